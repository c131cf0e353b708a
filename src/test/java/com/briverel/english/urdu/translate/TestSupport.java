/*
 * Shared helpers for the Robolectric tests. They launch MainActivity through its full lifecycle,
 * make implicit intents resolvable by registering a matching activity with the shadow package
 * manager, and poll the main looper for work finished on other threads; translate uses that
 * polling to wait for an answer.
 */
package com.briverel.english.urdu.translate;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Launching the main screen and waiting for work that ends on the main thread. */
final class TestSupport {

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Installs an app whose activity answers intents that match the filter, as on a device. */
    static void installApp(Context context, IntentFilter filter) throws Exception {
        // The component name comes from the filter's hash, so distinct filters get distinct
        // activities, and installing the same filter again reuses its activity.
        ComponentName app = new ComponentName("com.example.app", "com.example.app.A" + filter.hashCode());
        // startActivity resolves implicit intents only to filters with the default category, so it
        // is added here.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Runs the main looper until the condition holds, or fails after 20 seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of idle plus a 50 ms sleep give the 20-second limit; the sleep gives other
        // threads time to post their results before the next idle.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Taps translate and waits until the request's answer is handled. */
    static void translate(MainActivity activity) throws InterruptedException {
        activity.btnTranslate.performClick();
        // The progress bar is hidden once an answer is handled, whether it succeeded or failed.
        idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }
}
