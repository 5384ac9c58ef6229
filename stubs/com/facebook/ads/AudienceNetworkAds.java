// Stand-in for the Audience Network SDK (an ad service that is not part of this build): starts the SDK.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // This only logs; the SDK starts itself here.
        Log.i("AudienceNetworkAds", "initialize " + context.getPackageName());
    }
}
