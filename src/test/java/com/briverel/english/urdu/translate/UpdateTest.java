/*
 * Robolectric tests of the in-app update flow. The before hook replaces a static with a fresh
 * instance built on the application and keeps its store. Tests set the store's updateAvailable and
 * installStatus fields before launch and read its status and listeners afterwards. The after hook
 * clears the static so the next test builds its own. Update progress shows up as a snackbar added
 * to the content view.
 */
package com.briverel.english.urdu.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private b.b.a.c.a.a.b_2 store;

    @Before
    public void newStore() {
        b.b.a.b.t.d.a_5 = new b.b.a.c.a.a.w(new b.b.a.c.a.a.h(RuntimeEnvironment.getApplication()));
        store = b.b.a.b.t.d.a_5.f.a();
    }

    @After
    public void forgetStore() {
        b.b.a.b.t.d.a_5 = null;
    }

    /** The snackbar on the screen's content, or null. */
    private static SnackbarContentLayout snackbar(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A shown snackbar is the content view's last child, with a SnackbarContentLayout as its
        // first child; anything else gives null.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof SnackbarContentLayout
                ? (SnackbarContentLayout) ((ViewGroup) last).getChildAt(0) : null;
    }

    @Test
    public void availableUpdateDownloadsAndInstallsFromTheSnackbar() {
        store.updateAvailable = true;
        MainActivity activity = TestSupport.launch();
        shadowOf(Looper.getMainLooper()).idle();
        // With an update available, launch plus idle takes the store to status 11 and shows the
        // install snackbar.
        assertEquals(11, store.installStatus);
        SnackbarContentLayout snackbar = snackbar(activity);
        assertEquals("An update has just been downloaded.", snackbar.getMessageView().getText().toString());
        assertEquals("INSTALL", snackbar.getActionView().getText().toString());

        // Tapping INSTALL moves the status to 4, unregisters the activity's install listener and
        // removes the snackbar.
        snackbar.getActionView().performClick();
        assertEquals(4, store.installStatus);
        assertFalse(store.listeners.contains(activity.installListener));
        assertNull(snackbar(activity));
    }

    @Test
    public void updateDownloadedEarlierShowsTheSnackbarOnResume() {
        // A status of 11 set before launch shows the snackbar during launch itself, without
        // idling.
        store.installStatus = 11;
        MainActivity activity = TestSupport.launch();
        assertEquals("INSTALL", snackbar(activity).getActionView().getText().toString());
    }

    @Test
    public void noUpdateStartsNothing() {
        MainActivity activity = TestSupport.launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, store.installStatus);
        assertNull(snackbar(activity));
        // With no update the status stays 0 and the listener stays registered.
        assertTrue(store.listeners.contains(activity.installListener));
    }
}
