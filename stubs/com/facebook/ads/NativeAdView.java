// Stand-in for the Audience Network SDK (an ad service that is not part of this build): renders a
// native ad as a plain view in the given colours.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        // The SDK renders a full ad template; this stub shows one text label.
        TextView view = new TextView(context);
        view.setText("Ad " + nativeAd.placementId);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(attributes.backgroundColor);
        view.setTextColor(attributes.titleTextColor);
        return view;
    }
}
