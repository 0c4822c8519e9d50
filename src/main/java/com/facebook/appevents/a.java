/*
 * Relays Unity Ads callbacks from one shared listener to the adapter registered last. a(Activity,
 * String) passes this hub to UnityAds.initialize, so all four Unity callbacks come back here and
 * go on to the matching a_2 method. Registering another adapter sends every later event to that
 * adapter, whatever placement the event concerns.
 */
package com.facebook.appevents;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/** The one Unity Ads listener: hands Unity's events on to the registered adapter, if any. */
public class a implements IUnityAdsListener {

    /** An adapter's side of Unity Ads' events. */
    public interface a_2 {
        void a(String placementId);

        void b(String placementId);

        void a(String placementId, UnityAds.FinishState finishState);

        void a(UnityAds.UnityAdsError error, String message);
    }

    private static final a HUB = new a();
    /**
     * Each a(a_2) call replaces this, and null stops all forwarding.
     */
    private a_2 registered;

    public static a a() {
        return HUB;
    }

    public void a(a_2 adapter) {
        registered = adapter;
    }

    public void a(Activity activity, String appId) {
        UnityAds.initialize(activity, appId, this);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // Events that arrive before any adapter registers are dropped, not queued.
        if (registered != null) {
            registered.a(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if (registered != null) {
            registered.b(placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if (registered != null) {
            registered.a(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        if (registered != null) {
            registered.a(error, message);
        }
    }
}
