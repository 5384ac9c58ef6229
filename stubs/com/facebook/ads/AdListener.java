// Stand-in for the Audience Network SDK (an ad service that is not part of this build): hears of an
// ad's load.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
