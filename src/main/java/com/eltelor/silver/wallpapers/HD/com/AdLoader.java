/*
 * Holds the process-wide banner and interstitial helpers and creates each on first use. showBanner
 * fills a screen's container with the banner, load also loads the interstitial, and
 * onDashboardCreated arms it so that the next ActivityLauncher.start shows it once. The other
 * methods convert a view's measured pixels to dp and read its layout params.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Puts the banner into a screen's @id/contentAdLayout and loads the interstitial that
 * ActivityLauncher shows. One banner helper and one interstitial helper serve every screen.
 */
public final class AdLoader {

    static BannerHelperBase bannerHelper;

    static InterstitialHelperBase interstitialHelper;

    // Set by the dashboard: the next ActivityLauncher.start shows the loaded interstitial.
    static boolean interstitialArmed;

    private AdLoader() {
    }

    /**
     * Replaces the container's content with the banner.
     */
    public static void showBanner(Activity activity, LinearLayout container) {
        if (container == null) {
            return;
        }
        // Built once from the first calling activity's strings and reused by every later screen.
        // Its fallback is set before any attach.
        if (bannerHelper == null) {
            bannerHelper = new AmazonBannerHelper(activity.getString(R.string.amazon_app_key));
            bannerHelper.fallbackBanner = new NullBannerAdHelper();
        }
        // The container is cleared first so that repeated calls, such as on reload, leave one
        // banner instead of stacking them.
        container.removeAllViews();
        bannerHelper.attach(activity, container, R.id.contentAdLayout);
    }

    /**
     * Shows the banner and loads the interstitial.
     */
    public static void load(Activity activity, LinearLayout container) {
        showBanner(activity, container);
        if (interstitialHelper == null) {
            // AdNetworkConfig's fixed set contains admob, so the AdMob helper is the one built
            // here.
            interstitialHelper = AdNetworkConfig.getInstance().isEnabled("admob")
                    ? new AdMobInterstitialHelper(activity.getString(R.string.admob_interstitial_ad_unit_id))
                    : new NullInterstitialHelper();
        }
        interstitialHelper.loadInterstitial(activity);
    }

    public static void onDashboardCreated() {
        interstitialArmed = true;
    }

    public static LinearLayout findContainer(Activity activity) {
        return activity == null ? null : activity.findViewById(R.id.contentAdLayout);
    }

    public static int getWidthDp(View view) {
        // Measured pixels are divided by density and rounded: 1100 pixels at density 2.0 give 550
        // dp. Before a measure pass the result is 0.
        return Math.round(view.getMeasuredWidth() / density(view));
    }

    public static int getHeightDp(View view) {
        return Math.round(view.getMeasuredHeight() / density(view));
    }

    public static int getLayoutWidth(View view) {
        return view.getLayoutParams().width;
    }

    public static int getLayoutHeight(View view) {
        return view.getLayoutParams().height;
    }

    private static float density(View view) {
        return view.getResources().getDisplayMetrics().density;
    }
}
