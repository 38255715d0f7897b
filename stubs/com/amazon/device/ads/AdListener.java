// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server.
package com.amazon.device.ads;

/**
 * Receives a banner's events.
 */
public interface AdListener {

    void onAdLoaded(Ad ad, AdProperties adProperties);

    void onAdFailedToLoad(Ad ad, AdError error);

    void onAdExpanded(Ad ad);

    void onAdCollapsed(Ad ad);

    void onAdDismissed(Ad ad);
}
