/*
 * Loads one Audience Network native ad at a time, moving through the configured unit IDs after
 * errors. It renders the ad with a fixed dark color scheme into a 360 by 360 dp container on the
 * activity's decor view, vertically centered at the end edge. The container stays hidden until
 * showNativeAd. closeNativeAd hides it and starts loading a replacement, which takes its place
 * once rendered. initNativeAd, called from Ads_facebook.init, starts the first load, and readiness
 * is published through Ads_facebook.isNativeAdReady_facebook.
 */
package com.prineRex;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privino.colorholefarmcity.R;
import com.privino.watch3.UnityPlayerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.util.ArrayList;

public class Ads_facebook_native {

    /**
     * Assigned in reloadAdContainer just before the render attributes are built.
     */
    private static int mAdBackgroundColor;
    private static int mTitleColor;
    private static int mCtaTextColor;
    private static int mCtaBgColor;
    private static int mContentColor;

    private static final int COLOR_DARK_GRAY = 0xff4e5665;
    private static final int COLOR_CTA_BLUE_BG = 0xff4080ff;
    private static final int COLOR_LIGHT_GRAY = 0xff90949c;

    /**
     * The view rendered by the SDK, placed inside rootAdView.
     */
    private static View mAdView;

    private int mLayoutHeightDp = DEFAULT_HEIGHT_DP;

    private static final int DEFAULT_HEIGHT_DP = 350;
    private static final int MAX_HEIGHT_DP = 500;
    private static final int MIN_HEIGHT_DP = 200;
    private static final int DEFAULT_PROGRESS_DP = 50;

    private static FBNativeAdListener fbNaticeListener;

    private static NativeAd mNativeAd;

    public static ArrayList<String> nativeAd;
    public static int nativeAdIndex=0;

    /**
     * The container currently attached to the decor view. reloadAdContainer removes it before
     * adding a new one, so at most one is attached at a time.
     */
    private static FrameLayout rootAdView;

    public static void initNativeAd() {
        initADuint();
        createAndLoadNativeAd();
    }

    /**
     * Resets the index to 0 and copies the configured native unit IDs.
     */
    public static void initADuint(){
        nativeAdIndex = 0;
        nativeAd = new ArrayList<>();
        nativeAd.clear();
        for(int i=0;i<Ads_adConfig.nativeID_facebook.length;i++){
            nativeAd.add(Ads_adConfig.nativeID_facebook[i]);
        }
    }

    /**
     * Requires a non-empty unit list, since ArrayList.get throws on an out-of-range index.
     */
    public static String getCurAdUnit(){
        return nativeAd.get(nativeAdIndex);
    }

    /**
     * This does nothing until a first ad has been rendered and rootAdView exists.
     */
    public static void showNativeAd() {
        UnityPlayerActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setBackgroundColor(0xffffff);
                    rootAdView.setAlpha(1);
                    rootAdView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public static void closeNativeAd() {
        UnityPlayerActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setVisibility(View.GONE);
                }

            }
        });
        // The old container stays attached but hidden until the new ad loads and reloadAdContainer
        // swaps it out.
        createAndLoadNativeAd();
    }

    /**
     * Destroys and replaces mNativeAd. onAdLoaded's identity check ignores callbacks for the
     * previous instance.
     */
    private static void createAndLoadNativeAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        // The unit is chosen by nativeAdIndex at this moment, so an index changed by onError only
        // affects the next load.
        mNativeAd = new NativeAd(UnityPlayerActivity.activity, getCurAdUnit());
        mNativeAd.loadAd(mNativeAd.buildLoadAdConfig()
                .withAdListener(new FBNativeAdListener())
                .build());
    }

    public static class FBNativeAdListener implements NativeAdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.d(AdsManager.TAG, "facebook nativeAD adError = " + adError.getErrorMessage());
            // The index wraps to the first unit: with two IDs it goes 0, 1, 0. No reload is
            // started here.
            nativeAdIndex++;
            if(nativeAdIndex>=Ads_adConfig.nativeID_facebook.length){
                nativeAdIndex=0;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.d(AdsManager.TAG, "facebook nativeAD onAdLoaded");
            if (mNativeAd != null && mNativeAd == ad) {
                // The ad is rendered before it is marked ready, so a reader of the flag finds a
                // container already in place.
                reloadAdContainer();
                Ads_facebook.isNativeAdReady_facebook = true;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (mNativeAd != null && mNativeAd != ad) {
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }
    }

    // Renders the loaded native ad into a hidden container attached to the window's decor view, in
    // place of the one before it
    private static void reloadAdContainer() {
        // If the ad is no longer loaded or has been invalidated, the existing container and the
        // ready flag are left untouched.
        if (mNativeAd == null || !mNativeAd.isAdLoaded() || mNativeAd.isAdInvalidated()) {
            return;
        }
        mAdBackgroundColor = Color.BLACK;
        mTitleColor = Color.WHITE;
        mContentColor = Color.LTGRAY;
        mCtaTextColor = Color.BLACK;
        mCtaBgColor = Color.WHITE;

        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes(UnityPlayerActivity.activity)
                .setBackgroundColor(mAdBackgroundColor)
                .setTitleTextColor(mTitleColor)
                .setDescriptionTextColor(mContentColor)
                .setButtonBorderColor(mCtaTextColor)
                .setButtonTextColor(mCtaTextColor)
                .setButtonColor(mCtaBgColor);
        // Example: at a density of 3.0, 360 dp becomes 1080 px per side.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(dp2px(UnityPlayerActivity.activity, 360),
                        dp2px(UnityPlayerActivity.activity, 360));

        if (rootAdView != null) {
            ((ViewGroup) UnityPlayerActivity.activity.getWindow().getDecorView()).removeView(rootAdView);
        }
        // Inflated without a parent; its layout comes from params when it is added to the decor
        // view.
        rootAdView = (FrameLayout) UnityPlayerActivity.activity.getLayoutInflater().inflate(R.layout.native_ad_unit, null);
        mAdView = NativeAdView.render(UnityPlayerActivity.activity, mNativeAd, nativeAdViewAttributes);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        rootAdView.addView(mAdView);
        ((ViewGroup) UnityPlayerActivity.activity.getWindow().getDecorView()).addView(rootAdView, params);
        // The container is added hidden, and only showNativeAd reveals it.
        rootAdView.setVisibility(View.GONE);
    }

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 360 dp at density 1.5 gives 540.5, which becomes 540.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }


}
