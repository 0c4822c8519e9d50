/*
 * Records each listener event as a short string in arrival order, so a test can compare the whole
 * sequence with one assertEquals; a failure keeps its code, as in "failed 2".
 */
package com.unity3d.services.core;

import com.google.android.gms.ads.internal.reward.mediation.client.a;

import java.util.ArrayList;
import java.util.List;

/** Records, in order, the events that reach a caller's listener. */
class Events implements a.Listener {
    /**
     * Never cleared, so it holds every event since construction.
     */
    final List<String> seen = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        seen.add("loaded");
    }

    @Override
    public void onAdLoadFailed(int code) {
        seen.add("failed " + code);
    }

    @Override
    public void onAdDisplayed() {
        seen.add("displayed");
    }

    @Override
    public void onAdClosed() {
        seen.add("closed");
    }

    @Override
    public void onAdClicked() {
        seen.add("clicked");
    }

    @Override
    public void onRewardSuccess() {
        seen.add("reward");
    }
}
