// Stand-in for the Unity Ads service: once initialized with a game id, every non-empty placement
// is ready, and show() plays it through to the listener given to initialize.
package com.unity3d.ads;

import android.app.Activity;
import android.text.TextUtils;

public class UnityAds {
    /**
     * Only COMPLETED here, while Unity's also has ERROR and SKIPPED.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static IUnityAdsListener listener;
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
        // Ready at once here, while Unity Ads readies placements asynchronously.
        initialized = !TextUtils.isEmpty(gameId);
    }

    public static boolean isReady(String placementId) {
        return initialized && !TextUtils.isEmpty(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (isReady(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else {
            listener.onUnityAdsError(initialized ? UnityAdsError.SHOW_ERROR : UnityAdsError.NOT_INITIALIZED,
                    "placement " + placementId + " is not ready");
        }
    }
}
