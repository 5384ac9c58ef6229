// Stand-in for the Audience Network SDK (an ad service that is not part of this build): a banner: a
// plain "Ad" strip of the size given. A load fills on the main looper and reports to the listener
// that the last load config gave when the load began.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setMinWidth((int) (320 * getResources().getDisplayMetrics().density));
        label.setMinHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
        addView(label);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd() {
        AdListener reportTo = listener;
        // This load always succeeds; the SDK loads over the network and can report onError
        // instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && reportTo != null) {
                reportTo.onAdLoaded(this);
            }
        });
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void destroy() {
        destroyed = true;
    }

    public static class AdViewLoadConfig extends FullAd.LoadConfig {
        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
