/* Stand-in for the ad SDK, an ad service that is not rebuilt here: a failed load. */
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's getErrorCode and getErrorMessage.
 */
public class AdError {
}
