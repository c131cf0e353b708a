/*
 * Fills the full-screen activity's native ad container when the activity's current ad finishes
 * loading, and hides nativeAdHolder when loading fails. The loaded ad's advertiser name, body text
 * and call to action go into a freshly inflated layout, which is then registered with the ad for
 * interaction. The other callbacks do nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.briverel.english.urdu.translate.Full_Screen_Activity;
import com.briverel.english.urdu.translate.R;

public class FullScreenAdListener implements com.facebook.ads.NativeAdListener {

    /*
    Fields
     */
    public final Full_Screen_Activity activity;

    /*
    Constructor
     */
    public FullScreenAdListener(Full_Screen_Activity activity) {
        this.activity = activity;
    }

    /*
    Methods to override
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // GONE also frees the holder's space in the layout, not just its pixels.
        activity.nativeAdHolder.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compares by identity, so callbacks from any ad other than the one currently held in
        // activity.nativeAd are ignored.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        NativeAd nativeAd = activity.nativeAd;
        // Inflate Native Ad into Container
        nativeAd.unregisterView();
        // Hides the ad_text view once real ad content is about to be shown.
        activity.findViewById(R.id.ad_text).setVisibility(View.GONE);
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.nativeAd_container);
        // Inflated with no parent, so the view is attached explicitly on the next line.
        View adView = activity.getLayoutInflater().inflate(R.layout.nativead_layout, null);
        nativeAdLayout.addView(adView);

        // Ad choices
        LinearLayout adChoicesContainer = adView.findViewById(R.id.nativeAd_options);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Clearing first keeps a single options view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        MediaView nativeAdIcon = adView.findViewById(R.id.nativeAd_icon);
        MediaView nativeAdMedia = adView.findViewById(R.id.nativeAd_mediaView);
        TextView nativeAdTitle = adView.findViewById(R.id.nativeAd_title);
        TextView nativeAdBody = adView.findViewById(R.id.nativeAd_bodyText);
        TextView nativeAdCallToAction = adView.findViewById(R.id.nativeAd_btn);
        // A null name or body leaves the layout's default text in place.
        if (nativeAd.getAdvertiserName() != null) {
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
        }
        if (nativeAd.getAdBodyText() != null) {
            nativeAdBody.setText(nativeAd.getAdBodyText());
        }
        // INVISIBLE, unlike GONE, keeps the button's space so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Must come after the views are filled, so clicks on adView, its media view and its icon
        // reach the ad.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
