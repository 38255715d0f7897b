// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server.
package com.amazon.device.ads;

/**
 * Why an ad failed to load.
 */
public final class AdError {
}
