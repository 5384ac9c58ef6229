// Stand-in for the Audience Network SDK (an ad service that is not part of this build): hears of an
// interstitial's load and show.
package com.facebook.ads;

public interface InterstitialAdExtendedListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onInterstitialActivityDestroyed();

    void onRewardedAdCompleted();

    void onRewardedAdServerSucceeded();

    void onRewardedAdServerFailed();
}
