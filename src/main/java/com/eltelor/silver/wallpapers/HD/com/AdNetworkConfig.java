/*
 * Says which ad networks are enabled, from a fixed set of admob and amazon, through one eagerly
 * built instance.
 */
package com.eltelor.silver.wallpapers.HD.com;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The ad networks this app uses.
 */
public final class AdNetworkConfig {

    private static final AdNetworkConfig INSTANCE = new AdNetworkConfig();

    private final Set<String> enabledNetworks = new HashSet<>(Arrays.asList("admob", "amazon"));

    private AdNetworkConfig() {
    }

    public static AdNetworkConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String network) {
        // Exact, case-sensitive match; any other name, null included, gives false.
        return enabledNetworks.contains(network);
    }
}
