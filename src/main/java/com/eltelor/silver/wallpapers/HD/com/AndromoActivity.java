/*
 * Shared base of the app's screens. onCreate puts up the subclass's layout through
 * setActivityContentView, and subclasses then call setupActivity, directly or through finishSetup,
 * to show the title and Up. Up finishes the screen, and onDestroy has the shared banner helper
 * release this screen's banner.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of every screen: it sets the content view, the title and Up, and releases the banner when
 * the screen goes away.
 */
public abstract class AndromoActivity extends AppCompatActivity {

    // Activity transitions exist from API 21.
    protected final boolean transitionsEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    // Set once a deferred setup may finish.
    protected boolean setupAllowed;

    /**
     * True for the launcher screen, which then shows no Up arrow.
     */
    protected abstract boolean isRootActivity();

    public abstract String[] getActivityClasses();

    protected abstract String getActivityTypeName();

    protected abstract String getActivityTitle();

    protected abstract boolean checkOption();

    protected abstract void setActivityContentView();

    /**
     * Whether the setup of the given screen waits until setupAllowed is set. No screen waits.
     */
    protected static boolean shouldDeferSetup(Activity activity) {
        return false;
    }

    protected void finishSetup() {
        setupActivity();
    }

    /**
     * Shows the screen's title, and Up on every screen but the root one.
     */
    protected void setupActivity() {
        setTitle(getActivityTitle());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // getSupportActionBar is null under a theme without an action bar, and then only the
            // title is set.
            actionBar.setDisplayHomeAsUpEnabled(!isRootActivity());
        }
    }

    /**
     * Screens that show ads load them again here.
     */
    public void reloadAds() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityContentView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen and returns to whatever started it, not to a declared
            // parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AdLoader.bannerHelper != null) {
            // The banner helper is process-wide and outlives this screen, so it is told which
            // activity's banner to release.
            AdLoader.bannerHelper.destroyBanner(this);
        }
    }

    /**
     * Matches an option against the screen it is set for.
     */
    public static final class OptionHelper {

        /**
         * True when the option names the activity's class.
         */
        public boolean matches(Activity activity, String option) {
            // Compares simple class names exactly, for example "MainDashboardActivity"; a null
            // option gives false.
            return activity.getClass().getSimpleName().equals(option);
        }
    }
}
