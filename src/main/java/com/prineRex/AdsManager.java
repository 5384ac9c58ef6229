/*
 * Chooses among several ad networks behind one static facade that the game activity calls. init
 * starts the networks with staggered delays, the readiness checks combine each network's state
 * into 1 or 0, and the show methods try networks in a fixed priority and stop at the first
 * success. interAdShowData, nowShowData and isLastTimeShowed are shared static state that spaces
 * interstitials apart, so init must run before showInterstitial, or interAdShowData is still null
 * when it is read.
 */
package com.prineRex;

import android.os.Handler;
import android.util.Log;

import com.privino.watch3.UnityPlayerActivity;

import java.util.Date;

public class AdsManager {
    public static String TAG = "color hole and city";
    public static Date interAdShowData;
    public static Date nowShowData;
    public static int bannerPublisher;

    public static void init() {
        // On Huawei UI devices AdMob is switched off, and this happens before admob_init_oncreate
        // is called.
        if (UnityPlayerActivity.isHuaweiUI()) {
            Ads_admob.isAdEnabled = false;
        }
        // Both timestamps start at init, so the first showInterstitial measures the seconds since
        // init.
        interAdShowData = new Date();
        nowShowData = new Date();
        Ads_admob.admob_init_oncreate();

        // Unity starts 20000 ms after init and Facebook after 1000 ms. Both Runnables run on the
        // Looper of the thread that called init, so init needs a thread with a Looper, such as the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Ads_unity.init();
                Log.e(TAG, "Ads_unity.init");
            }
        }, 20000L);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Ads_facebook.init();
                Log.e(TAG, "Ads_facebook.init");
            }
        }, 1000L);

    }

    // Returns 1 if any network has an interstitial ready, 0 otherwise
    public static int isIntertistAdReady() {
        // Evaluation short-circuits, so later networks are not queried once one reports ready.
        boolean isReady = Ads_admob.getIntertistAdReady() || Ads_unity.getIntertistAdReady()
                || Ads_vungle.getIntertistAdReady() || Ads_facebook.getIntertistAdReady();
        if (isReady) {
            Log.e(TAG, "IntertistAd is Ready");
        } else {
            Log.e(TAG, "IntertistAd is not Ready");
        }
        return isReady ? 1 : 0;
    }

    // Returns 1 if any network has a rewarded ad ready, 0 otherwise
    public static int isRewardAdReady() {
        boolean isReady = Ads_admob.getRewardAdReady() || Ads_unity.getRewardAdReady()
                || Ads_vungle.getRewardAdReady() || Ads_facebook.getRewardAdReady();
        if (isReady) {
            Log.e(TAG, "RewardAd is Ready");
        } else {
            Log.e(TAG, "RewardAd is not Ready");
        }
        return isReady ? 1 : 0;
    }

    /**
     * pause and resume reach only AdMob, while destroy also releases Facebook.
     */
    public static void pause() {
        Ads_admob.pause();
    }

    public static void destroy() {
        Ads_admob.destroy();
        Ads_facebook.destroy();
    }

    public static void resume() {
        Ads_admob.resume();
    }

    /**
     * Set to 1 after a successful interstitial and cleared when a request is skipped, so at most
     * one request in a row is dropped by the 50 s check.
     */
    public static int isLastTimeShowed = 0;

    public static void showInterstitial() {
        nowShowData = new Date();
        // The cast applies to the millisecond difference before the division, so 30500 ms gives 30
        // s. A difference above Integer.MAX_VALUE ms wraps when cast.
        int passed = (int) (nowShowData.getTime() - interAdShowData.getTime()) / 1000;
        Log.e(TAG, "last Inter Ad show passed secend: " + passed);
        // Skip one request if the previous interstitial was shown less than 50 seconds ago
        if (passed < 50) {
            if (isLastTimeShowed == 1) {
                isLastTimeShowed = 0;
                return;
            }
        }

        // The order is Facebook, then AdMob, then Unity, and each later network is tried only if
        // no earlier one returned true.
        boolean isShowed = false;
        if (Ads_facebook.getIntertistAdReady()) {
            Log.e(TAG, "Ads_facebook interstitial is showing");
            isShowed = Ads_facebook.showInterstitial();
        }
        if (Ads_admob.getIntertistAdReady() && !isShowed) {
            Log.e(TAG, "Ads_admob interstitial is showing");
            isShowed = Ads_admob.showInterstitial();
        }
        if (Ads_unity.getIntertistAdReady() && !isShowed) {
            isShowed = Ads_unity.showInterstitial();
            Log.e(TAG, "Ads_unity interstitial is  showing");
        }


        // The timestamp and flag change only on a successful show, so failed attempts never start
        // the 50 s window.
        if (isShowed) {
            isLastTimeShowed = 1;
            interAdShowData = new Date();
        }

    }

    /**
     * Rewarded video priority is Facebook, AdMob, Unity, Vungle, and only the first ready network
     * is shown.
     */
    public static void VideoAdShow() {
        if (Ads_facebook.getRewardAdReady()) {
            Ads_facebook.VideoAdShow();
        } else if (Ads_admob.getRewardAdReady()) {
            Ads_admob.VideoAdShow();
        } else if (Ads_unity.getRewardAdReady()) {
            Ads_unity.VideoAdShow();
        } else if (Ads_vungle.getRewardAdReady()) {
            Ads_vungle.VideoAdShow();
        } else {
            Log.e(TAG, "playAds_callback");
            // When no network is ready the activity gets 0 at once, so the game is not left
            // waiting for a callback.
            UnityPlayerActivity.activity.adsCallback(0);
        }
    }

    /**
     * Banners are shown and hidden through Facebook only.
     */
    public static void showBanner() {
        Ads_facebook.showBanner();

    }

    public static void hideBanner() {
        Ads_facebook.hideBanner();

    }
}
