// Stand-in for Audience Network's AdOptionsView: a label that marks the view as an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    /**
     * This is a fixed text label, where the real view shows the tappable AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
