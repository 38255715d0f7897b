/*
 * Banner helper that shows nothing: it is disabled, its layout id is 0, and attach and loadBanner
 * both return false without touching the activity or views.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerAdHelper extends BannerHelperBase {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean attach(Activity activity, ViewGroup viewGroup, int containerViewId) {
        return false;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected boolean loadBanner(Activity activity, View view) {

        return false;
    }
}
