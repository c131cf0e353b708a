/*
 * Robolectric tests of the buttons that act on the translated text: speaker, share, copy, delete
 * and expand, plus the toasts shown when there is no text or no network. The before hook launches
 * MainActivity and sets a translated text, so each test starts with a result on screen.
 */
package com.briverel.english.urdu.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {

    private MainActivity activity;

    @Before
    public void showTranslation() {
        activity = TestSupport.launch();
        activity.translatedText.setText("ہیلو دنیا");
    }

    @Test
    public void speakerPlaysTheFirst154Characters() {
        // Twenty copies of a 10-character phrase make 200 characters, and only the first 154 go
        // into the speech URL.
        String text = "ہیلو دنیا ".repeat(20);
        activity.translatedText.setText(text);
        // This URI must match exactly what the speaker builds, with the encoded text, tl=ur and
        // the same parameters; otherwise the player's source has no registered media info.
        Uri speech = Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8&q="
                + Uri.encode(text.substring(0, 154)) + "&tl=ur&client=tw-ob");
        DataSource source = DataSource.toDataSource(activity, speech);
        // The media info gives 2000 ms of audio and a 10 ms preparation delay, so idling 20 ms
        // lets preparation finish and playback begin.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(2000, 10));

        activity.btnSpeaker.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        assertEquals(source, shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void shareOpensAChooserWithTheText() throws Exception {
        TestSupport.installApp(activity, IntentFilter.create(Intent.ACTION_SEND, "text/plain"));

        activity.btnShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share wraps a plain-text send in a chooser, so the text is read from the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ہیلو دنیا", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        activity.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ہیلو دنیا", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text coppied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteClearsBothFieldsAndHidesTheActions() {
        activity.inputText.setText("hello world");
        activity.btnDelete.performClick();
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", activity.translatedText.getText().toString());
        assertEquals(View.GONE, activity.translationLayout.getVisibility());
    }

    @Test
    public void expandShowsTheTextFullScreen() {
        activity.btnExpand.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Starting Full_Screen_Activity with the expand intent shows the same text in tv.
        Full_Screen_Activity fullScreen = Robolectric.buildActivity(Full_Screen_Activity.class, intent).setup().get();
        assertEquals("ہیلو دنیا", fullScreen.tv.getText().toString());
    }

    @Test
    public void emptyResultOrNoNetworkOnlyToasts() {
        activity.translatedText.setText("");
        // With empty text, speaker and expand each only toast.
        activity.btnSpeaker.performClick();
        assertEquals("No text to speak.", ShadowToast.getTextOfLatestToast());
        activity.btnExpand.performClick();
        assertEquals("Translate text first..", ShadowToast.getTextOfLatestToast());

        activity.translatedText.setText("ہیلو");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the speaker toasts and starts no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.btnSpeaker.performClick();
        assertEquals("Need working internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
