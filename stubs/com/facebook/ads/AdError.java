// Stand-in for the Audience Network SDK (an ad service that is not part of this build): why a load failed.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        // The SDK's getErrorMessage gives the message alone; this stub puts the code in front.
        this.errorMessage = errorCode + ": " + errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
