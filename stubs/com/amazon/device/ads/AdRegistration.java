// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server.
package com.amazon.device.ads;

/**
 * Registers the app with the ad service. With no service, there is nothing to register, test or log.
 */
public final class AdRegistration {

    private AdRegistration() {
    }

    /**
     * The key is dropped here; the real SDK keeps it.
     */
    public static void setAppKey(String appKey) {
    }

    public static void enableTesting(boolean enabled) {
    }

    public static void enableLogging(boolean enabled) {
    }
}
