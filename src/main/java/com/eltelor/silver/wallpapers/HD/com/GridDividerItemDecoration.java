/*
 * Reads the theme's listDivider once. For each visible grid child it reserves a strip on the right
 * and bottom edges and paints the divider there; with no divider in the theme it does nothing.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider on the right and below every grid cell.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public GridDividerItemDecoration(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        // TypedArray must be recycled after obtainStyledAttributes.
        attributes.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider != null) {
            // The divider's intrinsic height serves as the thickness of both strips, so the
            // vertical and horizontal lines match.
            outRect.set(0, 0, divider.getIntrinsicHeight(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = divider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to the bottom plus size, which fills the corner where it
            // meets the strip below.
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size);
            divider.draw(canvas);
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            divider.draw(canvas);
        }
    }
}
