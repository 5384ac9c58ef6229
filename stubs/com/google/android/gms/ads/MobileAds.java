// Stand-in for the Google Mobile Ads SDK (an ad service that is not part of this build): starts the SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        // This only logs; the SDK starts itself here.
        Log.i("MobileAds", "initialize " + context.getPackageName());
    }
}
