/*
 * Base class for the Robolectric tests. It launches UnityPlayerActivity through the full create,
 * start and resume setup, advances the main looper's clock, and reads results from ShadowLog,
 * where the player's UnitySendMessage calls and the ad logs are recorded. After each test it
 * restores the static flags, because the ad classes keep static state between tests in one
 * sandbox.
 */
package com.privino.watch3;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.prineRex.Ads_admob;
import com.prineRex.Ads_facebook;
import com.prineRex.AdsManager;
import com.prineRex.Ads_unity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Launches the app as Android does and reads what the game is told. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {

    protected static UnityPlayerActivity launch() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    protected static void idle(int seconds) {
        // idleFor runs, in order, every task posted to the main looper that falls due within the
        // span, including delayed retries and start-ups.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The adsCallBack messages UnitySendMessage has carried to the game, in order. */
    protected static List<String> sentToGame() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            if (item.msg.startsWith("UnitySendMessage JavaInterface adsCallBack ")) {
                // Keeps the last space-separated word, which is the message's argument:
                // "…adsCallBack 1" gives "1".
                sent.add(item.msg.substring(item.msg.lastIndexOf(' ') + 1));
            }
        }
        return sent;
    }

    /**
     * Counts exact message matches only. A message with any extra text is not counted.
     */
    protected static int logged(String tag, String msg) {
        int times = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                times++;
            }
        }
        return times;
    }

    /** The classes keep static state across tests in one sandbox: put back what a test changed. */
    @After
    public void resetStatics() {
        // destroy runs first to drop loaded ads and readiness. The flags then go back to their
        // defaults, with AdMob and Unity on and Facebook off.
        AdsManager.destroy();
        Ads_admob.isAdEnabled = true;
        Ads_facebook.isAdEnabled = false;
        Ads_unity.isAdEnabled = true;
        Ads_facebook.isGameDestroyed = false;
        Ads_facebook.adView = null;
        AdsManager.isLastTimeShowed = 0;
    }
}
