// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): loads native
// ads. A load fills on the main looper with an ad whose headline names its unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        // This load always fills; the SDK loads over the network and can fail through its
        // AdListener.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd("Ad " + adUnitId)));
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
