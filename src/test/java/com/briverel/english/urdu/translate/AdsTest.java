/*
 * Robolectric tests of the native ad slots and the interstitial counter.
 * AudienceNetworkAds.setTestAd makes later ad loads succeed with the given title, body and button
 * texts, and tests that never call it see failed loads. Each test launches MainActivity and idles
 * the main looper so the load callbacks run. It then checks the holders' views or, for
 * interstitials, which click first brings up a dialog. The after hook goes back to failing loads
 * so one test's ads never leak into the next.
 */
package com.briverel.english.urdu.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noFill() {
        // Null texts return the ad source to no fill, which the failed-load tests depend on.
        AudienceNetworkAds.setTestAd(null, null, null);
    }

    private static MainActivity launchAndLoad() {
        MainActivity activity = TestSupport.launch();
        // Idling the main looper runs queued work, such as the ad load callbacks, before the
        // holders are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Full_Screen_Activity fullScreen() {
        // Full_Screen_Activity needs a text extra to show; its own native ad holder is checked the
        // same way as MainActivity's two.
        Intent intent = new Intent().putExtra("text", "ہیلو");
        Full_Screen_Activity activity = Robolectric.buildActivity(Full_Screen_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertFilled(View holder) {
        // A filled slot hides the ad_text placeholder, copies the three test texts into title,
        // body and button, and adds exactly one child to the options container.
        assertEquals(View.GONE, holder.findViewById(R.id.ad_text).getVisibility());
        assertEquals("Shop", ((TextView) holder.findViewById(R.id.nativeAd_title)).getText().toString());
        assertEquals("Fresh food", ((TextView) holder.findViewById(R.id.nativeAd_bodyText)).getText().toString());
        assertEquals("Order", ((TextView) holder.findViewById(R.id.nativeAd_btn)).getText().toString());
        assertEquals(View.VISIBLE, holder.findViewById(R.id.nativeAd_btn).getVisibility());
        assertEquals(1, ((ViewGroup) holder.findViewById(R.id.nativeAd_options)).getChildCount());
    }

    @Test
    public void loadedNativeAdsFillTheirSlots() {
        AudienceNetworkAds.setTestAd("Shop", "Fresh food", "Order");
        MainActivity activity = launchAndLoad();
        assertFilled(activity.nativeAdHolderMain);
        assertFilled(activity.nativeAdHolderExit);
        assertFilled(fullScreen().nativeAdHolder);
    }

    @Test
    public void failedLoadsHideTheHolders() {
        MainActivity activity = launchAndLoad();
        assertEquals(View.GONE, activity.nativeAdHolderMain.getVisibility());
        assertEquals(View.GONE, activity.nativeAdHolderExit.getVisibility());
        assertEquals(View.GONE, fullScreen().nativeAdHolder.getVisibility());
    }

    @Test
    public void everySeventhActionShowsALoadedInterstitial() {
        AudienceNetworkAds.setTestAd("Shop", "Fresh food", "Order");
        MainActivity activity = launchAndLoad();
        // Six deletes stay below the threshold, so no dialog exists yet; the seventh shows the
        // loaded interstitial.
        for (int i = 0; i < 6; i++) {
            activity.btnDelete.performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        activity.btnDelete.performClick();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // Showing the interstitial uses up the loaded ad.
        assertFalse(activity.interstitialAd.isAdLoaded());

        interstitial.dismiss();
        // Dismissing leads to a new load that completes once the looper idles, so a later seventh
        // action has an ad again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void seventhActionWithoutALoadedAdShowsNone() {
        MainActivity activity = launchAndLoad();
        for (int i = 0; i < 7; i++) {
            activity.btnDelete.performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        // With no loaded ad the counter ends at 0 after seven actions, so nothing is shown and no
        // count is left pending.
        assertEquals(0, activity.adCounter);
    }
}
