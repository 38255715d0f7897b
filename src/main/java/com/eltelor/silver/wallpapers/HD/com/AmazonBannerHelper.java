/*
 * Shows an Amazon banner inside a layout's ad header and hands off to fallbackBanner when Amazon
 * reports a load failure. The constructor registers the app key. loadBanner records the activity
 * and container, picks a banner size from the container's dp size, adds a new AdLayout to the
 * adHeader view, and starts the request with this object as listener. The two load callbacks then
 * show or remove that view, and destroyBanner tears it down only for the activity given to the
 * latest loadBanner.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;

/**
 * Helper class for displaying Amazon ads
 */
public final class AmazonBannerHelper extends BannerHelperBase implements AdListener {
    private String appKey = null;
    private AdLayout adLayout = null;
    private Activity activity = null;
    private View containerView = null;

    /**
     * Exceptions from registration are logged and swallowed, so a rejected key does not stop the
     * helper from being constructed.
     */
    public AmazonBannerHelper(String appKey) {
        this.appKey = appKey;
        try {
            AdRegistration.setAppKey(this.appKey);
            AdRegistration.enableTesting(false);
            AdRegistration.enableLogging(false);
        } catch (Exception ex) {
            Log.e("AmazonHelper", "Exception thrown: " + ex.toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.amazonad;
    }

    @Override
    protected boolean isEnabled() {
        // Unconditionally true; this helper has no configuration check of its own.
        return true;
    }

    @Override
    protected void destroyBanner(Activity activity) {
        // Only destroy the ad if this is the activity
        // used with the last loadBanner request.
        if (activity == null || this.activity == null || activity != this.activity) {
            return;
        }
        if (adLayout != null) {
            adLayout.destroy();
        }
        // Clearing the saved activity makes a repeated destroyBanner call for the same activity
        // return early.
        this.activity = null;
    }

    @Override
    protected boolean loadBanner(Activity activity, View containerView) {

        // Saved before the checks below, so even a failed attempt makes this the activity that
        // destroyBanner and the fallback use.
        this.activity = activity;
        this.containerView = containerView;

        if (containerView == null) return false;

        LinearLayout adHeader = containerView.findViewById(R.id.adHeader);
        if (adHeader == null) {
            // Layout does not have a section for an ad header
            return false;
        }


        LinearLayout adContainer = AdLoader.findContainer(activity);
        if (adContainer == null) {
            return false;
        }

// Pick a standard Amazon ad size from the container size
        AdSize adSize = AdSize.SIZE_320x50.disableScaling();
        if (activity != null) {
            // Get width of the container view
            int width = AdLoader.getWidthDp(adContainer);
            int height = AdLoader.getHeightDp(adContainer);
            // Example: a 360x50 dp container takes the first branch and keeps 320x50; 768x90 gets
            // 728x90; 650x90 gets 600x90. A zero dimension, or a taller container narrower than
            // 320, leaves the 320x50 default.
            if (width > 0 && height > 0) {
                // If we have a valid size, get a better fitting banner size from Amazon
                if (height <= 50) {
                    if (width >= 1024) {
                        adSize = AdSize.SIZE_1024x50.disableScaling();
                    } else {
                        adSize = AdSize.SIZE_320x50.disableScaling();
                    }
                } else {
                    if (width >= 728) {
                        adSize = AdSize.SIZE_728x90.disableScaling();
                    } else {
                        if (width >= 600) {
                            adSize = AdSize.SIZE_600x90.disableScaling();
                        } else {
                            if (width >= 320) {
                                adSize = AdSize.SIZE_320x50;
                            }
                        }
                    }
                }
            }
        }
        // Create ad view given the calculated size
        adLayout = new AdLayout(activity, adSize);

        // The view's layout params come from the container's layout size, not from the chosen ad
        // size.
        int adWidth = AdLoader.getLayoutWidth(adContainer);
        int adHeight = AdLoader.getLayoutHeight(adContainer);

        // Get ad view's layout params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(adWidth, adHeight);

        if (adLayout != null) {
            // Give it an id
            adLayout.setId(R.id.adView);

            // Add the ad view to the ad header
            adHeader.addView(adLayout, layoutParams);

            // The listener is set before loadAd so the result reaches onAdLoaded or
            // onAdFailedToLoad below.
            adLayout.setListener(this);
            AdTargetingOptions adOptions = new AdTargetingOptions();
            adOptions.enableGeoLocation(true);
            adLayout.loadAd(adOptions);
            return true;
        }

        return false;
    }

    @Override
    public void onAdLoaded(Ad adView, AdProperties adProperties) {
        // The cast assumes the callback passes back the AdLayout created in loadBanner.
        AdLayout layout = (AdLayout) adView;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }

        if (fallbackBanner != null) {
            fallbackBanner.isEnabled();
        }
    }

    @Override
    public void onAdFailedToLoad(Ad adView, AdError error) {
        // The failed view is hidden and destroyed, then fallbackBanner is given the activity and
        // container saved by the last loadBanner; with no saved container or no fallback, nothing
        // more happens.
        AdLayout layout = (AdLayout) adView;
        if (layout != null) {
            layout.setVisibility(View.GONE);
            layout.destroy();
            adLayout = null;
        }

        if (containerView != null) {
            if (fallbackBanner != null) {
                fallbackBanner.loadBanner(activity, containerView);
            }
        }
    }

    @Override
    public void onAdExpanded(Ad adView) {
    }

    @Override
    public void onAdCollapsed(Ad adView) {
    }

    @Override
    public void onAdDismissed(Ad adView) {
    }
}
