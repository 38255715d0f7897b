/*
 * Integer ids that an interstitial helper returns from getSourceId to name its network.
 */
package com.eltelor.silver.wallpapers.HD.com;

/**
 * Source ids of the ad networks, as the interstitial helpers report them.
 */
public final class AdTypes {

    public static final int NONE = 0;
    public static final int ADMOB = 1;

    private AdTypes() {
    }
}
