// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): hears of the
// load of one full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
