// Stand-in for the Audience Network SDK (an ad service that is not part of this build): the colours
// a native ad is rendered in. This stand-in renders the background and the title only.
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
    int backgroundColor;
    int titleTextColor;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }
}
