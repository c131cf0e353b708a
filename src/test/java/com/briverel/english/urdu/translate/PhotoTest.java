/*
 * Robolectric tests of the photo path. The camera button opens a chooser whose options start a
 * gallery pick (code 101) or a camera capture (code 100). The picked or captured image goes to the
 * cropper (code 203). The cropped image is read for text, which fills the input and is translated
 * through the local TranslateServer. Other tests cover refusal for an Urdu source, images without
 * text, and the camera and storage permission flow with its rationale and settings dialogs. The
 * before hook starts the server before launching, so every test can translate.
 */
package com.briverel.english.urdu.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /**
     * answerPermissions reports its results in this order, so the first result is the camera's.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        TranslateServer.start();
        activity = TestSupport.launch();
    }

    /** Taps the camera button and then the chooser dialog's option. */
    private void chooseImageFrom(int option) {
        activity.btnCamera.performClick();
        // The option is looked up by id in the most recent dialog, which is the chooser the camera
        // button just showed.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** A PNG file of black lines of text on white; no lines gives a blank image. */
    private Uri image(String... lines) throws Exception {
        // Height grows 90 pixels per line: two lines give 900 by 280, no lines give 900 by 100.
        Bitmap bitmap = Bitmap.createBitmap(900, 100 + 90 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56);
        for (int i = 0; i < lines.length; i++) {
            // Baselines at 110, 200 and so on keep each 56-pixel line clear of the next.
            canvas.drawText(lines[i], 40, 110 + 90 * i, paint);
        }
        // The line count in the name keeps images with different line counts from overwriting each
        // other in the cache directory.
        File file = new File(activity.getCacheDir(), "photo" + lines.length + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void galleryImageIsCroppedReadAndTranslated() throws Exception {
        chooseImageFrom(R.id.btn_start_gallery);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        assertEquals("image/*", pick.intent.getType());
        // Starting the gallery pick also dismisses the chooser.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image("Hello world", "Good morning")));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ((ViewGroup) cropper.cropImageView.getParent()).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        TestSupport.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        // Each recognized line ends with a newline, and the translation keeps the same line
        // breaks.
        assertEquals("Hello world\nGood morning\n", activity.inputText.getText().toString());
        assertEquals("ہیلو دنیا\nاچھا صبح\n", activity.translatedText.getText().toString());
    }

    @Test
    public void cameraPhotoGoesToTheCropper() throws Exception {
        // With both permissions granted, the camera option goes straight to capture without a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        TestSupport.installApp(activity, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        chooseImageFrom(R.id.btn_start_camera);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, capture.requestCode);
        // The camera returns no data intent, so the output URI in the capture intent must become
        // the crop source.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);

        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    }

    @Test
    public void urduSourceAndImagesWithoutTextAreRefused() throws Exception {
        // After one swap the source is Urdu, so the camera button only toasts and opens no
        // chooser.
        activity.btnSwap.performClick();
        activity.btnCamera.performClick();
        assertEquals("Sorry currently Urdu not supported for camera translation.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.btnSwap.performClick();
        Uri blank = image();
        // A blank image is sent straight to startCrop, and the result extra is built from the same
        // URI, so the cropper activity never runs.
        activity.startCrop(blank);
        Intent cropped = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new b.d.a.a.d(blank));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, cropped);
        // When no text is found the app only toasts and leaves the input empty.
        assertEquals("No text detected..", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.inputText.getText().toString());
    }

    /** Answers the pending permission request as the system does, and returns its code. */
    private int answerPermissions(int... results) {
        // The pending permission request appears as an activity started for result; its result
        // extras carry the names and the per-permission results in PERMISSIONS order.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return request.requestCode;
    }

    @Test
    public void permissionsAreAskedForAndTheirResultsHandled() {
        chooseImageFrom(R.id.btn_start_camera);
        // Without permissions the camera option requests them and leaves the chooser open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Camera denied (-1, PackageManager's denied value) with storage granted (0) leaves
        // permissionsGranted false; only 0 for both sets it.
        assertEquals(103, answerPermissions(-1, 0));
        assertFalse(activity.permissionsGranted);
        assertEquals(103, shadowOf(activity).getLastRequestedPermission().requestCode);
        answerPermissions(0, 0);
        assertTrue(activity.permissionsGranted);

        activity.permissionsGranted = false;
        // When the system says a rationale should be shown, requestCameraPermissions shows a
        // dialog first and sets rationaleShown; its positive button goes on to the request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.requestCameraPermissions();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertTrue(activity.rationaleShown);
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Denying both after the rationale brings up a dialog whose positive button opens the app
        // settings.
        answerPermissions(-1, -1);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("Open App Settings", warning.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
