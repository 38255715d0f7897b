/*
 * Fixed answers about how wallpapers are set: the chooser is preferred and no fallback is offered.
 * showFallback starts the system's ACTION_SET_WALLPAPER picker.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.content.Intent;

/**
 * How this app sets wallpapers: through the "set as" chooser, with no other way offered when no app
 * takes it.
 */
public final class WallpaperHelper {

    private WallpaperHelper() {
    }

    public static boolean prefersChooser() {
        return true;
    }

    /**
     * Without a fallback, the gallery sets the photo itself when no app takes the chooser.
     */
    public static boolean hasFallback() {
        return false;
    }

    /**
     * Opens the system wallpaper picker.
     */
    public static void showFallback(Activity activity) {
        // Carries no data, and the system lists the apps that can pick and set a wallpaper.
        activity.startActivity(new Intent(Intent.ACTION_SET_WALLPAPER));
    }
}
