/*
 * Handles the options items shared by every screen; only Settings is handled here.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

/**
 * Options menu items that every menu shares.
 */
public final class MenuActions {

    private MenuActions() {
    }

    /**
     * Settings shows the preference screen over the activity's content; Back returns. Other items
     * are left to the caller.
     */
    public static boolean onItemSelected(Activity activity, MenuItem item) {
        // The activity must be a FragmentActivity. Replacing android.R.id.content covers the
        // screen's layout, and the back-stack entry lets Back pop the fragment and show the layout
        // again.
        if (item.getItemId() == R.id.settings) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AndromoPreferencesFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return false;
    }
}
