/* Stand-in for the ad SDK, an ad service that is not rebuilt here: a load request and its builder. */
package com.facebook.ads;

public final class LoadAdConfig<L extends AdListener> {

    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
