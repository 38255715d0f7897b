// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server.
package com.amazon.device.ads;

/**
 * What a loaded ad is.
 */
public final class AdProperties {
}
