// Stand-in for the Audience Network ad service.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullscreenAd<InterstitialAdListener> {

    /**
     * Ignores placementId, which Audience Network uses to load that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    void play() {
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
    }
}
