/*
 * Robolectric checks of sizing rules: the dashboard's column count on a large screen and after
 * reattaching, the sizes an AspectRatioImageView takes from its attributes, and the span counts
 * AdaptiveGridLayoutManager picks for a fixed 600 px width. Views are built with a gallery
 * activity as their context.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LayoutRulesTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Photogallery_1604007880_7a51f256aa.class).setup().get();

    // On a large screen the dashboard's one column becomes as many as share the reference width.
    @Test
    @Config(qualifiers = "sw720dp-w720dp-h1000dp-mdpi")
    public void dashboardColumnsFollowTheReferenceWidthOnLargeScreens() {
        Activity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().visible().get();
        RecyclerView screens = (RecyclerView) dashboard.findViewById(R.id.recycler);
        // The qualifiers give a 720 dp wide mdpi screen, where dp equal px, and integer division
        // drops the remainder: a reference width of 300 gives 2 columns.
        int columns = 720 / DisplayHelper.getReferenceWidth(dashboard);
        assertEquals(columns, ((GridLayoutManager) screens.getLayoutManager()).getSpanCount());

        // Attached again, the grid keeps its columns.
        ViewGroup parent = (ViewGroup) screens.getParent();
        // The grid is detached and reattached, and its span count must survive the second attach.
        parent.removeView(screens);
        parent.addView(screens);
        assertEquals(columns, ((GridLayoutManager) screens.getLayoutManager()).getSpanCount());
    }

    // The ratios cap the matched side at a share of the parent view's layout size.
    @Test
    public void aspectRatioImageViewReadsItsAttributes() {
        // The expected sizes come from a 200 by 100 drawable and a 400 by 300 parent. Half of 400
        // is 200 wide, which is 100 high at 2:1. Half of 300 is 150 high, which is 300 wide.
        assertEquals(100, measure("width", R.attr.widthRatio, 320, 320).getMeasuredHeight());
        assertEquals(300, measure("height", R.attr.heightRatio, 400, 320).getMeasuredWidth());
    }

    @Test
    public void adaptiveGridTakesTheColumnsThatFitItsBounds() {
        // Five 100 px columns with their 10 px gaps take 550 of the 600 px, and a sixth would need
        // 660.
        assertEquals(4, spanCount(true));
        assertEquals(5, spanCount(false));
    }

    private AspectRatioImageView measure(String match, int ratio, int width, int height) {
        FrameLayout parent = new FrameLayout(activity);
        // This id matches the parentViewId attribute below, through which the view's ratios refer
        // to this parent.
        parent.setId(R.id.photo);
        parent.setLayoutParams(new FrameLayout.LayoutParams(400, 300));
        AspectRatioImageView view = new AspectRatioImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectMatch, match)
                .addAttribute(R.attr.parentViewId, "@id/photo")
                .addAttribute(ratio, "0.5")
                .build());
        view.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        parent.addView(view);
        view.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(height, EXACTLY));
        return view;
    }

    // 600 px for columns of 100 to 150 px, each followed by 10 px.
    private int spanCount(boolean stretch) {
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new AdaptiveGridLayoutManager(activity, 100, 150, 10, 1.0F, 1.0F, stretch));
        grid.setAdapter(new Photogallery_1604007880_7a51f256aa.PhotoIndexAdapter(activity, 50, null));
        // The span count is read only after a real measure and layout at 600 by 400 px.
        grid.measure(makeMeasureSpec(600, EXACTLY), makeMeasureSpec(400, EXACTLY));
        grid.layout(0, 0, 600, 400);
        return ((GridLayoutManager) grid.getLayoutManager()).getSpanCount();
    }
}
