/*
 * Checks the Unity Ads path. With AdMob turned off by the manufacturer setting, a rewarded request
 * is served by Unity and answers "1". Both Unity listeners answer the game only for the rewarded
 * placement.
 */
package com.privino.watch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.prineRex.Ads_unity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAdsTest extends GameTestCase {

    @Test
    public void unityShowsTheRewardedAdWhenNoEarlierNetworkHasOne() {
        ShadowBuild.setManufacturer("HUAWEI");
        UnityPlayerActivity activity = launch();
        idle(25);
        activity.playAds_reward(2, 0);
        idle(0);
        // Each launch in this sandbox has added a listener to the SDK, so each of them answers.
        assertFalse(sentToGame().isEmpty());
        // Compared as a set because the number of answers depends on how many launches came before
        // in the sandbox.
        assertEquals(Set.of("1"), new HashSet<>(sentToGame()));
    }

    @Test
    public void outcomesReachTheGameForTheRewardedPlacementOnly() {
        launch();
        idle(20);
        IUnityAdsListener listener = Ads_unity.unityAdsListener;
        // Finish listener: for the rewarded placement, completed sends "1" and skipped sends "0".
        // The interstitial placement sends nothing.
        listener.onUnityAdsFinish("hole_rewardAD", UnityAds.FinishState.COMPLETED);
        listener.onUnityAdsFinish("hole_rewardAD", UnityAds.FinishState.SKIPPED);
        listener.onUnityAdsFinish("hole_interAD", UnityAds.FinishState.COMPLETED);
        listener.onUnityAdsFinish("hole_interAD", UnityAds.FinishState.SKIPPED);
        assertEquals(List.of("1", "0"), sentToGame());

        Ads_unity.UnityAdsShowListener showListener = new Ads_unity.UnityAdsShowListener();
        // Show listener: a rewarded failure sends "0" and a rewarded completion sends "1". The
        // interstitial placement again sends nothing.
        showListener.onUnityAdsShowFailure("hole_rewardAD", UnityAds.UnityAdsShowError.NOT_INITIALIZED, "");
        showListener.onUnityAdsShowFailure("hole_interAD", UnityAds.UnityAdsShowError.NOT_INITIALIZED, "");
        showListener.onUnityAdsShowComplete("hole_rewardAD", UnityAds.UnityAdsShowCompletionState.COMPLETED);
        showListener.onUnityAdsShowComplete("hole_interAD", UnityAds.UnityAdsShowCompletionState.COMPLETED);
        assertEquals(List.of("1", "0", "0", "1"), sentToGame());
    }
}
