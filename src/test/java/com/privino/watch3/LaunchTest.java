package com.privino.watch3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.prineRex.AdsManager;
import com.prineRex.Ads_unity;
import com.prineRex.SdkManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

public class LaunchTest extends GameTestCase {

    @Test
    public void launchShowsThePlayerAndStartsTheAdNetworks() {
        UnityPlayerActivity activity = launch();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, SdkManager.context);
        assertNotNull(SdkManager.handler);
        assertTrue(logged("MobileAds", "initialize " + activity.getPackageName()));

        idle(19);
        assertTrue(logged(AdsManager.TAG, "Ads_facebook.init"));
        assertFalse(logged(AdsManager.TAG, "Ads_unity.init"));
        idle(1);
        assertTrue(logged(AdsManager.TAG, "Ads_unity.init"));
        assertTrue(Ads_unity.getIntertistAdReady());
        assertTrue(Ads_unity.getRewardAdReady());
    }
}
