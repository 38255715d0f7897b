/*
 * ImageView that sizes itself to its drawable's aspect ratio. The constructor reads the match
 * flags, an ancestor id and two ratios from XML attributes. onMeasure starts from the spec sizes
 * minus padding and may shrink them to a scaled size of that ancestor. It then measures with
 * EXACTLY specs derived from the drawable's intrinsic size. With no drawable, no positive
 * intrinsic size, or neither flag set, it measures like a plain ImageView.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {

  private final int parentViewId;
  private final boolean matchWidth;
  private final boolean matchHeight;
  private final double widthRatio;
  private final double heightRatio;

  public AspectRatioImageView(Context context, AttributeSet attrs) {

    this(context, attrs, 0);
  }

  public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);

    // defStyle is passed as the default style attribute, and no default style resource is used;
    // the array must be recycled after the last read.
    TypedArray aspectRatioImageView = context.obtainStyledAttributes(
            attrs, R.styleable.AspectRatioImageView, defStyle, 0);

    // aspectMatch is a bit mask: bit 1 sets matchWidth, bit 2 sets matchHeight, and 3 sets both.
    matchWidth = (aspectRatioImageView.getInt(R.styleable.AspectRatioImageView_aspectMatch, 0) & 1) == 1;
    matchHeight = (aspectRatioImageView.getInt(R.styleable.AspectRatioImageView_aspectMatch, 0) & 2) == 2;
    // NO_ID means no ancestor cap. Both ratios default to 1.
    parentViewId = aspectRatioImageView.getResourceId(R.styleable.AspectRatioImageView_parentViewId, View.NO_ID);
    widthRatio = aspectRatioImageView.getFloat(R.styleable.AspectRatioImageView_widthRatio, 1);
    heightRatio = aspectRatioImageView.getFloat(R.styleable.AspectRatioImageView_heightRatio, 1);

    aspectRatioImageView.recycle();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int totalHorizontalPadding = getPaddingLeft() + getPaddingRight();
    int totalVerticalPadding = getPaddingTop() + getPaddingBottom();
    // These are the content bounds inside the padding, taken from the spec sizes regardless of
    // their modes.
    double maxWidth = MeasureSpec.getSize(widthMeasureSpec) - totalHorizontalPadding;
    double maxHeight = MeasureSpec.getSize(heightMeasureSpec) - totalVerticalPadding;

    // Limit the available size by the scaled size of the nearest ancestor with the configured id.
    if (parentViewId != View.NO_ID
        && (widthRatio != 1.0 || heightRatio != 1.0)) {

      // Walks up from the direct parent and stops at the first ancestor whose id matches, whether
      // or not it has layout params; the cap is skipped when both ratios are 1.
      for (View view = (View) getParent(); view != null; view = (View) view.getParent()) {

        if (view.getId() == parentViewId) {

          ViewGroup.LayoutParams params = view.getLayoutParams();

          if (params != null) {

            // A fixed positive layout width is preferred over the measured one. For example,
            // params.width 600, widthRatio 0.5 and 20 px of padding give 600*0.5-20 = 280. The
            // height hint works the same way.
            double maxWidthHint =
                (params.width > 0 ? params.width : view.getMeasuredWidth()) * widthRatio
                    - totalHorizontalPadding;

            double maxHeightHint = params.height > 0
                ? params.height * heightRatio - totalVerticalPadding
                : view.getMeasuredHeight() * heightRatio - totalVerticalPadding;

            // A hint only ever lowers a bound and is ignored unless positive, so an ancestor not
            // yet measured leaves the spec size in place.
            if (maxWidthHint > 0.0 && maxWidth > maxWidthHint) {

              maxWidth = maxWidthHint;
            }

            if (maxHeightHint > 0.0 && maxHeight > maxHeightHint) {

              maxHeight = maxHeightHint;
            }
          }

          break;
        }
      }
    }

    Drawable drawable = getDrawable();

    if (drawable != null) {

      if (matchWidth && matchHeight) {

        double intrinsicWidth = drawable.getIntrinsicWidth();
        double intrinsicHeight = drawable.getIntrinsicHeight();

        if (intrinsicWidth > 0.0 && intrinsicHeight > 0.0) {

          // Scale to fit both bounds while keeping the drawable's aspect ratio.
          double factor = Math.min(Math.abs(maxWidth / intrinsicWidth), Math.abs(maxHeight / intrinsicHeight));

          // Example: bounds of 400x300 and a 200x100 drawable give factor min(2, 3) = 2, so
          // 400x200 plus padding. Adding 0.5 before the int cast rounds to the nearest pixel.
          super.onMeasure(
              MeasureSpec.makeMeasureSpec(
                  (int) (intrinsicWidth * factor + 0.5) + totalHorizontalPadding, MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(
                  (int) (intrinsicHeight * factor + 0.5) + totalVerticalPadding, MeasureSpec.EXACTLY));

          return;
        }

        // A drawable without a positive intrinsic size, such as a plain color, falls back to the
        // default measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        return;
      }

      if (matchWidth) {

        double intrinsicWidth = drawable.getIntrinsicWidth();

        if (intrinsicWidth > 0.0) {

          double intrinsicHeight = drawable.getIntrinsicHeight();

          // Width keeps the parent's spec and height follows the ratio. For example, maxWidth 400
          // with a 200x100 drawable gives 400*100/200 = 200 plus vertical padding.
          super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
							  (int) (maxWidth * intrinsicHeight / intrinsicWidth + 0.5) + totalVerticalPadding, MeasureSpec.EXACTLY));

          return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        return;
      }

      if (matchHeight) {

        double intrinsicHeight = drawable.getIntrinsicHeight();

        if (intrinsicHeight > 0.0) {

          double intrinsicWidth = drawable.getIntrinsicWidth();

          // Mirror of the width case: height keeps its spec, and width is maxHeight times the
          // drawable's width-to-height ratio.
          super.onMeasure(
              MeasureSpec.makeMeasureSpec(
                  (int) (maxHeight * intrinsicWidth / intrinsicHeight + 0.5) + totalHorizontalPadding, MeasureSpec.EXACTLY),
              heightMeasureSpec);

          return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        return;
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      return;
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
