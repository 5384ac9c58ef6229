// Stand-in for the Audience Network SDK (an ad service that is not part of this build): a rewarded
// video, shown as to a viewer who watches it to the end.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    public boolean show() {
        if (!useUp()) {
            return false;
        }
        // Completion and closing are reported at once; the SDK reports each only when the viewer
        // reaches it.
        if (listener != null) {
            ((RewardedVideoAdListener) listener).onRewardedVideoCompleted();
            ((RewardedVideoAdListener) listener).onRewardedVideoClosed();
        }
        return true;
    }

    public static class RewardedVideoLoadAdConfig extends LoadConfig {
        public RewardedVideoLoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig withFailOnCacheFailureEnabled(boolean failOnCacheFailure) {
            return this;
        }

        public RewardedVideoLoadAdConfig withRewardData(RewardData rewardData) {
            return this;
        }

        public RewardedVideoLoadAdConfig withAdExperience(AdExperienceType adExperienceType) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}
