/*
 * Hosts the Unity player and connects it to the ad and link code in com.prineRex. onCreate
 * publishes the instance in the static activity field, builds the player view, and then calls
 * SdkManager.sdk_init and AdsManager.init in that order, because sdk_init reads that field.
 * Lifecycle, focus, configuration, memory and input events are passed on to the player. The
 * playAds_* methods log their arguments and hand off to SdkManager, and adsCallback sends ad
 * results back to a Unity object.
 */
package com.privino.watch3;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.prineRex.AdsManager;
import com.prineRex.SdkManager;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    protected UnityPlayer mUnityPlayer;


    public static UnityPlayerActivity activity;


    public static boolean isHuaweiUI() {
        // The comparison ignores case, so any casing of the manufacturer name returns true.
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Must be assigned before sdk_init, which reads this field for its context and handler.
        activity = this;

        // The base version returns the argument unchanged; a subclass can override it, and the
        // result is written back to the intent before the player is built.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);

        mUnityPlayer.requestFocus();

        SdkManager.sdk_init();

        AdsManager.init();
    }


    @Override
    public void onUnityPlayerUnloaded() {
        // On unload, the task moves to the background instead of finishing the activity.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        // When the player quits, the whole process is killed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Storing the new intent makes later getIntent calls return it rather than the launch
        // intent.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }


    @Override
    protected void onDestroy() {
        // The player is torn down before the activity's own destruction.
        mUnityPlayer.destroy();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level reaches the player; all other trim levels are ignored
        // here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to the player; all others take normal dispatch, which
        // reaches onKeyDown and onKeyUp, and those also forward to the player.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }


    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }


    public void playAds_reward(int type, int index) {
        Log.e(AdsManager.TAG, "playAds_reward() type = " + type + ", index" + index);
        SdkManager.playAds_reward(type, index);
    }

    public void playAds_banner(int type) {
        Log.e(AdsManager.TAG, "playAds_banner() show = " + type);
        SdkManager.playAds_banner(type);
    }

    public void playAds_native(int isShow) {
        Log.e(AdsManager.TAG, "playAds_native() isShow = " + isShow);
        SdkManager.playAds_native(isShow);
    }


    /**
     * Turns the result code into text, for example 1 becomes "1", and delivers it to the
     * adsCallBack method of the Unity object named JavaInterface.
     */
    public void adsCallback(int pms) {
        String json = String.valueOf(pms);
        Log.e("AdsManager.TAG", "----------- java playAds_reward_callBack: pms = " + json);
        UnityPlayer.UnitySendMessage("JavaInterface", "adsCallBack", json);
    }


    // Returns the hash of the last signing certificate, or "null" if none could be read
    public String getHashKey() {
        String hashKey = "null";
        try {
            // Uses the activity's own package manager, so unlike SdkManager.getHashKey it works
            // without sdk_init having run.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                hashKey = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
        return hashKey;
    }
}
