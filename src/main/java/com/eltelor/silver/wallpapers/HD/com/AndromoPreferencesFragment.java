package com.eltelor.silver.wallpapers.HD.com;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

/**
 * Preference screen fragment that shows the app's settings from res/xml/preferences.xml.
 */
public class AndromoPreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown over the screen's own content, so it needs a background of its own.
        view.setBackgroundColor(Color.WHITE);
    }
}
