// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): the view a
// native ad is shown in. Nothing here tracks impressions or clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
