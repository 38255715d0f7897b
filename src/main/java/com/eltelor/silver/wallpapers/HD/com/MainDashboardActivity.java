/*
 * The root screen. The hooks below configure DashboardActivity for a one-column list with ads
 * shown, and ScreenAdapter turns the activity_000_classes string array into tappable entries. A
 * tap resolves its entry to a class and starts it through ActivityLauncher, so an interstitial
 * armed for the dashboard can appear first.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The launcher: lists the app's screens (activity_000_classes) by title, with a banner below.
 */
public class MainDashboardActivity extends DashboardActivity {

    @Override
    protected boolean shouldHideActionBar() {
        return false;
    }

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The array is read when the adapter is created, so the entries follow its order.
        return new ScreenAdapter(getActivityClasses());
    }

    @Override
    protected int getItemSpacing() {
        return 0;
    }

    @Override
    protected int getColumnCount() {
        return 1;
    }

    // A column grid, with spacing between the entries.
    @Override
    protected int getLayoutMode() {
        return 1;
    }

    @Override
    protected int getDecorationMode() {
        return 1;
    }

    @Override
    protected float getDecorationSpacing() {
        return 4.0F;
    }

    @Override
    protected int getMinColumnWidth() {
        return 0;
    }

    @Override
    protected int getMaxColumnWidth() {
        return 0;
    }

    @Override
    protected float getMinimumScale() {
        return 1.0F;
    }

    @Override
    protected float getMaximumScale() {
        return 1.0F;
    }

    @Override
    protected boolean shouldStretch() {
        return true;
    }

    @Override
    protected boolean isRootActivity() {
        // The root screen shows no Up arrow in the action bar.
        return true;
    }

    @Override
    public String[] getActivityClasses() {
        // Each entry is a simple class name that Class.forName must find when the entry is tapped.
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected String getActivityTypeName() {
        return "Dashboard";
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected boolean checkOption() {
        return false;
    }

    @Override
    protected void setActivityContentView() {
        setContentView(R.layout.dashboard_main);
    }

    /**
     * One entry a screen: its "<class>_activity_title" string; a tap opens it.
     */
    private final class ScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final String[] screens;

        ScreenAdapter(String[] screens) {
            this.screens = screens;
        }

        @Override
        public int getItemCount() {
            return screens.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            // simple_list_item_1's root is a TextView, which onBindViewHolder casts to.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each entry needs a string resource named after it with "_activity_title" appended,
            // for example Photogallery_1604007880_7a51f256aa_activity_title, looked up by name at
            // bind time.
            final String screen = screens[position];
            ((TextView) holder.itemView).setText(
                    getResources().getIdentifier(screen + "_activity_title", "string", getPackageName()));
            // Holders are recycled, so the listener is replaced on every bind and always opens the
            // entry now shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The class name is getPackageName, a dot and the entry. This resolves
                        // only while the app's package name equals the Java package of the
                        // screens.
                        Class<?> screenClass = Class.forName(getPackageName() + "." + screen);
                        ActivityLauncher.start(MainDashboardActivity.this, new Intent(MainDashboardActivity.this, screenClass));
                    } catch (ClassNotFoundException e) {
                        // An unknown entry is logged and the tap does nothing.
                        Log.e("Dashboard", "No screen " + screen, e);
                    }
                }
            });
        }
    }
}
