/*
 * Stand-in for the ad SDK's banner, an ad service that is not rebuilt here: a blank view of the
 * banner's height, with no network; a load reports a blank ad loaded.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        // Reports loaded at once, synchronously and with no network, where the SDK loads
        // asynchronously and may call onError.
        config.listener.onAdLoaded(this);
    }

    public void destroy() {
    }
}
