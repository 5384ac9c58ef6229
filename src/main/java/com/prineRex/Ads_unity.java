/*
 * Routes interstitial and rewarded show requests to the Unity Ads SDK and reports rewarded
 * outcomes to SdkManager. init registers a general listener and initializes the SDK with the game
 * ID, not in test mode. Readiness checks ask the SDK directly by placement ID instead of keeping
 * flags. Rewarded results can reach SdkManager from either the finish callback or the show
 * listener: completed counts as success, while skipped or a failed show counts as failure.
 * Interstitial placements report nothing to SdkManager.
 */
package com.prineRex;

import android.util.Log;
import android.view.View;

import com.privino.watch3.UnityPlayerActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads wrapper using the two placement IDs in Ads_adConfig, "hole_interAD" and "hole_rewardAD",
 * for readiness checks, show calls and both listeners.
 */
public class Ads_unity {
    public static String TAG = AdsManager.TAG;

    /**
     * On by default. When false, init, both show methods and both ready checks do nothing or
     * return false.
     */
    public static boolean isAdEnabled = true;

    private static UnityPlayerActivity activity;

    public static View adView = null;

    public static String interstitialPlacementId;
    public static String incentivizedPlacementId;

    public static UnityAdsShowListener unityAdsShowListener;
    public static UnityAdsListener unityAdsListener;

    public static boolean getIntertistAdReady() {
        // The SDK is asked each time, so the answer follows its current state for that placement.
        if (UnityAds.isReady(Ads_adConfig.interstitialID_unity) && isAdEnabled) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean getRewardAdReady() {
        if (UnityAds.isReady(Ads_adConfig.rewardedID_unity) && isAdEnabled) {
            return true;
        } else {
            return false;
        }
    }

    public static void init() {
        if (!isAdEnabled) {
            return;
        }
        // Both show methods pass this activity, so init must run before any show call.
        activity = UnityPlayerActivity.activity;

        unityAdsListener = new UnityAdsListener();
        UnityAds.addListener(unityAdsListener);
        // Uses the application context; the final false turns off test mode.
        UnityAds.initialize(activity.getApplicationContext(), Ads_adConfig.gameID_unity, false);
        Log.e(TAG, "unity init");
    }

    public static boolean showInterstitial() {
        if (!isAdEnabled) {
            return false;
        }
        // Returns true once the show is requested, whether or not the placement is ready. The
        // actual outcome arrives through the listeners.
        UnityAds.show(activity, Ads_adConfig.interstitialID_unity, unityAdsShowListener);
        return true;
    }

    public static boolean VideoAdShow() {
        if (!isAdEnabled) {
            return false;
        }
        UnityAds.show(activity, Ads_adConfig.rewardedID_unity, unityAdsShowListener);
        return true;
    }

    private static class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
            // This only logs; readiness is read through UnityAds.isReady instead.
            if (zoneId.equals(Ads_adConfig.interstitialID_unity)) {
                Log.e(TAG, "unity ad intertist "+zoneId+" loaded");
            } else if (zoneId.equals(Ads_adConfig.rewardedID_unity)) {
                Log.e(TAG, "unity rewarded ad "+zoneId+" loaded");
            }
        }

        @Override
        public void onUnityAdsStart(String s) {
            Log.e(TAG, "onUnityAdsStart :" + s);
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            Log.e(TAG, "onUnityAdsFinish : " + zoneId);
            // Only completion or skip of the rewarded placement reaches SdkManager. An ERROR
            // finish state, and any interstitial finish, is only logged.
            if (finishState == UnityAds.FinishState.COMPLETED) {
                Log.e(TAG, "unity ad zoneId = " + zoneId + " incentivizedPlacementId = " + zoneId);
                if (zoneId.equals(Ads_adConfig.rewardedID_unity)) {
                    SdkManager.onADSuccess();
                }
            } else if (finishState == UnityAds.FinishState.SKIPPED) {
                if (zoneId.equals(Ads_adConfig.rewardedID_unity)) {
                    SdkManager.onADFail();
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.e(TAG, "unity ad error :" + unityAdsError + "-" + s);
        }
    }


    public static class UnityAdsShowListener implements IUnityAdsShowListener {

        @Override
        public void onUnityAdsShowFailure(String zoneId, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            // A failed show of the rewarded placement is reported as failure.
            if (zoneId.equals(Ads_adConfig.rewardedID_unity)) {
                SdkManager.onADFail();
            }
        }

        @Override
        public void onUnityAdsShowStart(String zoneId) {
            Log.e(TAG, "UnityAdsShowListener : onUnityAdsShowStart + "+zoneId);
        }

        @Override
        public void onUnityAdsShowClick(String s) {

        }

        @Override
        public void onUnityAdsShowComplete(String zoneId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            Log.e(TAG, "UnityAdsShowListener onUnityAdsShowComplete +"+zoneId);
            // Maps completion states the same way as onUnityAdsFinish: COMPLETED on the rewarded
            // placement means success, and SKIPPED means failure.
            if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                Log.e(TAG, "unity ad zoneId = " + zoneId + " rewardncentivizedPlacementId = " + zoneId);
                if (zoneId.equals(Ads_adConfig.rewardedID_unity)) {
                    SdkManager.onADSuccess();
                }
            } else if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.SKIPPED) {
                if (zoneId.equals(Ads_adConfig.rewardedID_unity)) {
                    SdkManager.onADFail();
                }
            }

        }
    }

    public static String deviceID="YOUR_TEST_DEVICE_ID";

    public static boolean debugMode=false;

}
