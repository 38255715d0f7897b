/*
 * Base for dashboard screens, built on the recycler activity. onCreate either hides the action bar
 * or finds this class's position in getActivityClasses(). It shows a banner in contentAdLayout
 * when shouldShowAds() allows, and always reports the creation to AdLoader. The options menu adds
 * a share action; a selection goes first to share, then to MenuActions, then to the default
 * handling.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

public abstract class DashboardActivity extends AndromoRecyclerActivity {

    private ImageView backgroundImage;

    /**
     * Position of this class in getActivityClasses(), or -1 when not found. It is searched only
     * when the action bar is shown.
     */
    int matchIndex = -1;

    protected abstract boolean shouldHideActionBar();

    protected abstract boolean shouldShowAds();

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (shouldHideActionBar()) {
            final ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
        } else {

            // Find this activity's position among the dashboard activity class names
            if (matchIndex == -1) {
                // Entries are names relative to the package: an entry Foo matches only when the
                // class name equals the package name plus ".Foo".
                final String[] items = getActivityClasses();
                final String className = getClass().getName();
                final String pkg = getPackageName() + ".";
                final int count = items.length;

                matchIndex = -1;

                for (int i = 0; i < count; i++) {

                    if (className.equals(pkg + items[i])) {
                        matchIndex = i;

                        break;
                    }
                }
            }
        }

        if (shouldShowAds()) {

            AdLoader.showBanner(this, findViewById(R.id.contentAdLayout));
        }

        // Called on every creation, whether or not a banner was shown.
        AdLoader.onDashboardCreated();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        if (inflater != null) {
            inflater.inflate(R.menu.dashboard_options_menu, menu);
        }

        // Added after inflating dashboard_options_menu, with no group or order, and kept in the
        // action bar with a share icon.
        final MenuItem menuItem =
                menu.add(Menu.NONE, R.id.share, Menu.NONE, R.string.options_menu_share);

        if (menuItem != null) {

            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        if (menuItem != null) {

            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            menuItem.setIcon(R.drawable.ic_share_black_24dp);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the image's drawables and the reference on destroy, so this activity no longer
        // holds them.
        if (backgroundImage != null) {
            backgroundImage.setImageDrawable(null);
            backgroundImage.setBackgroundDrawable(null);
            backgroundImage = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share is checked before MenuActions, so an id handled by both starts the share intent;
        // ids neither handles reach the default handling.
        if (item.getItemId() == R.id.share) {

            startActivity(ShareIntentFactory.create(this));

            return true;
        }

        if (MenuActions.onItemSelected(this, item)) {

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
