// Stand-in for Audience Network's AudienceNetworkAds. No ad network answers here: every load
// reports no fill, unless a test's own call to setTestAd gives the ad's texts; loads then report
// that ad. A load answers on the main thread, as the network's callbacks do.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    private static String[] testAd;

    /**
     * This does nothing here, where the real call initialises the SDK before any load.
     */
    public static void initialize(Context context) {
    }

    /** Gives the texts of the ad that loads: advertiser, body and call to action; null for none. */
    public static void setTestAd(String advertiser, String body, String callToAction) {
        testAd = advertiser == null ? null : new String[]{advertiser, body, callToAction};
    }

    /** Answers a load on the main thread: the ad's texts to onLoaded, or no fill to the listener. */
    static void load(Ad ad, AdListener listener, java.util.function.Consumer<String[]> onLoaded) {
        String[] texts = testAd;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (texts == null) {
                listener.onError(ad, AdError.NO_FILL);
            } else {
                onLoaded.accept(texts);
                listener.onAdLoaded(ad);
            }
        });
    }
}
