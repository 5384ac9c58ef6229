/*
 * Wraps Facebook Audience Network banner, interstitial and rewarded video ads for the Unity
 * activity, and starts native ads through Ads_facebook_native. init must run first: it copies the
 * unit IDs from Ads_adConfig into lists, initializes the SDK, and after 2 seconds creates and
 * loads each format. The listeners update shared static ready flags and failure counters, and on
 * error they schedule a delayed reload. Interstitial and rewarded reloads move to the next
 * configured unit. The get*Ready methods combine those flags with isAdEnabled, and closing a
 * rewarded video reports success or failure to SdkManager before a new video loads. destroy sets
 * isGameDestroyed, which stops error callbacks from scheduling further reloads.
 */
package com.prineRex;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privino.watch3.UnityPlayerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdExperienceType;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.EnumSet;

public class Ads_facebook {
    public static String TAG = AdsManager.TAG;

    /**
     * Off by default, so init returns at once and every ready getter reports false until something
     * sets this true.
     */
    public static boolean isAdEnabled = false;

    private static UnityPlayerActivity activity;

    /**
     * Set by the interstitial listener on load, or by getIntertistAdReady when the SDK itself
     * reports a valid loaded ad; cleared on dismiss and on load error.
     */
    public static boolean isIntertistReady_facebook = false;

    /**
     * Set on load or when getRewardAdReady sees a loaded ad; cleared after the video closes.
     */
    public static boolean isRewardReady_facebook = false;

    /**
     * Set by Ads_facebook_native once a loaded native ad has been rendered into its container.
     */
    public static boolean isNativeAdReady_facebook = false;

    /**
     * Set only by destroy; each error listener checks it before posting a delayed reload.
     */
    public static boolean isGameDestroyed = false;

    private static RewardedVideoAd rewardedVideoAd;

    public static AdView adView;

    private static InterstitialAd interstitial;

    /**
     * Counts banner failures starting from 1; onError increments it before computing the retry
     * delay, and onAdLoaded resets it to 1.
     */
    public static int bannerLoadFailedTimes = 1;

    /**
     * Interstitial and video failure counts also start at 1; interDTimes and videoDtimes multiply
     * the 15-second retry delay and rise to 2 and then 4 as these counts grow.
     */
    public static int interLoadFailedTimes = 1;

    public static int videoLoadFailedTimes = 1;

    public static int bannerDTimes = 1;

    public static int interDTimes = 1;

    public static int videoDtimes = 1;

    public static boolean isBannerLoaded = false;

    /**
     * Raised when a rewarded video plays to the end, then read and cleared when the video closes.
     */
    public static boolean isAdRewarded = false;

    /**
     * Working copies of the configured unit IDs; the two indexes pick which ID the next
     * interstitial or rewarded load uses.
     */
    public static ArrayList<String> interAd;
    public static ArrayList<String> videoAd;
    public static int interAdIndex = 0;
    public static int videoAdIndex = 0;

    public static boolean getBannerAdReady() {
        if (isBannerLoaded && isAdEnabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This only ever sets the flag from the SDK's own state and never clears it, so a flag raised
     * earlier by the listener still counts as ready.
     */
    public static boolean getIntertistAdReady() {
        if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
            isIntertistReady_facebook = true;
        }
        if (isIntertistReady_facebook && isAdEnabled) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean getRewardAdReady() {
        // Unlike the interstitial check, this does not look at invalidation.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            isRewardReady_facebook = true;
        }
        if (isRewardReady_facebook && isAdEnabled) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean getNativeAdReady() {
        if (isNativeAdReady_facebook && isAdEnabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so init must be called on a thread that
     * has one; the delayed loads then run on that thread.
     */
    public static void init() {
        if (!isAdEnabled) {
            return;
        }
        // The loaders below read this activity, so it has to be set before any of them run.
        activity = UnityPlayerActivity.activity;
        // The unit lists must exist before InterstitialInit and VideoAdInit call getCurAdUnit.
        initADuint();
        AudienceNetworkAds.initialize(activity);
        Ads_facebook_native.initNativeAd();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "facebook init start");
                initBanner();
                InterstitialInit();
                VideoAdInit();
            }
        }, 2000);

    }

    public static void initBanner() {
        loadBanner();
    }

    /**
     * Creates the banner view once and attaches it to the activity's content at bottom center,
     * then requests an ad. Later calls, including retries, reuse the same view.
     */
    public static void loadBanner() {
        if (adView == null) {
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                adView = new AdView(activity, Ads_adConfig.bannerID_facebook, AdSize.BANNER_HEIGHT_50);
                activity.addContentView(adView, layoutParams);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        adView.loadAd();
        // This request carries FBADLister, whose callbacks set isBannerLoaded and drive the retry
        // schedule.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FBADLister()).build());
        adView.setBackgroundColor(0xffffff);
        adView.setAlpha(1);
        // The banner is hidden after every load, including retries; only showBanner makes it
        // visible.
        adView.setVisibility(View.GONE);

    }

    public static class FBADLister implements AdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.i(TAG, "facebook.banner loadfailed :" + adError.getErrorMessage());
            // Trace: the first three errors raise the count to 2, 3 and 4 and retry after 30, 45
            // and 60 seconds. The fourth error raises it to 5, and no retry is scheduled.
            bannerLoadFailedTimes++;
            if (bannerLoadFailedTimes <= 4) {
                if (isGameDestroyed) {
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                }, 15000 * bannerLoadFailedTimes);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            isBannerLoaded = true;
            bannerLoadFailedTimes = 1;
            Log.i(TAG, "facebook.banner loaded ok");
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    /**
     * Releases the SDK ad objects and flags the game as destroyed, so pending error handling stops
     * scheduling reloads.
     */
    public static void destroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        isGameDestroyed = true;
    }

    /**
     * Runs on the UI thread because it touches a view. It returns silently when init never ran,
     * since activity is only assigned there.
     */
    public static void showBanner() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setBackgroundColor(0xffffff);
                    adView.setAlpha(1);
                    adView.setVisibility(View.VISIBLE);
                    Log.i(TAG, "facebook.banner is showing");
                }
            }
        });
    }


    public static void hideBanner() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds both unit lists from Ads_adConfig and resets both indexes to 0, so failover starts
     * again from the first configured unit.
     */
    public static void initADuint() {
        interAdIndex = 0;
        videoAdIndex = 0;
        interAd = new ArrayList<>();
        videoAd = new ArrayList<>();
        interAd.clear();
        videoAd.clear();
        for (int i = 0; i < Ads_adConfig.interstitialID_facebook.length; i++) {
            interAd.add(Ads_adConfig.interstitialID_facebook[i]);
        }
        for (int i = 0; i < Ads_adConfig.rewardedID_facebook.length; i++) {
            videoAd.add(Ads_adConfig.rewardedID_facebook[i]);
        }
    }

    // 0 = interstitial unit, 1 = rewarded video unit
    public static String getCurAdUnit(int adType) {
        // Precondition: initADuint has run and the configured array is non-empty, because
        // ArrayList.get throws otherwise. Any other adType yields an empty string.
        if (adType == 0) {
            return interAd.get(interAdIndex);
        } else if (adType == 1) {
            return videoAd.get(videoAdIndex);
        }
        return "";
    }

    /**
     * Replaces any existing interstitial with a new one for the unit at interAdIndex. The error
     * retry calls this after advancing that index.
     */
    public static void InterstitialInit() {
        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = new InterstitialAd(activity, getCurAdUnit(0));
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitial.buildLoadAdConfig().withAdListener(
                new InterLuisterner())
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .withRewardData(new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward, 10))
                .build();
        interstitial.loadAd(loadAdConfig);
    }

    /**
     * Re-requests on the existing object only when it holds no valid ad; it does nothing if
     * InterstitialInit never ran.
     */
    public static void loadInterstitialAd() {
        if (interstitial != null && (!interstitial.isAdLoaded() || interstitial.isAdInvalidated())) {
            interstitial.loadAd();
        }
    }

    /**
     * Shows only a loaded, non-invalidated ad and returns true. Otherwise it returns false without
     * requesting a load.
     */
    public static boolean showInterstitial() {
        if (!isAdEnabled) {
            return false;
        }
        if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
            Log.e(TAG, "facebook Interstitial is showing");
            interstitial.show();
            return true;
        }
        return false;
    }

    public static class InterLuisterner implements InterstitialAdExtendedListener {

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Clears readiness right away so callers stop offering an ad that was already shown,
            // then asks for the next one on the same object.
            isIntertistReady_facebook = false;
            loadInterstitialAd();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            isIntertistReady_facebook = false;
            Log.e(TAG, "facebook Interstitial load failed adError = " + adError.getErrorMessage());
            if (isGameDestroyed) {
                return;
            }
            // The delay is computed from interDTimes before the counter below updates. Failures 1
            // and 2 wait 15 seconds, failures 3 to 5 wait 30 seconds, and from failure 6 on each
            // waits 60 seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The index advances only when the delayed reload runs, and it clamps at the
                    // last unit. With three IDs it goes 0, 1, 2 and then stays at 2.
                    interAdIndex++;
                    if (interAdIndex >= Ads_adConfig.interstitialID_facebook.length) {
                        interAdIndex = Ads_adConfig.interstitialID_facebook.length - 1;
                    }
                    InterstitialInit();
                }
            }, 15000 * interDTimes);

            interLoadFailedTimes++;
            if (interLoadFailedTimes == 3) {
                interDTimes = 2;
            } else if (interLoadFailedTimes == 6) {
                interDTimes = 4;
            }

        }

        @Override
        public void onAdLoaded(Ad ad) {
            isIntertistReady_facebook = true;
            Log.e(TAG, "facebook Interstitial onAdLoaded");
            // A successful load resets only the failure count.
            interLoadFailedTimes = 1;
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.e(TAG, "facebook Interstitial onAdClicked");
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onInterstitialActivityDestroyed() {

        }

        @Override
        public void onRewardedAdCompleted() {

        }

        @Override
        public void onRewardedAdServerSucceeded() {

        }

        @Override
        public void onRewardedAdServerFailed() {

        }
    }


    public static void VideoAdInit() {
        ViedoAdLoad();
    }

    /**
     * Destroys any previous rewarded ad and creates a new one for the unit at videoAdIndex, with
     * the rewarded experience type and a listener that tracks completion.
     */
    public static void ViedoAdLoad() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new RewardedVideoAd(activity, getCurAdUnit(1));
        RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new FBRewardListerner())
                .withFailOnCacheFailureEnabled(true)
                .withRewardData(new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward, 10))
                .withAdExperience(AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED)
                .build();
        rewardedVideoAd.loadAd(loadAdConfig);
    }

    public static class FBRewardListerner implements RewardedVideoAdListener {

        @Override
        public void onAdLoaded(Ad ad) {
            isRewardReady_facebook = true;
            videoLoadFailedTimes = 1;
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onRewardedVideoClosed() {
            // The outcome depends on whether onRewardedVideoCompleted fired before the close. The
            // flag is then cleared so the next video starts unrewarded.
            if (isAdRewarded) {
                SdkManager.onADSuccess();
            } else {
                SdkManager.onADFail();
            }
            isAdRewarded = false;
            ViedoAdLoad();
            isRewardReady_facebook = false;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage());
            Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage());
            Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage());

            if (isGameDestroyed) {
                return;
            }
            // Follows the same timing and clamping as the interstitial retry: 15 seconds for the
            // first two failures, 30 seconds for failures 3 to 5, then 60 seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdIndex++;
                    if (videoAdIndex >= Ads_adConfig.rewardedID_facebook.length) {
                        videoAdIndex = Ads_adConfig.rewardedID_facebook.length - 1;
                    }
                    ViedoAdLoad();
                }
            }, videoDtimes * 15000);
            videoLoadFailedTimes++;
            if (videoLoadFailedTimes == 3) {
                videoDtimes = 2;
            } else if (videoLoadFailedTimes == 6) {
                videoDtimes = 4;
            }

        }

        @Override
        public void onRewardedVideoCompleted() {
            isAdRewarded = true;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

    }


    /**
     * There is no readiness or null check here, so VideoAdInit must have run, and getRewardAdReady
     * should be called first.
     */
    public static void VideoAdShow() {
        if (!isAdEnabled) {
            return;
        }
        rewardedVideoAd.show();
    }

    public static void pause() {
    }

    public static void resume() {
    }

}
