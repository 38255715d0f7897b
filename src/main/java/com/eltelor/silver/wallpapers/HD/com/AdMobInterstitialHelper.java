/*
 * Loads and shows an AdMob interstitial for the base helper class, keeping one InterstitialAd in a
 * field. That ad is created on each load and dropped when it closes, fails to load, or release is
 * called. loadInterstitial builds a request that marks the emulator and a fixed list of devices as
 * test devices. It adds a non-personalized flag when the application has personalized ads off,
 * then starts the load. showInterstitial displays the ad only once it reports loaded, and the
 * listener reports close and failure back through the base class callbacks.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdMobInterstitialHelper extends InterstitialHelperBase {
    /**
     * Null before the first load and after close, failure or release; isLoaded and
     * showInterstitial treat null as not ready.
     */
    InterstitialAd interstitialAd;
    String adUnitId;

    public AdMobInterstitialHelper(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Adds each id in list order and returns the same builder; a null builder or empty list
     * returns it untouched, while a null list would throw because only the builder is checked.
     */
    private static AdRequest.Builder addTestDevices(AdRequest.Builder builder, List<String> testDevices) {
        if (builder == null || testDevices.isEmpty())
            return builder;

        for (int i = 0; i < testDevices.size(); i++) {
            builder.addTestDevice(testDevices.get(i));
        }
        return builder;
    }

    @Override
    public String getNetworkName() {
        return "admob";
    }

    @Override
    protected boolean loadInterstitial(Activity activity) {
        if (activity != null && isEnabled()) {

            // Skips starting a second request while one is still loading; a loaded or finished ad
            // is replaced by a fresh one.
            if (interstitialAd == null || !interstitialAd.isLoading()) {

                // The cast requires the application context to be an AndromoApplication; any other
                // Application type throws ClassCastException here.
                boolean personalizedAdsEnabled = ((AndromoApplication) activity.getApplicationContext()).personalizedAds;

                AdRequest.Builder adBuilder = new AdRequest.Builder();
                adBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

                List<String> testDevices = Arrays.asList(
                    "C39203941AC786B976B85F06ACEB89BE",
                    "5444FE11789FF7333B9F56DB9EC0C446",
                    "390628E1FDFD79E35567637E2603A8EB",
                    "EED192D773A9B7436C3A9A743587FA4D",
                    "622AA3C27ADCC76B9ABFE62D22F8D4EF",
                    "2286CDC2A13EC017EDC99FCD411F0C92",
                    "40B1500D2CDD19C0520EF1919AB29C70",
                    "E43A84FAA5F4D1437B4F711DB66BCD5E",
                    "C59B8D0CED3705D8942A7832FB2A3C28"
                );
                adBuilder = addTestDevices(adBuilder, testDevices);

                String extraTestDevices = "";
                if (!extraTestDevices.isEmpty()) {
                    if (!extraTestDevices.isEmpty()) {
                        testDevices = Arrays.asList(extraTestDevices.split("\\s*,\\s*"));
                    } else {
                        testDevices = new ArrayList<>();
                    }
                    adBuilder = addTestDevices(adBuilder, testDevices);
                }

                // With personalized ads off, the npa extra set to 1 is attached for the AdMob
                // adapter so the request asks for non-personalized ads.
                if (!personalizedAdsEnabled) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                }

                AdRequest adRequest = adBuilder.build();

                // Built on the application context, so the ad object does not keep a reference to
                // the activity.
                interstitialAd = new InterstitialAd(activity.getApplicationContext());

                interstitialAd.setAdUnitId(adUnitId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Clearing both fields makes isLoaded report false, so the next
                        // loadInterstitial creates a new ad.
                        interstitialAd = null;
                        currentInterstitial = null;
                        onInterstitialClosed();
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Pool ad check; the result is not used
                        "${andromo.ads.interstitial.andromo.admob.pool.id}".equals(adUnitId);
                        interstitialAd = null;
                        onInterstitialFailed();
                    }
                    @Override
                    public void onAdLoaded() {
                        "${andromo.ads.interstitial.andromo.admob.pool.id}".equals(adUnitId);
                    }
                    @Override
                    public void onAdOpened() {
                        "${andromo.ads.interstitial.andromo.admob.pool.id}".equals(adUnitId);
                    }
                });

                interstitialAd.loadAd(adRequest);
            }

        }
        // Returns true even when nothing was started (null activity, disabled network, or a load
        // in progress), so the result cannot tell a caller whether a request went out.
        return true;
    }

    @Override
    protected boolean isEnabled() {
        return AdNetworkConfig.getInstance().isEnabled("admob") ;
    }

    @Override
    protected int getSourceId() {
        return AdTypes.ADMOB;
    }

    @Override
    protected boolean isLoaded() {
        return (interstitialAd != null && interstitialAd.isLoaded());
    }

    @Override
    protected boolean showInterstitial() {
        // The network switch is checked again, so an ad loaded earlier is not shown after the
        // network is disabled.
        if (!isEnabled()) return false;

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();

            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void release() {
        // Only drops the reference; the ad object gets no destroy call here.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }
}
