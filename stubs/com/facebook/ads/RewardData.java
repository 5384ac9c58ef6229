// Stand-in for the Audience Network SDK (an ad service that is not part of this build): the reward a
// server-side check would grant; this stand-in has no server and keeps none of it.
package com.facebook.ads;

public class RewardData {
    public RewardData(String userId, String currency, int coinCount) {
    }
}
