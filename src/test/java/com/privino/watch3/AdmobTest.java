/*
 * Robolectric tests of the AdMob path as the game drives it through UnityPlayerActivity. Most
 * tests launch and then idle the main looper 25 s so the staggered network start-ups and first
 * loads complete. They then request ads and check the answers sent to the game, the show logs, the
 * overlay's visibility and the retry timing.
 */
package com.privino.watch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prineRex.Ads_adConfig;
import com.prineRex.Ads_admob;
import com.prineRex.Ads_unity;
import com.prineRex.AdsManager;
import com.prineRex.SdkManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

public class AdmobTest extends GameTestCase {

    @Test
    public void rewardedAdAnswersOneWhenWatchedAndZeroWhenClosedEarly() {
        UnityPlayerActivity activity = launch();
        idle(25);

        // Type 2 asks for a rewarded ad. The test expects "1" to reach the game within the 2 s
        // idled.
        activity.playAds_reward(2, 0);
        idle(2);
        assertEquals(List.of("1"), sentToGame());

        // Closed before the reward, as the SDK reports it.
        new Ads_admob.RewardContentCallback().onAdDismissedFullScreenContent();
        assertEquals(List.of("1", "0"), sentToGame());
    }

    @Test
    public void interstitialAnswersZeroAndAlternatesWithinFiftySeconds() {
        UnityPlayerActivity activity = launch();
        idle(25);

        // Type 1 asks for an interstitial. Each request answers "0", whether or not an ad is
        // shown.
        activity.playAds_reward(1, 0);
        idle(2);
        assertEquals(List.of("0"), sentToGame());
        assertEquals(1, logged(AdsManager.TAG, "Ads_admob interstitial is showing"));

        // The second request, a few seconds after the first, shows nothing and the log count stays
        // 1. The third shows again.
        activity.playAds_reward(1, 0);
        idle(2);
        assertEquals(1, logged(AdsManager.TAG, "Ads_admob interstitial is showing"));

        activity.playAds_reward(1, 0);
        idle(2);
        assertEquals(2, logged(AdsManager.TAG, "Ads_admob interstitial is showing"));
        assertEquals(List.of("0", "0", "0"), sentToGame());
    }

    @Test
    public void nativeAdShowsInItsOverlayAndHides() {
        UnityPlayerActivity activity = launch();
        idle(25);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is taken as the decor view's last child, because reloadAdContainer appends
        // it there.
        ViewGroup overlay = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(overlay.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, overlay.getVisibility());

        activity.playAds_native(1);
        idle(1);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Closing hides the overlay. Within the idled second the replacement load has also
        // completed, so readiness is true again.
        activity.playAds_native(0);
        idle(1);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(Ads_admob.getNativeAdReady());
    }

    @Test
    public void readinessFollowsLoadsAndTheAdType() {
        // Unity ads are switched off and there is no idle after launch. Types 1 and 2 already
        // report 1 here, and type 3 reports 0.
        Ads_unity.isAdEnabled = false;
        launch();
        assertEquals(1, SdkManager.isAdReady(1));
        assertEquals(1, SdkManager.isAdReady(2));
        assertEquals(0, SdkManager.isAdReady(3));
    }

    @Test
    public void onHuaweiAdmobStaysOffAndAnUnreadyRewardAnswersZero() {
        // With this manufacturer string and Unity ads off, AdMob's isAdEnabled is false after
        // launch. Nothing reports ready, and a rewarded request answers "0" without delay.
        ShadowBuild.setManufacturer("HUAWEI");
        Ads_unity.isAdEnabled = false;
        UnityPlayerActivity activity = launch();
        idle(25);
        assertFalse(Ads_admob.isAdEnabled);
        assertEquals(0, SdkManager.isAdReady(1));
        assertEquals(0, SdkManager.isAdReady(2));

        activity.playAds_reward(2, 0);
        idle(0);
        assertEquals(List.of("0"), sentToGame());
    }

    @Test
    public void failedLoadsRetryTheNextIdAfterFifteenSecondsAndStayAtTheLast() {
        launch();
        idle(1);
        // The interstitial index starts at 0 to test the step, and the rewarded index at the last
        // ID to test the clamp.
        Ads_admob.interAdIndex = 0;
        Ads_admob.videoAdIndex = Ads_adConfig.rewardedID_admob.length - 1;
        new Ads_admob.InterLoadCallback().onAdFailedToLoad(new LoadAdError(3, "no fill"));
        new Ads_admob.RewardLoadCallback().onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertFalse(Ads_admob.getIntertistAdReady());
        // At 14 s the posted retry has not run yet. One more second fires it, moves the index to
        // 1, and the reload it starts succeeds.
        idle(14);
        assertEquals(0, Ads_admob.interAdIndex);
        idle(1);
        assertEquals(1, Ads_admob.interAdIndex);
        assertEquals(Ads_adConfig.rewardedID_admob.length - 1, Ads_admob.videoAdIndex);
        assertTrue(Ads_admob.getIntertistAdReady());
    }
}
