/* Stand-in for the ad SDK, an ad service that is not rebuilt here: an ad. */
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which has destroy and getPlacementId.
 */
public interface Ad {
}
