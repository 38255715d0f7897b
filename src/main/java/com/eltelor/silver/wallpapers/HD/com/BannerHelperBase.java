/*
 * Defines how a banner network's helper places its ad. attach inflates the helper's own layout
 * into the given group and hands it to loadBanner, and fallbackBanner names the helper that takes
 * over after a failure.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the banner helpers: each inflates its own layout and loads its network's banner into it.
 */
public abstract class BannerHelperBase {

    // Takes over when this helper's banner fails to load.
    protected BannerHelperBase fallbackBanner;

    protected abstract int getLayoutId();

    protected abstract boolean isEnabled();

    protected abstract boolean loadBanner(Activity activity, View view);

    protected void destroyBanner(Activity activity) {
    }

    /**
     * Inflates the helper's layout into the group and loads the banner into it, when enabled.
     */
    public boolean attach(Activity activity, ViewGroup viewGroup, int containerViewId) {
        if (!isEnabled()) {
            return false;
        }
        // The layout is inflated against the group to get its layout params but not attached, then
        // added, so the banner view becomes the group's last child.
        View view = activity.getLayoutInflater().inflate(getLayoutId(), viewGroup, false);
        viewGroup.addView(view);
        return loadBanner(activity, view);
    }
}
