/*
 * Connects a single Google rewarded video ad to the parent class's ad lifecycle. internalLoadAd
 * takes an ad unit id from the config, gets the SDK's rewarded instance once and registers this
 * object as its listener. The SDK callbacks then come back as loaded, failed, displayed, closed
 * and reward events. isLoaded and show only look at the held instance, so neither does anything
 * until a load with a non-empty id has created it.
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

public class AdmobRewardedAdapter extends a implements RewardedVideoAdListener {

    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public AdmobRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject config) {
        // If the id is empty or missing, the call does nothing, so no loaded or failed event is
        // ever reported for it.
        String id = config.optString("Px0mSVDU");
        if(!TextUtils.isEmpty(id)) {
            if (rewardedVideoAd == null) {
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                rewardedVideoAd.setRewardedVideoAdListener(this);
            }
            // An ad that is still loaded from an earlier request is reported at once, and no
            // second request is sent.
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
     * Leaving the app is ignored here, as are the started and completed events below; the reward
     * is reported only through onRewarded.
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
        // The raw SDK error code passes through k.a before it reaches the base class.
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
