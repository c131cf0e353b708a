/*
 * Keeps the activity's interstitial ad ready by loading a new one each time the shown ad is
 * dismissed. Every other callback is empty, so a failed load is not retried here.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.briverel.english.urdu.translate.MainActivity;

public class InterstitialReloadListener implements InterstitialAdListener {

    /*
    Fields
     */
    public final MainActivity activity;

    /*
    Constructor
     */
    public InterstitialReloadListener(MainActivity activity) {
        this.activity = activity;
    }

    /*
    Methods to override
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        
    }

    /**
     * Without this reload, the dismissed ad would be the last one the listener ever asks for.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reload the ad
        activity.interstitialAd.loadAd();
    }

    /**
     * An error leaves interstitialAd unloaded until some other code loads it again.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        
    }

    @Override
    public void onAdLoaded(Ad ad) {
        
    }

    @Override
    public void onAdClicked(Ad ad) {
        
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        
    }
}
