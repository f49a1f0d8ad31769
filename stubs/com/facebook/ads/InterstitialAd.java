/*
 * Stand-in for the ad SDK's interstitial, an ad service that is not rebuilt here: no network; a
 * load reports a blank ad loaded, show() puts nothing on screen, and destroy() unloads it.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        loaded = true;
        config.listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows nothing, where the SDK displays a full-screen ad and calls onInterstitialDisplayed.
     */
    public void show() {
    }

    public void destroy() {
        loaded = false;
    }
}
