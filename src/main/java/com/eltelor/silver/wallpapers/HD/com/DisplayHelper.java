/*
 * Reads screen-dependent values from resources, so each one follows the qualifiers of the current
 * configuration.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Context;

/**
 * Screen facts that the layout resources give.
 */
public final class DisplayHelper {

    private DisplayHelper() {
    }

    /**
     * True on large screens (values-sw600dp), where grids retune their columns.
     */
    public static boolean isAdaptiveLayout(Context context) {
        return context.getResources().getBoolean(R.bool.adaptive_layout);
    }

    /**
     * The width, in pixels, that a grid's columns share at their configured count.
     */
    public static int getReferenceWidth(Context context) {
        // getDimensionPixelSize converts the dp value to whole pixels by rounding and gives at
        // least 1 for a nonzero size.
        return context.getResources().getDimensionPixelSize(R.dimen.reference_width);
    }
}
