// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): hears that a
// rewarded ad was watched to its reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
