// Stand-in for the Google Mobile Ads service.
package com.google.android.gms.ads.reward;

/**
 * Empty here, while Google's declares getType() and getAmount().
 */
public interface RewardItem {
}
