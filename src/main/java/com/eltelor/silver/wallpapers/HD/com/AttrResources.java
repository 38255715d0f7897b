package com.eltelor.silver.wallpapers.HD.com;

/**
 * The styleables that views read their XML attributes with.
 */
public final class AttrResources {

    private AttrResources() {
    }

    public static final class Styleable {

        // Match flags, height ratio, parent view id, width ratio: indices 0 to 3.
        public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;

        private Styleable() {
        }
    }
}
