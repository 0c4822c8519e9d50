/*
 * Adds onRewardSuccess to the adapter base, and like the other events it reaches the listener only
 * while one is set.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

/** Base of the rewarded adapters: the interstitial base plus the reward event. */
public abstract class a extends com.google.android.gms.ads.internal.reward.mediation.client.a {

    public a(Context context) {
        super(context);
    }

    protected void onRewardSuccess() {
        if (listener != null) {
            listener.onRewardSuccess();
        }
    }
}
