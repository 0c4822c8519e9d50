/*
 * Shared base of the ad adapters: loadAd hands the JSON config to the subclass's internalLoadAd,
 * and subclasses report SDK outcomes through the protected on* methods. Those methods pass each
 * event on only while a listener is set. Set the listener before loading, because anything
 * reported earlier reaches nobody. destroy() clears the listener, after which loads and shows
 * still run but report nothing.
 */
package com.google.android.gms.ads.internal.reward.mediation.client;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of the ad adapters: runs a load with the caller's JSON config and hands the adapter's
 * events on to the caller's listener, until destroy().
 */
public abstract class a {

    /** The caller's side of an adapter's events. */
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(int code);

        void onAdDisplayed();

        void onAdClosed();

        void onAdClicked();

        /**
         * Only the rewarded base's onRewardSuccess raises this, since this class has no forwarder
         * for it.
         */
        void onRewardSuccess();
    }

    private final Context context;
    // Null when unset or after destroy(), so that events reach nobody.
    protected Listener listener;

    public a(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd(JSONObject config) {
        internalLoadAd(config);
    }

    protected abstract void internalLoadAd(JSONObject config);

    public abstract boolean isLoaded();

    public abstract void show();

    /**
     * Clears only the listener, so a destroyed adapter can still be loaded and shown.
     */
    public void destroy() {
        listener = null;
    }

    protected void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    protected void onAdLoadFailed(int code) {
        if (listener != null) {
            listener.onAdLoadFailed(code);
        }
    }

    protected void onAdDisplayed() {
        if (listener != null) {
            listener.onAdDisplayed();
        }
    }

    protected void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    protected void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
