/*
 * Runs a Unity Ads rewarded placement through the base ad lifecycle, using the same shared
 * listener registration as the interstitial adapter but reading its placement from a different
 * config key. internalLoadAd registers and initializes with the Activity and app id. It then
 * reports loaded or failure code 2 at once, based on UnityAds.isReady. The finish callback only
 * reports a close and does not inspect the finish state, so onRewardSuccess is never called from
 * this class.
 */
package com.unity3d.services.core;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.reward.a;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

public class UnityRewardedAdapter extends a implements com.facebook.appevents.a.a_2 {

    private String placementId;
    // True only while internalLoadAd is running, so callbacks report a load result just once.
    private boolean awaitingLoad;

    @Keep
    public UnityRewardedAdapter(Context context) {
        super(context);
    }

    @Keep
    @Override
    public boolean isLoaded() {
        // Passes placementId to UnityAds.isReady without checking it, so the value is null until
        // internalLoadAd first runs and may be empty after that.
        return UnityAds.isReady(placementId);
    }

    @Keep
    @Override
    public void show() {
        // Requires getContext() to be an Activity; the cast throws otherwise.
        UnityAds.show((Activity) getContext(), placementId);
    }

    @Override
    protected void internalLoadAd(JSONObject config) {
        awaitingLoad = true;
        String appId = config.optString("FLefa07D");
        // Overwritten on every load, even with an empty value from the config.
        placementId = config.optString("Px0mSVDU");
        if(!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(placementId)) {
            com.facebook.appevents.a.a().a(this);
            com.facebook.appevents.a.a().a((Activity) getContext(), appId);
        }

        // Each branch clears awaitingLoad before reporting, so later listener callbacks cannot
        // report a second load result.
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
    public void destroy() {
        super.destroy();
        // Runs after the base class's destroy and hands null to the same registration call that
        // internalLoadAd used.
        com.facebook.appevents.a.a().a(null);
    }

    @Override
    public void a(String placement) {
        // Events for other placements are ignored; a match reports loaded only while a load is
        // pending.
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
        // Every finish state is reported as a plain close.
        if(placement.equals(placementId)) {
            onAdClosed();
        }
    }

    @Override
    public void a(UnityAds.UnityAdsError unityAdsError, String message) {
        // Errors from any placement count, but only while a load is pending; the UnityAdsError is
        // converted into the failure code before it is reported.
        if(awaitingLoad) {
            awaitingLoad = false;
            onAdLoadFailed(com.google.android.gms.common.internal.a.a(unityAdsError));
        }
    }
}
