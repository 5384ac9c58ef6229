// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): a rewarded ad.
// A load fills on the main looper; a show plays the ad to the end, once, and earns its reward
// before it is dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // This load always succeeds; the SDK can call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            return;
        }
        shown = true;
        // The reward and the dismissal come at once; the SDK waits until the viewer watches and
        // closes the ad.
        rewardListener.onUserEarnedReward(new RewardItem() {
        });
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
