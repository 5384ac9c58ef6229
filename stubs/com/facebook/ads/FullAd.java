// Stand-in for the Audience Network SDK (an ad service that is not part of this build): what its
// interstitial, rewarded and native ads share. A load fills on the main looper and reports to the
// listener that the last load config gave; a show uses the ad up.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullAd implements Ad {
    final String placementId;
    AdListener listener;
    private boolean loaded;
    private boolean destroyed;

    FullAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        // This load always succeeds; the SDK loads over the network and can report onError
        // instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        // This is true only after destroy; the SDK also invalidates a loaded ad that expires.
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    /** Uses the loaded ad up; answers whether there was one to show. */
    boolean useUp() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        return true;
    }

    /** A load config, which is its own builder. */
    public abstract static class LoadConfig {
        AdListener listener;
    }
}
