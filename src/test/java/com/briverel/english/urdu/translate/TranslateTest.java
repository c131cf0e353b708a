/*
 * Robolectric tests of translation through the local TranslateServer, which starts before each
 * launch. They cover typed English to Urdu, swapping languages and translating back, and the error
 * paths. TestSupport.translate clicks the button and waits until the progress bar is hidden, so
 * assertions see the handled answer.
 */
package com.briverel.english.urdu.translate;

import static com.briverel.english.urdu.translate.TestSupport.translate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        TranslateServer.start();
        activity = TestSupport.launch();
    }

    @Test
    public void translatesTypedEnglishToUrdu() throws Exception {
        activity.inputText.setText("Hello world. Good morning.");
        translate(activity);
        // Sentence punctuation and spacing come through into the translation unchanged.
        assertEquals("ہیلو دنیا. اچھا صبح.", activity.translatedText.getText().toString());
        assertEquals(View.VISIBLE, activity.translationLayout.getVisibility());
    }

    @Test
    public void swapsLanguagesThenTranslatesUrduToEnglish() throws Exception {
        activity.inputText.setText("my friend");
        // A swap exchanges the input and result texts as well as the labels and all four codes:
        // here the input moves to the result field and the empty result becomes the input.
        activity.btnSwap.performClick();
        assertEquals("Urdu", activity.inputLang.getText().toString());
        assertEquals("English", activity.outputLang.getText().toString());
        // The source, speech, target and TTS codes are checked together in one string.
        assertEquals("ur ur-PK en en", activity.sourceLangCode + " " + activity.speechLangCode + " "
                + activity.targetLangCode + " " + activity.ttsLangCode);
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("my friend", activity.translatedText.getText().toString());

        activity.inputText.setText("میرا دوست");
        translate(activity);
        assertEquals("my friend", activity.translatedText.getText().toString());

        // Tapping the output label swaps as well, exchanging the two texts again.
        activity.outputLang.performClick();
        assertEquals("English", activity.inputLang.getText().toString());
        assertEquals("en", activity.sourceLangCode);
        assertEquals("my friend", activity.inputText.getText().toString());
        assertEquals("میرا دوست", activity.translatedText.getText().toString());
    }

    @Test
    public void errorsShowAToastAndKeepTheEarlierTranslation() throws Exception {
        // With no input the click only toasts.
        activity.btnTranslate.performClick();
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast());

        activity.inputText.setText("hello");
        translate(activity);
        assertEquals("ہیلو", activity.translatedText.getText().toString());

        // With the fr target the request ends in an error: the earlier translation stays and the
        // translate button is visible again.
        activity.targetLangCode = "fr";
        activity.inputText.setText("world");
        translate(activity);
        assertEquals("Something went wrong.Please try again later..", ShadowToast.getTextOfLatestToast());
        assertEquals("ہیلو", activity.translatedText.getText().toString());
        assertEquals(View.VISIBLE, activity.btnTranslate.getVisibility());

        // The unchanged request counter shows that without a network no request reaches the server
        // and the progress bar stays hidden.
        int served = TranslateServer.requests.get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.btnTranslate.performClick();
        assertEquals("Need working internet connection in order to translate.", ShadowToast.getTextOfLatestToast());
        assertEquals(served, TranslateServer.requests.get());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }
}
