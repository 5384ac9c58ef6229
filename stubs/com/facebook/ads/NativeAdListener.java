// Stand-in for the Audience Network SDK (an ad service that is not part of this build): hears of a
// native ad's load.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
