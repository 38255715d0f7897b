/*
 * Base activity for recycler screens. onCreate takes the view with id recycler, picks a layout
 * manager and decoration from the subclass's mode hooks, and then attaches the subclass's adapter.
 * The layout holding that id must be in place once super.onCreate returns, because the view is
 * looked up right after it. On re-entry with transitions enabled, the returning transition waits
 * for the recycler's next draw pass.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

public abstract class AndromoRecyclerActivity extends AndromoActivity {

	protected RecyclerView recyclerView;

	private RecyclerView.LayoutManager layoutManager;

	private RecyclerView.Adapter adapter;

	protected abstract RecyclerView.Adapter createAdapter();

	protected abstract int getItemSpacing();

	protected abstract int getColumnCount();

	protected abstract int getLayoutMode();

	protected abstract int getDecorationMode();

	protected abstract float getDecorationSpacing();

	protected abstract int getMinColumnWidth();

	protected abstract int getMaxColumnWidth();

	protected abstract float getMinimumScale();

	protected abstract float getMaximumScale();

	protected abstract boolean shouldStretch();

	// Decoration mode 1 adds spacing, 2 adds dividers; other values add nothing.
	private static void applyDecoration(RecyclerView recyclerView, int decorationMode, float decorationSpacing) {

		if (decorationMode == 1) {

			recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), decorationSpacing));

			return;
		}

		if (decorationMode == 2) {

			recyclerView.addItemDecoration(new GridDividerItemDecoration(recyclerView.getContext()));
		}
	}

	@Override
	public void onActivityReenter(int resultCode, Intent data) {

		super.onActivityReenter(resultCode, data);

		if (transitionsEnabled) {

			// Postponed so the returning transition starts only after the list has laid out its
			// items; the pre-draw listener below resumes it.
			supportPostponeEnterTransition();

			recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

				@Override
				public boolean onPreDraw() {

				// Removed first so the listener runs only once; returning true lets this draw go
				// ahead.
				recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
				supportStartPostponedEnterTransition();

				return true; } });
		}
	}

	@Override
	public void onBackPressed() {

		// The null check covers a back press before onCreate has assigned the view; any fling is
		// halted before the activity leaves.
		if (recyclerView != null) {

			recyclerView.stopScroll();
		}

		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		recyclerView = findViewById(R.id.recycler);

		// Tells the RecyclerView that adapter changes never alter its own size, so it can skip
		// measuring itself again on item updates.
		recyclerView.setHasFixedSize(true);

		// Layout mode 1 is a column grid, 2 an adaptive grid and 0 a linear list.
		if (getLayoutMode() == 1) {

			layoutManager = new ColumnGridLayoutManager(this, getColumnCount());

			recyclerView.setLayoutManager(layoutManager);

			applyDecoration(recyclerView, getDecorationMode(), getDecorationSpacing());

		} else

		if (getLayoutMode() == 2) {

			layoutManager = new AdaptiveGridLayoutManager(this, getMinColumnWidth(), getMaxColumnWidth(), getItemSpacing(), getMinimumScale(), getMaximumScale(), shouldStretch());

			recyclerView.setLayoutManager(layoutManager);

			applyDecoration(recyclerView, getDecorationMode(), getDecorationSpacing());

		} else

		if (getLayoutMode() == 0) {

			layoutManager = new LinearLayoutManager(this);

			recyclerView.setLayoutManager(layoutManager);

			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

			// Only mode 2 applies to the linear list, with dividers drawn along the manager's
			// orientation; mode 1 spacing is not used here.
			if (getDecorationMode() == 2) {

				recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation()));
			}
		}

		// The adapter is set after the layout manager and decorations; a layout mode outside 0 to
		// 2 sets no layout manager at all.
		adapter = createAdapter();

		recyclerView.setAdapter(adapter);

		// finishSetup runs here when shouldDeferSetup returns false for this activity or
		// setupAllowed is already true; otherwise this method does not call it.
		if (!shouldDeferSetup(this) || setupAllowed) {

			finishSetup();
		}
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public void onResume() {

		super.onResume();
	}
}
