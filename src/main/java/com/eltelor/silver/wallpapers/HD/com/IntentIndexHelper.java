/*
 * Reads the index_position int extra from the intent that started the screen; a missing extra
 * gives 0, the first item.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;

/**
 * Reads the item position that started a screen.
 */
public final class IntentIndexHelper {

    private IntentIndexHelper() {
    }

    /**
     * The "index_position" extra of the activity's intent, or 0 without one.
     */
    public static int getIndexPosition(Activity activity) {
        return activity.getIntent().getIntExtra("index_position", 0);
    }
}
