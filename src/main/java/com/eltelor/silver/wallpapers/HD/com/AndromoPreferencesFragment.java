package com.eltelor.silver.wallpapers.HD.com;

import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * Preference screen fragment that adds nothing to the support library base class.
 */
public class AndromoPreferencesFragment extends PreferenceFragmentCompat {
}
