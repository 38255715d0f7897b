// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only the members this app
// calls. There is no ad server: the banner is a plain bar with the word "Ad", at least as large as
// its AdSize, and every load reports loaded.
package com.amazon.device.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner view.
 */
public class AdLayout extends TextView implements Ad {

    private AdListener listener;

    public AdLayout(Activity activity, AdSize adSize) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setMinWidth(Math.round(adSize.width * density));
        setMinHeight(Math.round(adSize.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x37, 0x47, 0x4f));
        setTextColor(Color.WHITE);
        setText("Ad");
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The options are ignored and onAdLoaded runs before loadAd returns; the real SDK loads over
     * the network and reports later.
     */
    public boolean loadAd(AdTargetingOptions options) {
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties());
        }
        return true;
    }

    // Nothing is held for an ad here.
    public void destroy() {
    }
}
