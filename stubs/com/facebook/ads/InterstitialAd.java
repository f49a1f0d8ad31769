/*
 * Stand-in for the ad SDK's interstitial, an ad service that is not rebuilt here: no network; a
 * load reports a blank ad loaded, and show() puts nothing on screen.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        config.listener.onAdLoaded(this);
    }

    public void show() {
    }
}
