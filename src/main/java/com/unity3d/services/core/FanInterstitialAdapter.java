/*
 * Wraps a single Facebook Audience Network interstitial for the base ad lifecycle. internalLoadAd
 * creates the ad object from the config id, then either reports an ad that is already loaded or
 * starts a load. The listener callbacks feed loaded, failed, displayed, clicked and closed events
 * back to the base class. The static displayed flag is set on display and cleared on dismiss, and
 * it coordinates every instance of this adapter.
 */
package com.unity3d.services.core;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.internal.reward.b;
import com.google.android.gms.ads.internal.reward.mediation.client.a;

import org.json.JSONObject;

public class FanInterstitialAdapter extends a implements InterstitialAdListener {

    // Shared by all instances: no new load is started while an interstitial is on screen.
    private static boolean displayed = false;
    private InterstitialAd interstitialAd;

    @Keep
    public FanInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject config) {
        String id = config.optString("k7VNDmZu");
        if(!TextUtils.isEmpty(id)) {
            // The ad object is built only on the first call with a non-empty id, and later ids are
            // ignored. A call with an empty id still reloads an ad created earlier.
            if(interstitialAd == null) {
                interstitialAd = new InterstitialAd(getContext(), id);
                interstitialAd.setAdListener(this);
            }
        }

        // Code 3 is reported in two cases: no ad has ever been created, or any interstitial is
        // currently on screen. For example, a second adapter that loads during a display gets 3.
        if(interstitialAd != null && !displayed) {
            if(interstitialAd.isAdLoaded()) {
                onAdLoaded();
            }else {
                interstitialAd.loadAd();
            }
        }else {
            onAdLoadFailed(3);
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Keep
    @Override
    public void show() {
        if(interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        displayed = true;
        onAdDisplayed();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        displayed = false;
        onAdClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every SDK error is reported as a load failure, with its AdError first converted by b.a.
        onAdLoadFailed(b.a(adError));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        onAdClicked();
    }

    /**
     * Impressions are not reported; the display event comes from onInterstitialDisplayed instead.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }


}
