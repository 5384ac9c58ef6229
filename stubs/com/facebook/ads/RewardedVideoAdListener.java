// Stand-in for the Audience Network SDK (an ad service that is not part of this build): hears of a
// rewarded video's load and show.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
