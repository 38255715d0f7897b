/*
 * Fixed switches for optional features; each method returns a constant, so nothing changes at run
 * time.
 */
package com.eltelor.silver.wallpapers.HD.com;

/**
 * Features that this build turns off.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /**
     * Setting photos as the wallpaper is this app's purpose, so it stays on.
     */
    public static boolean isWallpaperDisabled() {
        return false;
    }
}
