package com.eltelor.silver.wallpapers.HD.com;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * GridLayoutManager that retunes its span count to the RecyclerView's width on adaptive layouts
 * once attached.
 */
public class ColumnGridLayoutManager extends GridLayoutManager {

  protected int spanCount;

  /**
   * Held weakly so the manager keeps no RecyclerView alive. It is cleared on detach.
   */
  protected WeakReference<RecyclerView> recyclerRef = new WeakReference<>(null);

  public ColumnGridLayoutManager(Context context, int spanCount) {

    super(context, spanCount);
  }

  /**
   * Picks a span count, trying up to nine values from the given one upwards,
   * whose column width is closest to the reference width divided by the
   * given span count.
   *
   * @param spanCount Current value of 'spanCount'.
   * @return Computed span count, or the given one when it cannot be
   * computed.
   */
  protected final int computeSpanCount(int spanCount) {

    RecyclerView recyclerView = recyclerRef.get();

    if (recyclerView == null) {

      return spanCount;
    }

    // Not laid out yet: keep the current count and retry after the next global layout.
    if (recyclerView.getWidth() == 0) {

      recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
          new SpanCountUpdater(recyclerView));

      return spanCount;
    }

    Context context = recyclerView.getContext();

    if (DisplayHelper.isAdaptiveLayout(context)) {

      int recyclerWidth = recyclerView.getWidth();

      // spanCount must be positive, because it divides the reference width.
      int desiredImageWidth = DisplayHelper.getReferenceWidth(context) / spanCount;

      int bestDelta = Integer.MAX_VALUE;
      int delta;

      int maxDelta = Integer.MAX_VALUE;

      int columnOffset = 0;

      int bestSpanCount = spanCount;

      // The scan stops once delta grows past the previous step. Example: width 1080, reference
      // 720, count 2 wants 360. Three columns give exactly 360, and four give 270, so the result
      // is 3.
      while (columnOffset < 9) {

        int tempSpanCount = spanCount + columnOffset;

        int columnWidth = recyclerWidth / tempSpanCount;

        delta = Math.abs(columnWidth - desiredImageWidth);

        if (delta < bestDelta) {

          bestDelta = delta;

          bestSpanCount = tempSpanCount;

        } else if (delta > maxDelta) {

          return bestSpanCount;
        }

        maxDelta = delta;

        columnOffset++;
      }

      return bestSpanCount;
    }

    recyclerView.getWidth();

    return spanCount;
  }

  @Override public void onAttachedToWindow(RecyclerView view) {

    super.onAttachedToWindow(view);

    recyclerRef = new WeakReference<>(view);

    // Applied through super, so the stored count stays the requested one and every attach scans
    // from it.
    super.setSpanCount(computeSpanCount(spanCount));
  }

  @Override public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {

    super.onDetachedFromWindow(view, recycler);

    recyclerRef = new WeakReference<>(null);
  }

  /**
   * The requested count is mirrored in a field so that later computations start from it.
   */
  @Override public void setSpanCount(int spanCount) {

    super.setSpanCount(spanCount);

    this.spanCount = spanCount;
  }

  protected final class SpanCountUpdater implements ViewTreeObserver.OnGlobalLayoutListener {

    private RecyclerView recyclerView;

    public SpanCountUpdater(RecyclerView recyclerView) {

      this.recyclerView = recyclerView;
    }

    @SuppressWarnings("deprecation")
    @Override public final void onGlobalLayout() {

      // removeOnGlobalLayoutListener exists only from API 16. Older versions need the deprecated
      // name. Removing the listener first makes each update run once.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

        recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

      } else {

        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }

      ColumnGridLayoutManager.super.setSpanCount(computeSpanCount(spanCount));
    }
  }
}
