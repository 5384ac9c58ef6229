// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): the reward a
// watched ad earns; no project file reads it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
