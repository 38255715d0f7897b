/*
 * Builds a plain-text ACTION_SEND intent with the app name as subject and the share text as body,
 * wrapped in a chooser.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.content.Intent;

/**
 * Builds the intent that shares the app.
 */
public final class ShareIntentFactory {

    private ShareIntentFactory() {
    }

    /**
     * A chooser of apps that send a text naming the app.
     */
    public static Intent create(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text));
        // The chooser asks every time, even when the user has a default app for sending text.
        return Intent.createChooser(share, activity.getString(R.string.share_using));
    }
}
