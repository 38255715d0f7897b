/*
 * Robolectric tests of the screen the app opens with. Before each test, the manifest's launcher
 * activity is built up to resumed and visible. Each test then drives its list, its options menu or
 * its settings fragment, and checks the result through shadows, the application object or the
 * fragment manager.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private Activity dashboard;

    @Before
    public void launch() throws Exception {
        // getLaunchIntentForPackage returns null when no activity is marked as launcher, and the
        // lookup below then fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // entry() needs the list's view holders, so the activity is resumed and visible before any
        // test runs.
        dashboard = Robolectric.buildActivity(launcher, launch).setup().visible().get();
    }

    @Test
    public void launcherListsTheScreensAboveTheBanner() {
        assertEquals(dashboard.getString(R.string.app_name), dashboard.getTitle());
        assertEquals(dashboard.getString(R.string.Photogallery_1604007880_7a51f256aa_activity_title), entry(0).getText());
        assertEquals(1, AdLoader.findContainer(dashboard).getChildCount());
    }

    @Test
    public void tapOpensTheGallery() {
        entry(0).performClick();
        assertEquals(Photogallery_1604007880_7a51f256aa.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersATextNamingTheApp() {
        // clickMenuItem returns true only if the activity handled the item, so a missing share
        // handler fails here rather than at the chooser checks.
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(dashboard.getString(R.string.app_name)));
    }

    @Test
    public void settingsTurnsPersonalizedAdsOff() {
        AndromoApplication app = (AndromoApplication) dashboard.getApplication();
        // The flag must start true, or the assertFalse after the click would prove nothing.
        assertTrue(app.personalizedAds);

        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.settings));
        // The settings fragment arrives through a fragment transaction, which runs only once the
        // main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat)
                ((AndromoActivity) dashboard).getSupportFragmentManager().findFragmentById(android.R.id.content);
        View checkbox = settings.getListView().getChildAt(0);
        TextView title = (TextView) checkbox.findViewById(android.R.id.title);
        assertEquals(dashboard.getString(R.string.personalized_ads_title), title.getText());
        // A title held to one line would cut off a long label.
        assertNotEquals(1, title.getMaxLines());

        checkbox.performClick();
        assertFalse(app.personalizedAds);

        dashboard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty back stack shows that back popped the settings fragment rather than leaving it
        // in place.
        assertEquals(0, ((AndromoActivity) dashboard).getSupportFragmentManager().getBackStackEntryCount());
    }

    private TextView entry(int position) {
        RecyclerView screens = (RecyclerView) dashboard.findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // ends in a NullPointerException here; the row view itself is the TextView.
        return (TextView) screens.findViewHolderForAdapterPosition(position).itemView;
    }
}
