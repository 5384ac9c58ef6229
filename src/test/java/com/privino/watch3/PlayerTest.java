/*
 * Checks that UnityPlayerActivity passes lifecycle changes, new intents, critical memory trims,
 * key events and touches on to UnityPlayer, using the player's log lines. It also checks that an
 * unloaded player moves the task to the back and a quitted one kills the process.
 */
package com.privino.watch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

public class PlayerTest extends GameTestCase {

    @Test
    public void activityCallsReachThePlayer() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        // setup has already resumed the activity once, so the count starts at 1.
        assertEquals(1, logged(UnityPlayer.TAG, "resume"));

        // One pause-resume cycle adds exactly one pause and one resume.
        controller.pause().resume();
        assertEquals(1, logged(UnityPlayer.TAG, "pause"));
        assertEquals(2, logged(UnityPlayer.TAG, "resume"));

        Intent intent = new Intent("com.example.OPEN");
        controller.newIntent(intent);
        assertEquals(1, logged(UnityPlayer.TAG, "newIntent " + intent));

        // RUNNING_LOW is not forwarded as low memory. Only RUNNING_CRITICAL is.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(0, logged(UnityPlayer.TAG, "lowMemory"));
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertEquals(1, logged(UnityPlayer.TAG, "lowMemory"));

        // A multiple-key event and a plain key-down are each injected once and reported as
        // handled.
        KeyEvent multiple = new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2);
        assertTrue(activity.dispatchKeyEvent(multiple));
        assertEquals(1, logged(UnityPlayer.TAG, "injectEvent " + multiple));
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertTrue(activity.dispatchKeyEvent(down));
        assertEquals(1, logged(UnityPlayer.TAG, "injectEvent " + down));

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(activity.onTouchEvent(touch));
        assertEquals(1, logged(UnityPlayer.TAG, "injectEvent " + touch));

        // Tearing the controller down reaches the player's destroy exactly once.
        controller.pause().stop().destroy();
        assertEquals(1, logged(UnityPlayer.TAG, "destroy"));
    }

    @Test
    public void unloadedPlayerMovesTheTaskBackAndQuittedOneKillsTheProcess() {
        UnityPlayerActivity activity = launch();
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        activity.onUnityPlayerQuitted();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
