// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server.
package com.google.ads.mediation.admob;

/**
 * The AdMob network adapter: ad requests key its extras (such as "npa") by this class.
 */
public final class AdMobAdapter {
}
