// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): a loaded native
// ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
