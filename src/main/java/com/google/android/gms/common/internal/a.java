/*
 * Maps NOT_INITIALIZED to 2 and every other Unity error, such as SHOW_ERROR, to 3, so it never
 * gives 1.
 */
package com.google.android.gms.common.internal;

import com.unity3d.ads.UnityAds;

/** Turns a Unity Ads error into the library's load-failure code. */
public class a {

    public static int a(UnityAds.UnityAdsError error) {
        return error == UnityAds.UnityAdsError.NOT_INITIALIZED ? 2 : 3;
    }
}
