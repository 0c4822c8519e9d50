/*
 * Runs a Unity Ads interstitial placement through the base ad lifecycle. It registers itself as
 * listener on the shared object from com.facebook.appevents.a.a() and passes that object the
 * Activity and app id. internalLoadAd decides the load before returning: it checks
 * UnityAds.isReady and reports either loaded or failure code 2. Listener callbacks compare their
 * placement with placementId, so events for other placements are dropped. Initialization and show
 * both cast getContext() to Activity, and the cast throws for any other context.
 */
package com.unity3d.services.core;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.reward.mediation.client.a;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

public class UnityInterstitialAdapter extends a implements com.facebook.appevents.a.a_2 {

    private String placementId;
    // True only while internalLoadAd is running, so callbacks report a load result just once.
    private boolean awaitingLoad;

    @Keep
    public UnityInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject config) {
        awaitingLoad = true;
        String appId = config.optString("FLefa07D");
        // placementId is replaced on every call, even by an empty string, and an empty value makes
        // isLoaded false.
        placementId = config.optString("k7VNDmZu");
        // Registration only happens when both ids are non-empty; otherwise the readiness check
        // below decides the result on its own.
        if(!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(placementId)) {
            com.facebook.appevents.a.a().a(this);
            com.facebook.appevents.a.a().a((Activity) getContext(), appId);
        }

        // Both branches clear awaitingLoad before reporting. Ready or error callbacks that arrive
        // after this method returns therefore report nothing.
        if(isLoaded()) {
            awaitingLoad = false;
            onAdLoaded();
        }else {
            awaitingLoad = false;
            onAdLoadFailed(2);
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return !TextUtils.isEmpty(placementId) && UnityAds.isReady(placementId);
    }

    @Keep
    @Override
    public void show() {
        UnityAds.show((Activity) getContext(), placementId);
    }

    @Keep
    @Override
    public void destroy() {
        super.destroy();
        // After the base cleanup, passes null to the same registration call that internalLoadAd
        // used.
        com.facebook.appevents.a.a().a(null);
    }

    @Override
    public void a(String placement) {
        // Only reports a load while awaitingLoad is still true, which prevents a duplicate
        // onAdLoaded.
        if(placement.equals(placementId)) {
            if(awaitingLoad) {
                awaitingLoad = false;
                onAdLoaded();
            }
        }
    }

    @Override
    public void b(String placement) {
        if(placement.equals(placementId)) {
            onAdDisplayed();
        }
    }

    @Override
    public void a(String placement, UnityAds.FinishState finishState) {
        // Reports a close for the current placement, whatever its finish state.
        if(placement.equals(placementId)) {
            onAdClosed();
        }
    }

    @Override
    public void a(UnityAds.UnityAdsError unityAdsError, String message) {
        // Errors are not filtered by placement. During a load,
        // com.google.android.gms.common.internal.a.a converts the UnityAdsError into the failure
        // code; at any other time the error is dropped.
        if(awaitingLoad) {
            awaitingLoad = false;
            onAdLoadFailed(com.google.android.gms.common.internal.a.a(unityAdsError));
        }
    }
}
