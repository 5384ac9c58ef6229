/*
 * Static placeholder for one ad network: both flags start false, init returns at once, and both
 * interstitial methods return false. getRewardAdReady just reports isRewardReady_vungle, which no
 * code here sets.
 */
package com.prineRex;

import android.view.View;

public class Ads_vungle {

    public static String TAG = AdsManager.TAG;

    public static boolean isAdEnabled = false;

    public static boolean isRewardReady_vungle = false;
    public static boolean isIntertistReady_vungle = false;


    public static View adView = null;

    public static void init() {

        if (!isAdEnabled)
            return;

    }


    public static boolean getIntertistAdReady() {
        return false;
    }

    public static boolean getRewardAdReady() {

        return isRewardReady_vungle;
    }

    public static boolean showInterstitial() {
        return false;
    }

    public static void VideoAdShow() {
    }

    private static void checkInitStatus(final Throwable throwable) {
    }
}
