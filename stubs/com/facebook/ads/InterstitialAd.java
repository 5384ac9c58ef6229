// Stand-in for the Audience Network SDK (an ad service that is not part of this build): a full-screen
// ad, shown as to a viewer who watches it and closes it.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd extends FullAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public boolean show() {
        if (!useUp()) {
            return false;
        }
        // Display and dismissal are reported at once; the SDK reports dismissal only when the
        // viewer closes the ad.
        if (listener != null) {
            ((InterstitialAdExtendedListener) listener).onInterstitialDisplayed(this);
            ((InterstitialAdExtendedListener) listener).onInterstitialDismissed(this);
        }
        return true;
    }

    public static class InterstitialLoadAdConfig extends LoadConfig {
        public InterstitialLoadAdConfig withAdListener(InterstitialAdExtendedListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig withCacheFlags(EnumSet<CacheFlag> cacheFlags) {
            return this;
        }

        public InterstitialLoadAdConfig withRewardData(RewardData rewardData) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
