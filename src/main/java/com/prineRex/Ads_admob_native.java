/*
 * Keeps at most one AdMob native ad and one overlay view for it. createAndLoadNativeAd requests an
 * ad. When one arrives, the listener destroys the previous ad, rebuilds a hidden overlay inside
 * the window's decor view and then raises Ads_admob.isNativeAdReady_admob. showNativeAd and
 * closeNativeAd only toggle the overlay's visibility on the UI thread. Closing also clears
 * readiness and requests a fresh ad, which replaces the overlay once it loads.
 */
package com.prineRex;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privino.colorholefarmcity.R;
import com.privino.watch3.UnityPlayerActivity;

/**
 * Loads one AdMob native ad at a time and renders it into a hidden 360×360 dp overlay, which
 * showNativeAd reveals. All state is static.
 */
public class Ads_admob_native {

    /**
     * The ad currently rendered in rootAdView. It is destroyed when a newer one arrives or in
     * destroy.
     */
    private static NativeAd mNativeAd;

    /**
     * The overlay last added to the decor view. It is removed and replaced on every load, so only
     * one stays attached.
     */
    private static FrameLayout rootAdView;

    public static void initNativeAd() {
        createAndLoadNativeAd();
    }

    public static void showNativeAd() {
        // Posted through runOnUiThread so the view is only touched on the UI thread, whatever
        // thread calls this. Before the first ad has loaded, rootAdView is null and nothing
        // happens.
        UnityPlayerActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Hides the current ad on the UI thread and requests a replacement right away.
     */
    public static void closeNativeAd() {
        UnityPlayerActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setVisibility(View.GONE);
                }
            }
        });
        // Readiness drops at once, even before the posted hide has run, and stays false until
        // onNativeAdLoaded. The old overlay stays attached, hidden, until then.
        Ads_admob.isNativeAdReady_admob = false;
        createAndLoadNativeAd();
    }

    private static void createAndLoadNativeAd() {
        // Always uses the single nativeAD_admob unit. No failure listener is attached, so a failed
        // request leaves readiness false until closeNativeAd requests again.
        new AdLoader.Builder(UnityPlayerActivity.activity, Ads_adConfig.nativeAD_admob)
                .forNativeAd(new AdmobNativeAdListener())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static class AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {
            if (mNativeAd != null) {
                // Releases the previous ad before its reference is overwritten.
                mNativeAd.destroy();
            }
            mNativeAd = nativeAd;
            // The overlay is rebuilt before readiness is raised, so a true flag always means
            // rootAdView holds the current ad.
            reloadAdContainer();
            Ads_admob.isNativeAdReady_admob = true;
        }
    }

    // Renders the loaded native ad into a hidden container attached to the window's decor view,
    // in place of the one before it
    private static void reloadAdContainer() {
        UnityPlayerActivity activity = UnityPlayerActivity.activity;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (rootAdView != null) {
            // Removing the old overlay first keeps the decor view's child count the same across
            // reloads.
            decorView.removeView(rootAdView);
        }
        NativeAdView adView = new NativeAdView(activity);
        TextView headlineView = new TextView(activity);
        headlineView.setText(mNativeAd.getHeadline());
        headlineView.setTextColor(Color.WHITE);
        adView.addView(headlineView);
        adView.setNativeAd(mNativeAd);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Ads_facebook_native.dp2px(activity, 360), Ads_facebook_native.dp2px(activity, 360));
        // Right edge, vertically centred, above the activity content.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // Inflated with no parent, so the size and gravity come only from params when it is added
        // below.
        rootAdView = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.native_ad_unit, null);
        rootAdView.addView(adView);
        decorView.addView(rootAdView, params);
        // Starts hidden until showNativeAd makes it visible.
        rootAdView.setVisibility(View.GONE);
    }

    public static void destroy() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        Ads_admob.isNativeAdReady_admob = false;
    }
}
