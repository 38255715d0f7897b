/*
 * Starts a screen, first showing the shared interstitial when the dashboard has armed it and an ad
 * is loaded. The arm is spent even when show fails, and a start that the ad does not hold back
 * happens at once.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens, showing an armed interstitial first when one is loaded.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void start(Activity activity, Intent intent) {
        InterstitialHelperBase interstitial = AdLoader.interstitialHelper;
        if (AdLoader.interstitialArmed && interstitial != null && interstitial.isLoaded()) {
            AdLoader.interstitialArmed = false;
            // The intent is started when the interstitial closes or fails.
            if (interstitial.show(activity, intent)) {
                return;
            }
        }
        activity.startActivity(intent);
    }
}
