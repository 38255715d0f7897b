/*
 * Robolectric tests of the ad flow on real activities. They cover how the banner size is chosen
 * for a measured container, the hand-over from a failed Amazon banner to its fallback, and the
 * interstitial showing once per arming before the dashboard's next screen. AdLoader's fields are
 * static, so each test resets them and starts with no interstitial and no arm.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Photogallery_1604007880_7a51f256aa gallery;
    private LinearLayout container;

    @Before
    public void openGallery() {
        AdLoader.interstitialHelper = null;
        AdLoader.interstitialArmed = false;
        // The gallery screen is set up and made visible, so its layout and ad container exist.
        gallery = Robolectric.buildActivity(Photogallery_1604007880_7a51f256aa.class).setup().visible().get();
        container = AdLoader.findContainer(gallery);
    }

    // Robolectric's screen is mdpi, so pixels are dp.
    @Test
    public void bannerTakesTheSizeTheContainerHasRoomFor() {
        // Each row measures the container exactly and names the banner size expected. A 90-tall
        // container allows the 90-tall sizes, and a 50-tall or 300-wide one expects a 50-tall
        // size.
        assertBanner(1100, 50, 1024, 50);
        assertBanner(800, 90, 728, 90);
        assertBanner(650, 90, 600, 90);
        assertBanner(300, 90, 320, 50);
    }

    @Test
    public void failedBannerHandsOverToTheFallback() {
        final View[] handedOver = new View[1];
        AmazonBannerHelper amazon = new AmazonBannerHelper("key");
        // The fallback records the view it is handed. Its layout id 0 is never inflated, because
        // it is handed the Amazon view already in the container.
        amazon.fallbackBanner = new BannerHelperBase() {
            @Override
            protected int getLayoutId() {
                return 0;
            }

            @Override
            protected boolean isEnabled() {
                return true;
            }

            @Override
            protected boolean loadBanner(Activity activity, View view) {
                handedOver[0] = view;
                return true;
            }
        };
        container.removeAllViews();
        assertTrue(amazon.attach(gallery, container, R.id.contentAdLayout));
        AdLayout banner = (AdLayout) gallery.findViewById(R.id.adView);

        // The failure callback is driven directly, with a bare AdError.
        amazon.onAdFailedToLoad(banner, new AdError());
        assertEquals(View.GONE, banner.getVisibility());
        // The fallback gets the container's first child, which is the view the Amazon helper
        // inflated.
        assertSame(container.getChildAt(0), handedOver[0]);
    }

    @Test
    public void interstitialShowsOnceBeforeTheNextScreen() {
        // The dashboard is built first so that the interstitial is armed.
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().visible().get();
        AdLoader.load(gallery, container);
        InterstitialHelperBase interstitial = AdLoader.interstitialHelper;
        assertTrue(interstitial.isLoaded());

        View entry = ((RecyclerView) dashboard.findViewById(R.id.recycler)).getChildAt(0);
        // The first entry opens the gallery. The armed, loaded ad is shown, which spends the arm,
        // and the gallery starts after it.
        entry.performClick();
        assertFalse(interstitial.isLoaded());
        assertEquals(Photogallery_1604007880_7a51f256aa.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Shown once: the next load waits for the dashboard to arm it again.
        AdLoader.load(gallery, container);
        // Not armed now, so the helper's ad stays loaded and the gallery starts directly.
        entry.performClick();
        assertTrue(interstitial.isLoaded());
        // getNextStartedActivity removes the intent it returns, so this assertion checks the
        // second start.
        assertEquals(Photogallery_1604007880_7a51f256aa.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    private void assertBanner(int width, int height, int bannerWidth, int bannerHeight) {
        container.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(height, EXACTLY));
        // reloadAds is expected to replace the banner with one child sized for the container as
        // just measured.
        gallery.reloadAds();
        assertEquals(1, container.getChildCount());
        AdLayout banner = (AdLayout) gallery.findViewById(R.id.adView);
        assertEquals(bannerWidth, banner.getMinWidth());
        assertEquals(bannerHeight, banner.getMinHeight());
    }
}
