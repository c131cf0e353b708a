// Stand-in for Audience Network's InterstitialAd: loads through AudienceNetworkAds; show() puts the
// ad in a full-screen dialog, and closing it dismisses the ad.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;
    private String[] texts;

    /**
     * placementId is not used: loads answer from setTestAd and not from the placement.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener, loaded -> texts = loaded);
    }

    @Override
    public void destroy() {
        texts = null;
    }

    public boolean isAdLoaded() {
        return texts != null;
    }

    public void show() {
        TextView ad = new TextView(context);
        ad.setText(texts[0] + "\n" + texts[1]);
        ad.setTextSize(24);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onInterstitialDismissed(this));
        texts = null;
        dialog.show();
        // onLoggingImpression is never reported, where the real ad sends it when shown.
        listener.onInterstitialDisplayed(this);
    }

    /** The load's configuration, and its own builder. */
    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
