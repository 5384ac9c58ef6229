/*
 * Keeps one AdMob interstitial and one rewarded ad loaded at a time, and reports the outcome of
 * each rewarded show to SdkManager. admob_init_oncreate must run before anything else. It captures
 * the activity that every load and show passes to the SDK, starts the SDK and issues the first
 * loads, including the native load in Ads_admob_native. Each load callback stores its ad and
 * raises a ready flag. A show clears that flag, a dismissal requests the next ad, and a failed
 * load retries 15 s later with the next unit ID. The get...Ready methods combine each flag with
 * isAdEnabled, so switching ads off hides readiness without clearing the flags.
 */
package com.prineRex;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.privino.watch3.UnityPlayerActivity;

/**
 * Static AdMob wrapper for interstitial and rewarded ads, with native ads handled by
 * Ads_admob_native. All state is static. Nothing loads unless isAdEnabled is true when
 * admob_init_oncreate runs.
 */
public class Ads_admob {
    public static String TAG = AdsManager.TAG;

    /**
     * Read once at init and by every get...Ready call. If it is false at init, activity stays null
     * and no load is ever issued.
     */
    public static boolean isAdEnabled = true;

    private static UnityPlayerActivity activity;

    public static boolean isIntertistReady_admob = false;

    public static boolean isRewardReady_admob = false;

    public static boolean isNativeAdReady_admob = false;

    /**
     * Set by RewardListener during a show, then read and cleared by RewardContentCallback on
     * dismissal, so it only ever carries the outcome of one rewarded show.
     */
    public static boolean isAdRewarded = false;

    private static InterstitialAd interstitial;

    private static RewardedAd rewardedAd;

    /**
     * The index picks the Ads_adConfig unit ID used by the next load.
     */
    public static int interAdIndex = 0;
    /**
     * Advanced and clamped only by RewardLoadCallback on failure. Nothing here resets it, not even
     * destroy, so later loads keep using the last unit reached.
     */
    public static int videoAdIndex = 0;

    public static void admob_init_oncreate() {
        if (!isAdEnabled) {
            return;
        }
        // Must be assigned before the two loads below, which hand it to the SDK.
        activity = UnityPlayerActivity.activity;
        MobileAds.initialize(activity);
        // The two full-screen loads are independent. From here on each one re-requests itself from
        // its own callbacks.
        loadInterstitial();
        loadRewardedAd();
        Ads_admob_native.initNativeAd();
    }

    public static boolean getIntertistAdReady() {
        return isIntertistReady_admob && isAdEnabled;
    }

    public static boolean getRewardAdReady() {
        return isRewardReady_admob && isAdEnabled;
    }

    public static boolean getNativeAdReady() {
        return isNativeAdReady_admob && isAdEnabled;
    }

    public static void loadInterstitial() {
        // Uses whichever unit ID interAdIndex points to at call time. The result arrives in
        // InterLoadCallback.
        InterstitialAd.load(activity, Ads_adConfig.interstitialID_admob[interAdIndex],
                new AdRequest.Builder().build(), new InterLoadCallback());
    }

    public static void loadRewardedAd() {
        RewardedAd.load(activity, Ads_adConfig.rewardedID_admob[videoAdIndex],
                new AdRequest.Builder().build(), new RewardLoadCallback());
    }

    public static class InterLoadCallback extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitial = ad;
            // Attaching InterContentCallback to each new ad is what makes its dismissal request
            // the next interstitial.
            interstitial.setFullScreenContentCallback(new InterContentCallback());
            isIntertistReady_admob = true;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            isIntertistReady_admob = false;
            Log.e(TAG, "admob Interstitial load failed adError = " + loadAdError.getMessage());
            // The retry moves to the next ID after 15 s. At the last ID the index stays put.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The index is read when the retry runs, not when it is posted. With three IDs
                    // and index 2, min(3, 2) keeps 2, so the last ID is retried every 15 s from
                    // then on.
                    interAdIndex = Math.min(interAdIndex + 1, Ads_adConfig.interstitialID_admob.length - 1);
                    loadInterstitial();
                }
            }, 15000);
        }
    }

    public static class InterContentCallback extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            loadInterstitial();
        }
    }

    public static class RewardLoadCallback extends RewardedAdLoadCallback {
        @Override
        public void onAdLoaded(RewardedAd ad) {
            rewardedAd = ad;
            rewardedAd.setFullScreenContentCallback(new RewardContentCallback());
            isRewardReady_admob = true;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            isRewardReady_admob = false;
            Log.e(TAG, "admob reward load failed adError = " + loadAdError.getMessage());
            // Same 15 s step-and-clamp retry as for interstitials, applied to videoAdIndex and the
            // rewarded ID list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdIndex = Math.min(videoAdIndex + 1, Ads_adConfig.rewardedID_admob.length - 1);
                    loadRewardedAd();
                }
            }, 15000);
        }
    }

    public static class RewardListener implements OnUserEarnedRewardListener {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            isAdRewarded = true;
        }
    }

    public static class RewardContentCallback extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            // isAdRewarded is set only by RewardListener, so closing early reports failure.
            if (isAdRewarded) {
                SdkManager.onADSuccess();
            } else {
                SdkManager.onADFail();
            }
            // Cleared before the reload, so the next show starts out unrewarded.
            isAdRewarded = false;
            loadRewardedAd();
        }
    }

    /**
     * Returns true only when a loaded interstitial was shown. A shown ad is used up, so it stops
     * being ready until the next one loads.
     */
    public static boolean showInterstitial() {
        if (!getIntertistAdReady()) {
            return false;
        }
        // Cleared before the show, so a second call made during the show returns false. The flag
        // only comes back with the next onAdLoaded.
        isIntertistReady_admob = false;
        Log.e(TAG, "admob Interstitial is showing");
        interstitial.show(activity);
        return true;
    }

    public static void VideoAdShow() {
        if (!getRewardAdReady()) {
            return;
        }
        // Cleared before the show for the same reason as in showInterstitial. The outcome reaches
        // the game only through RewardContentCallback on dismissal, and nothing is reported when
        // the ad is not ready.
        isRewardReady_admob = false;
        rewardedAd.show(activity, new RewardListener());
    }

    // AdMob's full-screen and native formats have nothing to pause or resume.
    public static void pause() {
    }

    public static void resume() {
    }

    public static void destroy() {
        // Drops the ad references and all three ready flags. The unit indexes are left as they
        // are.
        interstitial = null;
        rewardedAd = null;
        isIntertistReady_admob = false;
        isRewardReady_admob = false;
        Ads_admob_native.destroy();
    }
}
