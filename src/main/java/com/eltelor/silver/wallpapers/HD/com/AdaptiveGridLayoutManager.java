/*
 * Recomputes the grid's span count before every layout pass, from the RecyclerView's inner width
 * and the column bounds given at construction, then lets GridLayoutManager lay out with it. The
 * grid starts with one span.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * GridLayoutManager that sets its span count from the RecyclerView's width before each layout, so
 * that columns stay within the given width bounds (in pixels, scaled by the given factors).
 */
public class AdaptiveGridLayoutManager extends GridLayoutManager {

    private final int minColumnWidth;
    private final int maxColumnWidth;
    private final int itemSpacing;
    private final float minimumScale;
    private final float maximumScale;
    private final boolean stretch;

    public AdaptiveGridLayoutManager(Context context, int minColumnWidth, int maxColumnWidth, int itemSpacing,
            float minimumScale, float maximumScale, boolean stretch) {
        super(context, 1);
        this.minColumnWidth = minColumnWidth;
        this.maxColumnWidth = maxColumnWidth;
        this.itemSpacing = itemSpacing;
        this.minimumScale = minimumScale;
        this.maximumScale = maximumScale;
        this.stretch = stretch;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The width is 0 before measuring, and the previous span count is then kept.
        if (width > 0) {
            setSpanCount(computeSpanCount(width));
        }
        super.onLayoutChildren(recycler, state);
    }

    /**
     * Stretching takes the fewest columns no wider than the widest column; otherwise as many columns
     * as fit at the narrowest width. Each column is followed by itemSpacing.
     */
    private int computeSpanCount(int width) {
        // n columns with a spacing after each but the last need n*column + (n-1)*spacing. Adding
        // one spacing to the width lets every column count as a column plus a spacing.
        float room = width + itemSpacing;
        int spanCount = stretch
                ? (int) Math.ceil(room / (maxColumnWidth * maximumScale + itemSpacing))
                : (int) (room / (minColumnWidth * minimumScale + itemSpacing));
        // With width 1080, spacing 8 and scales of 1, stretching with max 300 gives ceil(1088/308)
        // = 4, and otherwise min 150 gives 1088/158 truncated to 6. When a column is wider than
        // the room, the count truncates to 0 and is raised to 1 here.
        return Math.max(1, spanCount);
    }
}
