/*
 * Launches MainActivity under Robolectric and checks the starting pair: labels English and Urdu,
 * request codes en and ur, as a fresh launch with no saved swap shows.
 */
package com.briverel.english.urdu.translate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithEnglishToUrdu() {
        MainActivity activity = TestSupport.launch();
        assertEquals("English", activity.inputLang.getText().toString());
        assertEquals("Urdu", activity.outputLang.getText().toString());
        assertEquals("en", activity.sourceLangCode);
        assertEquals("ur", activity.targetLangCode);
    }
}
