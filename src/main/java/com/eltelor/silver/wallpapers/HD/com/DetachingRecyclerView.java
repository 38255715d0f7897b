/*
 * RecyclerView that drops its adapter when it is taken off the window.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DetachingRecyclerView extends RecyclerView {

  public DetachingRecyclerView(Context context) {

    super(context);
  }

  public DetachingRecyclerView(Context context, AttributeSet attributeSet) {

    super(context, attributeSet);
  }

  public DetachingRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {

    super(context, attributeSet, defStyleAttr);
  }

  @Override public void onDetachedFromWindow() {

    super.onDetachedFromWindow();

    // Swapping in null unregisters this view from the adapter, and true removes and recycles the
    // current item views, so the adapter no longer refers to the detached view.
    swapAdapter(null, true);
  }
}
