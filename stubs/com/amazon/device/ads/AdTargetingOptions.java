// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server.
package com.amazon.device.ads;

/**
 * What an ad request may use to pick an ad.
 */
public final class AdTargetingOptions {

    // No ad is picked here, so the location is not asked for.
    public AdTargetingOptions enableGeoLocation(boolean enabled) {
        return this;
    }
}
