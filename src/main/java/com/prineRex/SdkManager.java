/*
 * Routes calls from the Unity activity to ad, link and exit actions. sdk_init must run first,
 * because it stores the activity as context and builds the JniHandler that every request method
 * posts to. Each request method writes its argument into a shared static field such as adType,
 * adShow or url_open_type, then sends a message carrying an MSG_TYPE code. handleMessage later
 * reads that field and calls the matching show or open method. The handler reads the field only
 * when it handles the message, so a second call made before then replaces the value the first
 * message acts on. Ad results go back to Unity through onADSuccess and onADFail.
 */
package com.prineRex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;

import com.privino.colorholefarmcity.R;
import com.privino.watch3.UnityPlayerActivity;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SdkManager {


    /**
     * Set by sdk_init to the activity; openUrl, exitGameDialog and getHashKey use it, and
     * exitGameDialog casts it back to Activity.
     */
    public static Context context;


    /**
     * Created in sdk_init; all request methods post to it, so any of them called before sdk_init
     * throws on a null handler.
     */
    public static Handler handler;
    public static final int MSG_TYPE_SEND_DX = 0;

    public static String dxGiftcode = "";
    public static String dxGiftkey = "";
    public static String dxGiftnub = "";

    public static int dxIndexId = -1;
    public static int dxSMSId = 0;


    public static int dxRet = -1;
    public static int curTime = 0;


    public static final int MSG_TYPE_OPEN_URL = 1;
    /**
     * Read by the no-arg openUrl when the handler runs it: values 2 to 7 pick a link, and any
     * other value falls back to the default.
     */
    public static int url_open_type;


    public static final int MSG_TYPE_EXIT_GAME = 2;


    public static final int MSG_TYPE_ONLEVEL_DATARECORD = 3;

    public static int levelID = -1;


    public static int levelEventID = -1;


    public static final int MSG_TYPE_GIFT_CODE = 4;
    /**
     * showAD treats 1 as an interstitial and 2 as a reward video; any other value does nothing.
     */
    public static int adType = -1;


    public static int adIndex = -1;
    public static final int MSG_TYPE_AD_Banner = 5;
    /**
     * showBanner shows the banner on 1 and hides it on any other value.
     */
    public static int adShow = -1;
    public static final int MSG_TYPE_AD_Video = 6;
    public static final int MSG_TYPE_AD_NATIVE = 7;
    /**
     * showNativeAD shows the native ad on 1 and closes it on any other value.
     */
    public static int adIsNativeSHow = 0;
    public static int adLoad = 0;
    public static final int MSG_TYPE_AD_LOAD_LOW = 8;
    public static final int MSG_TYPE_FIREBASE = 9;
    public static final int MSG_TYPE_FBLOGIN = 10;
    public static final int MSG_TYPE_FBSHARED = 11;
    public static String dxGiftnubopenId = "";


    /**
     * The no-arg Handler constructor binds to the calling thread's Looper, so calling this from
     * onCreate makes every posted action run on the main thread.
     */
    public static void sdk_init() {
        context = UnityPlayerActivity.activity;
        handler = new JniHandler(UnityPlayerActivity.activity);
    }


    // Returns the hash of the last signing certificate, or "null" if none could be read
    public static String getHashKey() {
        String hashKey = "null";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                // The "SHA" algorithm name selects SHA-1 in the standard Java providers.
                messageDigest.update(signature.toByteArray());
                // Each signature overwrites hashKey, so with several signers only the last digest
                // is kept; Base64.DEFAULT also adds a trailing newline.
                hashKey = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
        return hashKey;
    }

    public static class JniHandler extends Handler {
        /**
         * A weak reference does not stop the activity from being garbage-collected.
         */
        WeakReference<UnityPlayerActivity> mActivity;

        JniHandler(UnityPlayerActivity activity) {

            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {


            // Codes with no case here, such as those sent by connectFB, sharedFB and reloadAds,
            // reach default and are dropped.
            switch (msg.what) {
                case MSG_TYPE_OPEN_URL:
                    openUrl();
                    break;
                case MSG_TYPE_EXIT_GAME:
                    exitGameDialog();
                    break;

                case MSG_TYPE_AD_NATIVE:
                    showNativeAD();
                    break;

                case MSG_TYPE_AD_Banner:
                    showBanner();
                    break;

                case MSG_TYPE_AD_Video:
                    showAD();
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Maps the ad type to a readiness query: 1 asks about the interstitial and 2 about the reward
     * ad. Any other type returns 0 without querying.
     */
    public static int isAdReady(int type) {
        //插屏
        if (type == 1) {

            return AdsManager.isIntertistAdReady();

        }//激励
        else if (type == 2) {

            return AdsManager.isRewardAdReady();

        }
        return 0;
    }


    private static String getNowDateTime(String dataFormat) {
        // An empty pattern falls back to a date-time layout such as 2000-01-31 13:05:09;
        // formatting uses the default locale and time zone.
        if ("".equals(dataFormat)) {
            dataFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdfDate = new SimpleDateFormat(dataFormat);
        Date now = new Date();
        return sdfDate.format(now);
    }

    public static int GetMusicEnabled() {
        // Music is always reported as enabled.
        return 1;
    }

    public static void openUrl() {
        String url_privacy = "https://privacy.studio.example";
        String url_store = "https://www.studio.example/terms-of-use";
        String url_logo = "https://play.google.com/store/apps/details?id=com.example.ddx.cubeblockblast";
        String url_idle = "https://play.google.com/store/apps/details?id=com.example.idleFactory";
        String url_virus = "https://play.google.com/store/apps/details?id=com.example.virus";
        String url_word = "https://play.google.com/store/apps/details?id=com.example.wordnatural";
        String url_puzzle = "https://play.google.com/store/apps/details?id=com.example.p201.puzzleJoy3D";


        // This link is used when url_open_type is 1 or has no case below; for example, 0 or 9 both
        // open it.
        String url = url_virus;                                //url
        switch (url_open_type) {
            case 2:
                url = url_privacy;
                break;
            case 3:
                url = url_store;
                break;
            case 4:
                url = url_idle;
                break;
            case 5:
                url = url_word;
                break;
            case 6:
                url = url_logo;
                break;
            case 7:
                url = url_puzzle;
                break;
        }


        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // No new-task flag is needed because context is the activity itself, as set by sdk_init.
        context.startActivity(intent);
    }


    public static void exitGameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.app_icon);

        Button b = new Button(context);
        b.setText(R.string.app_name);

        builder.setTitle("Thank you for your experience!\nWould you like to quit the game?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((Activity) SdkManager.context).finish();
                System.exit(0);
            }
        });
        // The empty listener still closes the dialog, because dialog buttons dismiss it by
        // default, and the game carries on.
        builder.setNegativeButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create();
        // The back key and taps outside the dialog cannot close it, so the player must pick one of
        // the two buttons.
        builder.setCancelable(false);
        builder.show();
    }


    public static void connectFB() {
        Message msg = new Message();
        msg.what = MSG_TYPE_FBLOGIN;
        // Code 10 has no case in handleMessage, so this message does nothing when handled.
        handler.sendMessage(msg);
    }


    public static void sharedFB() {
        Message msg = new Message();
        msg.what = MSG_TYPE_FBSHARED;
        handler.sendMessage(msg);
    }


    public static void playAds_native(int isShow) {
        Message msg = new Message();
        msg.what = MSG_TYPE_AD_NATIVE;


        // Written before the message is sent so the handler reads this value when it runs
        // showNativeAD.
        adIsNativeSHow = isShow;


        handler.sendMessage(msg);
    }


    public static void playAds_reward(int type, int index) {
        Message msg = new Message();
        msg.what = MSG_TYPE_AD_Video;


        // Stored for showAD to pick the ad kind; showAD does not read adIndex.
        adType = type;
        adIndex = index;


        handler.sendMessage(msg);
    }

    public static void playAds_banner(int show) {

        Message msg = new Message();
        msg.what = MSG_TYPE_AD_Banner;


        adShow = show;


        handler.sendMessage(msg);

    }


    public static void reloadAds(int load) {
        Message msg = new Message();
        // Code 8 has no case in handleMessage, so only adLoad changes.
        msg.what = MSG_TYPE_AD_LOAD_LOW;


        adLoad = load;


        handler.sendMessage(msg);

    }


    public static void exitGame() {
        Message msg = new Message();
        msg.what = MSG_TYPE_EXIT_GAME;
        handler.sendMessage(msg);
    }


    public static void LoadLowAD() {
    }


    public static void openUrl(int type) {
        Message msg = new Message();
        // The field is set before posting because the handler's no-arg openUrl reads it later on
        // the main thread.
        url_open_type = type;
        msg.what = MSG_TYPE_OPEN_URL;
        handler.sendMessage(msg);
    }


    public static void showNativeAD() {

        // When the show flag is 1 but the native ad is not ready, nothing is shown and nothing is
        // reported back.
        if (adIsNativeSHow == 1) {
            if (Ads_admob.getNativeAdReady()) {
                Ads_admob_native.showNativeAd();
            }
        } else {
            Ads_admob_native.closeNativeAd();
        }
    }

    public static void showBanner() {


        if (adShow == 1) {
            AdsManager.showBanner();
        } else {

            AdsManager.hideBanner();
        }

    }

    public static void showAD() {
        // An adType other than 1 or 2 matches no case, so no ad is requested and no callback is
        // sent.
        switch (adType) {
            case 1:
                Log.e(AdsManager.TAG, "AD Interstitial is request");
                onADFail();
                AdsManager.showInterstitial();
                break;
            case 2:
                Log.e(AdsManager.TAG, "AD Reward is request");
                AdsManager.VideoAdShow();
                break;
        }
    }


    public static void onADSuccess() {
        // Sends 1 to Unity through the activity; onADFail sends 0 the same way.
        UnityPlayerActivity.activity.adsCallback(1);
    }


    public static void onADFail() {

        UnityPlayerActivity.activity.adsCallback(0);
        Log.e(AdsManager.TAG, "onADFail");
    }


    public static native void setSwitches(String switches);


    public static native void playAdsCallBack(int result);


    public static native void exitGameCallBack();


    public static native void GetDXResult(int type, int result);


    public static void resume() {
    }


    public static void pause() {
    }


    public static void OpenGiftCode() {

    }

    public static void firebaseClickListner() {

    }
}
