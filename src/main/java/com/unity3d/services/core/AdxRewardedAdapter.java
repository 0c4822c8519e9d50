/*
 * Connects a single Google rewarded video ad to the base class's load, show and event flow. On the
 * first load with a non-empty config id, it fetches the SDK's rewarded instance and attaches this
 * object as its listener. SDK callbacks are forwarded as loaded, failed, opened-as-displayed,
 * closed and reward events. Until that instance exists, isLoaded returns false and show does
 * nothing.
 */
package com.unity3d.services.core;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.ads.internal.f.k;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.reward.a;

import org.json.JSONObject;

public class AdxRewardedAdapter extends a implements RewardedVideoAdListener {

    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public AdxRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject config) {
        // An empty id returns silently, so the caller hears neither success nor failure for this
        // attempt.
        String id = config.optString("Px0mSVDU");
        if(!TextUtils.isEmpty(id)) {
            if (rewardedVideoAd == null) {
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                rewardedVideoAd.setRewardedVideoAdListener(this);
            }
            // A loaded ad is reused and reported immediately. Only an unloaded one triggers loadAd
            // with a fresh default request.
            if(rewardedVideoAd.isLoaded()) {
                onAdLoaded();
            }else {
                rewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
            }
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    @Keep
    @Override
    public void show() {
        if(rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        onRewardSuccess();
    }

    /**
     * No-op. The started and completed callbacks are ignored too, so onRewarded is the only route
     * to onRewardSuccess.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // k.a converts the integer error code before the base class receives it.
        onAdLoadFailed(k.a(errorCode));
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        onAdDisplayed();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    public void onRewardedVideoCompleted() {

    }

}
