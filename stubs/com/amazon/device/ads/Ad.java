// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server.
package com.amazon.device.ads;

/**
 * An ad that reports to an AdListener.
 */
public interface Ad {
}
