// Stand-in for Audience Network's NativeAd: loads through AudienceNetworkAds.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd implements Ad {

    private String[] texts;

    public NativeAd(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.load(this, config.listener, loaded -> texts = loaded);
    }

    @Override
    public void destroy() {
        texts = null;
    }

    public void unregisterView() {
    }

    /**
     * This does nothing here, so taps never reach onAdClicked, where the real call makes the views
     * clickable and logs impressions.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView) {
    }

    public String getAdvertiserName() {
        return texts == null ? null : texts[0];
    }

    public String getAdBodyText() {
        return texts == null ? null : texts[1];
    }

    public boolean hasCallToAction() {
        return texts != null && texts[2] != null;
    }

    public String getAdCallToAction() {
        return texts == null ? null : texts[2];
    }

    /** The load's configuration, and its own builder. */
    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
