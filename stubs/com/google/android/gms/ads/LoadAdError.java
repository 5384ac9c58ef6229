// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(int code, String message) {
        // The SDK's getMessage gives the message without the code.
        this.message = code + ": " + message;
    }

    public String getMessage() {
        return message;
    }
}
