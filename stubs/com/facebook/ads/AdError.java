// Stand-in for the Audience Network ad service.
package com.facebook.ads;

public class AdError {
    public static final int NETWORK_ERROR_CODE = 1000;
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;

    /**
     * Discards errorMessage, which Audience Network's getErrorMessage() returns.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
