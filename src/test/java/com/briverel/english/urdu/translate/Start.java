/*
 * Runs as a test so MainActivity goes through its full setup under Robolectric. It then draws the
 * decor view into a bitmap the size of the laid-out window and writes it as lossless PNG into the
 * target directory, which must already exist for the stream to open.
 */
package com.briverel.english.urdu.translate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: opens MainActivity under Robolectric, as a device's launcher would, and writes a
 * screenshot of its window to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // The window has a real size only after setup lays it out, and createBitmap rejects a zero
        // width or height.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
