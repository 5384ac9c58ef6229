// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): hears of a
// full-screen ad's show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
