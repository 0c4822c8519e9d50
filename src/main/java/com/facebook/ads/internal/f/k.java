/*
 * Maps a Google Mobile Ads load error to a load-failure code: network error gives 1, no fill gives
 * 2, and any other code, such as 0, gives 3.
 */
package com.facebook.ads.internal.f;

import com.google.android.gms.ads.AdRequest;

/** Turns a Google Mobile Ads load error code into the library's load-failure code. */
public class k {

    public static int a(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return 1;
            case AdRequest.ERROR_CODE_NO_FILL:
                return 2;
            default:
                return 3;
        }
    }
}
