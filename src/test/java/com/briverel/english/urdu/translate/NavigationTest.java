/*
 * Robolectric tests of how MainActivity moves between screens and states. They cover the drawer
 * and back button, drawer items that start other activities, the exit dialog, language swaps that
 * outlive an activity instance, and voice input that feeds translation. Started intents are caught
 * by the shadow activity rather than run. TestSupport.installApp registers a matching activity
 * wherever an implicit intent must resolve. Each test gets a fresh activity from the before hook.
 */
package com.briverel.english.urdu.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = TestSupport.launch();
    }

    @Test
    public void menuButtonOpensTheDrawerAndBackClosesIt() {
        // Back with the drawer open only closes the drawer; the exit dialog stays hidden.
        activity.btnMenu.performClick();
        assertTrue(activity.drawerLayout.m(activity.navView));
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.m(activity.navView));
        assertFalse(activity.exitDialog.isShowing());
    }

    @Test
    public void drawerItemsOpenTheirPages() throws Exception {
        // The store, email and web items need some activity that matches their intents, so
        // web-view and plain-text send handlers are installed before clicking.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addDataScheme("https");
        TestSupport.installApp(activity, web);
        TestSupport.installApp(activity, IntentFilter.create(Intent.ACTION_SEND, "text/plain"));
        String[] opened = new String[5];
        for (int i = 0; i < 5; i++) {
            ((ViewGroup) activity.navView).getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Each started intent becomes one string: its data URI, else its component's short
            // class name, else its action plus the first email address, as for the feedback item.
            opened[i] = intent.getData() != null ? intent.getData().toString()
                    : intent.getComponent() != null ? intent.getComponent().getShortClassName()
                    : intent.getAction() + " " + intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0];
        }
        assertEquals(Arrays.asList(
                "http://play.google.com/store/apps/details?id=com.briverel.english.urdu.translate",
                "android.intent.action.SEND feedback@mail.example",
                "http://play.google.com/store/search?pub=Sample Studio",
                "https://files.example/vip-code",
                ".Load_Webpage_Activity"), Arrays.asList(opened));

        // The privacy page is launched separately to check the URL it reads from resources.
        Load_Webpage_Activity page = Robolectric.buildActivity(Load_Webpage_Activity.class).setup().get();
        assertEquals("https://files.example/privacy-policy", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void backClearsTextThenAsksBeforeExiting() {
        activity.inputText.setText("hello");
        activity.translatedText.setText("ہیلو");
        // The first back press with text clears both fields and returns the media player to idle
        // instead of asking to exit; only the next press shows the dialog.
        activity.onBackPressed();
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", activity.translatedText.getText().toString());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.mediaPlayer).getState());
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // Idling lets the dialog's click handlers run: negative keeps the activity open, positive
        // finishes it.
        activity.exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swappedLanguagesSurviveARestart() {
        // Two instances share the saved pair: a swap in the first is seen when the second starts,
        // and the second's swap back is seen by the first after restart, so the pair is applied
        // again when a stopped activity returns, not only in onCreate.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        first.get().btnSwap.performClick();
        first.pause().stop();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Urdu", second.get().inputLang.getText().toString());
        assertEquals("ur", second.get().sourceLangCode);

        second.get().btnSwap.performClick();
        second.pause().stop();
        first.restart();
        assertEquals("English", first.get().inputLang.getText().toString());
        assertEquals("en", first.get().sourceLangCode);
    }

    @Test
    public void voiceInputIsTranslated() throws Exception {
        // The local translate server must be running before the recognizer result triggers a
        // translation.
        TranslateServer.start();
        TestSupport.installApp(activity, new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        activity.btnVoice.performClick();
        // Voice input starts the recognizer under request code 102 with en-US, the speech code for
        // an English source.
        ShadowActivity.IntentForResult speech = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(102, speech.requestCode);
        assertEquals("en-US", speech.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Only the first candidate, good night, becomes the input; the second is ignored.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good night", "good light")));
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, heard);
        // The translation answer is handled after other threads finish, so the test polls until
        // the progress bar is hidden.
        TestSupport.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("good night", activity.inputText.getText().toString());
        assertEquals("اچھا رات", activity.translatedText.getText().toString());

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // With no active network the voice button only toasts and starts no recognizer.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.btnVoice.performClick();
        assertEquals("Need working internet connection.", ShadowToast.getTextOfLatestToast());
    }
}
