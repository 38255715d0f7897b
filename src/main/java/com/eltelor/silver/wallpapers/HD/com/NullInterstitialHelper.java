/*
 * Interstitial helper that does nothing: it is disabled, reports source AdTypes.NONE, never loads
 * or shows an ad, returns false from each query, and release has nothing to free.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;

public final class NullInterstitialHelper extends InterstitialHelperBase {

    @Override
    protected boolean loadInterstitial(Activity activity) {
        return false;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected int getSourceId() {
        return AdTypes.NONE;
    }

    @Override
    protected boolean isLoaded() {
        return false;
    }

    @Override
    protected boolean showInterstitial() {
        return false;
    }

    @Override
    protected void release() {

    }
}
