/*
 * Robolectric tests of the Facebook ad path, which each test switches on before launch. They cover
 * banner placement, native overlay replacement, the answers for rewarded and interstitial
 * requests, shutdown and the retry schedules. Retry delays are read from the main looper's last
 * scheduled task, so each one is checked right after the failure that posts it, before any idling.
 */
package com.privino.watch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdError;
import com.prineRex.Ads_adConfig;
import com.prineRex.Ads_admob;
import com.prineRex.Ads_facebook;
import com.prineRex.Ads_facebook_native;
import com.prineRex.AdsManager;

import org.junit.Test;

import java.util.List;

public class FacebookTest extends GameTestCase {
    /**
     * One no-fill error reused for every simulated failure. The callbacks receive a null ad.
     */
    private static final AdError NO_FILL = new AdError(1001, "No fill");

    /** Facebook ads ship off; these tests turn them on before the launch, as a setting. */
    private static UnityPlayerActivity launchWithFacebook() {
        Ads_facebook.isAdEnabled = true;
        UnityPlayerActivity activity = launch();
        idle(25);
        return activity;
    }

    private static long lastRetryDelay() {
        // The delay in ms of the task most recently posted to the main looper, measured from the
        // current uptime. For example, a retry posted for 30 s reads 30000 until the clock moves.
        return shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void bannerShowsAtTheBottomCentreAndHides() {
        UnityPlayerActivity activity = launchWithFacebook();
        // 1 shows the banner and 0 hides it.
        activity.playAds_banner(1);
        idle(0);
        assertEquals(View.VISIBLE, Ads_facebook.adView.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) Ads_facebook.adView.getLayoutParams()).gravity);

        activity.playAds_banner(0);
        idle(0);
        assertEquals(View.GONE, Ads_facebook.adView.getVisibility());
    }

    @Test
    public void closingTheNativeAdReplacesItsOverlay() {
        UnityPlayerActivity activity = launchWithFacebook();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Counted after launch, so an unchanged count after two closes shows each close swaps its
        // overlay instead of adding one.
        int children = decorView.getChildCount();
        Ads_facebook_native.closeNativeAd();
        Ads_facebook_native.closeNativeAd();
        idle(0);
        assertEquals(children, decorView.getChildCount());
    }

    @Test
    public void rewardedVideoAnswersOneAndTheNextInterstitialLoadsAfterOneIsDismissed() {
        UnityPlayerActivity activity = launchWithFacebook();
        activity.playAds_reward(2, 0);
        idle(0);
        assertEquals(List.of("1"), sentToGame());

        // After the rewarded show, an interstitial request is shown and answers "0".
        // showInterstitial then succeeds again because a new interstitial loaded after the
        // dismissal.
        activity.playAds_reward(1, 0);
        idle(0);
        assertEquals(1, logged(AdsManager.TAG, "Ads_facebook interstitial is showing"));
        assertEquals(List.of("1", "0"), sentToGame());
        assertTrue(Ads_facebook.showInterstitial());
    }

    @Test
    public void destroyReleasesTheAdsAndStopsRetries() {
        launchWithFacebook();
        // After this call, no AdMob format reports ready. Failures reported afterwards must not
        // move either Facebook index, even after 60 s.
        AdsManager.destroy();
        assertFalse(Ads_facebook.showInterstitial());
        assertFalse(Ads_admob.getIntertistAdReady());
        assertFalse(Ads_admob.getRewardAdReady());
        assertFalse(Ads_admob.getNativeAdReady());

        Ads_facebook.interAdIndex = 0;
        Ads_facebook.videoAdIndex = 0;
        new Ads_facebook.InterLuisterner().onError(null, NO_FILL);
        new Ads_facebook.FBRewardListerner().onError(null, NO_FILL);
        idle(60);
        assertEquals(0, Ads_facebook.interAdIndex);
        assertEquals(0, Ads_facebook.videoAdIndex);
    }

    @Test
    public void failedLoadsRetryByTheRules() {
        launchWithFacebook();

        // Banner: three retries, after 30, 45 and 60 s, then none.
        Ads_facebook.bannerLoadFailedTimes = 1;
        // Each onError posts its retry at once, so lastRetryDelay reads that failure's delay. The
        // fourth failure is checked at 60 s as well.
        for (long delay : new long[]{30, 45, 60, 60}) {
            new Ads_facebook.FBADLister().onError(null, NO_FILL);
            assertEquals(delay * 1000, lastRetryDelay());
        }
        // Runs every retry posted above, so none of them is still pending in the next section.
        idle(60);

        // Interstitial and rewarded: the next unit after 15 s, doubled from the third failure and
        // again from the sixth; the index stays at the last unit.
        Ads_facebook.interLoadFailedTimes = 1;
        Ads_facebook.interDTimes = 1;
        Ads_facebook.videoLoadFailedTimes = 1;
        Ads_facebook.videoDtimes = 1;
        // Every failure moves its index one unit forward, so six failures take both from 0 to 6.
        // The delays double at the third and sixth failures.
        for (long delay : new long[]{15, 15, 30, 30, 30, 60}) {
            new Ads_facebook.InterLuisterner().onError(null, NO_FILL);
            assertEquals(delay * 1000, lastRetryDelay());
            new Ads_facebook.FBRewardListerner().onError(null, NO_FILL);
            assertEquals(delay * 1000, lastRetryDelay());
        }
        idle(60);
        assertEquals(6, Ads_facebook.interAdIndex);
        assertEquals(6, Ads_facebook.videoAdIndex);

        // Starting at the last unit checks that a failure leaves the index there.
        Ads_facebook.interAdIndex = Ads_adConfig.interstitialID_facebook.length - 1;
        Ads_facebook.videoAdIndex = Ads_adConfig.rewardedID_facebook.length - 1;
        new Ads_facebook.InterLuisterner().onError(null, NO_FILL);
        new Ads_facebook.FBRewardListerner().onError(null, NO_FILL);
        idle(60);
        assertEquals(Ads_adConfig.interstitialID_facebook.length - 1, Ads_facebook.interAdIndex);
        assertEquals(Ads_adConfig.rewardedID_facebook.length - 1, Ads_facebook.videoAdIndex);

        // Native: the next unit, wrapping to the first.
        Ads_facebook_native.nativeAdIndex = Ads_adConfig.nativeID_facebook.length - 1;
        // The native index changes as soon as onError runs, and wraps from the last unit to 0.
        new Ads_facebook_native.FBNativeAdListener().onError(null, NO_FILL);
        assertEquals(0, Ads_facebook_native.nativeAdIndex);
        new Ads_facebook_native.FBNativeAdListener().onError(null, NO_FILL);
        assertEquals(1, Ads_facebook_native.nativeAdIndex);
    }
}
