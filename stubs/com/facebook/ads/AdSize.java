/* Stand-in for the ad SDK, an ad service that is not rebuilt here: a banner's size. */
package com.facebook.ads;

public final class AdSize {

    /**
     * The only size defined here; the SDK also has others, such as BANNER_HEIGHT_90.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp. */
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
