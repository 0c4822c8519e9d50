/*
 * Maps an Audience Network AdError by its code alone: network error gives 1, no fill gives 2, and
 * any other code, such as 2001, gives 3.
 */
package com.google.android.gms.ads.internal.reward;

import com.facebook.ads.AdError;

/** Turns an Audience Network error into the library's load-failure code. */
public class b {

    public static int a(AdError adError) {
        switch (adError.getErrorCode()) {
            case AdError.NETWORK_ERROR_CODE:
                return 1;
            case AdError.NO_FILL_ERROR_CODE:
                return 2;
            default:
                return 3;
        }
    }
}
