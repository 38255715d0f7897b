/*
 * Delivers a decoded thumbnail to an ImageView only while the view's tag still equals the path it
 * was requested for.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Puts a decoded thumbnail into its view, unless the view has since been bound to another path.
 */
public final class ThumbnailCallback {

    private final ImageView imageView;
    private final String path;

    public ThumbnailCallback(ImageView imageView, String path) {
        this.imageView = imageView;
        this.path = path;
    }

    public void onThumbnailLoaded(BitmapDrawable thumbnail) {
        if (path.equals(imageView.getTag())) {
            imageView.setImageDrawable(thumbnail);
            // Clearing the tag makes any further delivery for this path do nothing.
            imageView.setTag(null);
        }
    }
}
