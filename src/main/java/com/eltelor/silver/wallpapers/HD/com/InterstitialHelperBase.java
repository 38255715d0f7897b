/*
 * Base for interstitial ad helpers. show records the activity and intent to start, marks this
 * helper as the one on screen and asks the subclass to display the ad. The subclass then calls
 * onInterstitialClosed or onInterstitialFailed, and either one starts the held intent.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.content.Intent;

/**
 * Base of the interstitial helpers. A shown interstitial holds back the screen start that it came
 * before, until it closes or fails.
 */
public abstract class InterstitialHelperBase {

    // The helper whose ad is on screen.
    static InterstitialHelperBase currentInterstitial;

    private Activity pendingActivity;
    private Intent pendingIntent;

    protected abstract boolean loadInterstitial(Activity activity);

    protected abstract boolean isEnabled();

    protected abstract int getSourceId();

    protected abstract boolean isLoaded();

    protected abstract boolean showInterstitial();

    protected abstract void release();

    protected void onStop() {
    }

    public String getNetworkName() {
        return "none";
    }

    /**
     * Shows the ad and holds the start of the intent until it closes; false when nothing shows.
     */
    boolean show(Activity activity, Intent intent) {
        pendingActivity = activity;
        pendingIntent = intent;
        // These are recorded before showInterstitial, because the close or fail callback needs
        // them.
        currentInterstitial = this;
        if (showInterstitial()) {
            return true;
        }
        // Nothing showed, so the caller starts the intent itself and nothing is left pending.
        currentInterstitial = null;
        pendingActivity = null;
        return false;
    }

    protected void onInterstitialClosed() {
        startPending();
    }

    protected void onInterstitialFailed() {
        currentInterstitial = null;
        startPending();
    }

    private void startPending() {
        Activity activity = pendingActivity;
        // Cleared before the start, so a second close or fail callback starts nothing.
        pendingActivity = null;
        if (activity != null) {
            activity.startActivity(pendingIntent);
        }
    }
}
