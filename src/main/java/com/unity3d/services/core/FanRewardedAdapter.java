/*
 * Wraps a single Facebook Audience Network rewarded video for the base ad lifecycle. The ad object
 * is created once from the config id and then reused: each load either reports an already loaded
 * ad or calls loadAd. Listener callbacks map completion to a reward, a logged impression to a
 * display, closing to a close and any error to a load failure.
 */
package com.unity3d.services.core;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.internal.reward.b;
import com.google.android.gms.ads.reward.a;

import org.json.JSONObject;

public class FanRewardedAdapter extends a implements RewardedVideoAdListener {

    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public FanRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject config) {
        String id = config.optString("Px0mSVDU");
        if(!TextUtils.isEmpty(id)) {
            if(rewardedVideoAd == null) {
                rewardedVideoAd = new RewardedVideoAd(getContext(), id);
                rewardedVideoAd.setAdListener(this);
            }
        }

        // When the id was empty and no ad exists yet, this fails with code 3. An ad created
        // earlier is still reloaded even if the current id is empty.
        if(rewardedVideoAd != null) {
            if(rewardedVideoAd.isAdLoaded()) {
                onAdLoaded();
            }else {
                rewardedVideoAd.loadAd();
            }
        }else {
            onAdLoadFailed(3);
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded();
    }

    @Keep
    @Override
    public void show() {
        if(rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoClosed() {
        onAdClosed();
    }

    @Override
    public void onRewardedVideoCompleted() {
        onRewardSuccess();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The AdError is converted by b.a into the failure value the base class expects.
        onAdLoadFailed(b.a(adError));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    /**
     * Clicks are not forwarded.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // The display event comes from impression logging, not from an open callback.
        onAdDisplayed();
    }

}
