/* Stand-in for the ad SDK, an ad service that is not rebuilt here: an interstitial's callbacks. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
