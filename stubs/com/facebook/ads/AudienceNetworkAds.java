/* Stand-in for the ad SDK, an ad service that is not rebuilt here: there is nothing to set up. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Does nothing, unlike the SDK, which starts its setup here.
     */
    public static void initialize(Context context) {
    }
}
