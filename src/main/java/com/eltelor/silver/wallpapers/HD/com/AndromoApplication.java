/*
 * Mirrors the personalized ads preference in a public field. The field is read once at start,
 * defaults to true, and is then kept current by a change listener.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

/**
 * The application: it keeps the settings screen's personalized ads choice at hand for ad requests.
 */
public class AndromoApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener {

    // Key of the checkbox in res/xml/preferences.xml.
    static final String PERSONALIZED_ADS = "personalized_ads";

    public boolean personalizedAds = true;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        personalizedAds = preferences.getBoolean(PERSONALIZED_ADS, true);
        // SharedPreferences holds its listeners weakly. The application lives as long as the
        // process, so this registration stays in force.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (PERSONALIZED_ADS.equals(key)) {
            // Only this key updates the field, and other preference changes are ignored.
            personalizedAds = preferences.getBoolean(PERSONALIZED_ADS, true);
        }
    }
}
