// Stand-in for the Audience Network SDK (an ad service that is not part of this build): a native ad,
// which NativeAdView renders.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends FullAd {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public static class NativeLoadAdConfig extends LoadConfig {
        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
