// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): a full-screen
// ad. A load fills on the main looper; a show plays the ad to the end, once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // This load always succeeds; the SDK can call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        if (callback != null) {
            // The ad is dismissed at once; the SDK waits for the viewer to close it.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
