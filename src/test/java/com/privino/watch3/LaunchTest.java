/*
 * Checks that a launch puts a UnityPlayer into the content view, hands the activity and a handler
 * to SdkManager, and initializes MobileAds once. It then checks the timing of the other networks:
 * Facebook has started by 19 s, Unity starts in the following second, and both Unity formats are
 * ready after that.
 */
package com.privino.watch3;

import static org.junit.Assert.assertEquals;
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
        assertEquals(1, logged("MobileAds", "initialize " + activity.getPackageName()));

        // Splitting the idle into 19 s and 1 s places Unity's start inside that last second.
        idle(19);
        assertEquals(1, logged(AdsManager.TAG, "Ads_facebook.init"));
        assertEquals(0, logged(AdsManager.TAG, "Ads_unity.init"));
        idle(1);
        assertEquals(1, logged(AdsManager.TAG, "Ads_unity.init"));
        assertTrue(Ads_unity.getIntertistAdReady());
        assertTrue(Ads_unity.getRewardAdReady());
    }
}
