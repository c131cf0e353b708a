/*
 * Handles a click that either starts a camera capture writing into a new MediaStore image entry
 * or, lacking permission, asks the activity to request permissions. The entry's uri is stored on
 * activity.cameraImageUri rather than in a local, so it outlives this click.
 */
package app.listeners;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import com.briverel.english.urdu.translate.MainActivity;

public class CameraOptionListener implements View.OnClickListener {

    public final MainActivity activity;
    public final a.b.c.g dialog;

    @Override
    public void onClick(View v) {
        int permissionCheck = a.g.c.a_2.a(activity, Manifest.permission.CAMERA);
        // The two results are added and compared with PERMISSION_GRANTED, which is 0; for example
        // 0 and -1 (PERMISSION_DENIED) sum to -1 and take the else branch.
        permissionCheck += a.g.c.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // Create an entry for the captured picture and hand its uri to the camera
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "NewPic");
            values.put(MediaStore.Images.Media.DESCRIPTION, "For image to text conversion");
            activity.cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri);
            // Without a matching camera app no activity is started, yet the dialog is still
            // dismissed below.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, 100);
            }
            dialog.dismiss();
        } else {
            // The dialog stays open on this path.
            activity.requestCameraPermissions();
        }
    }

    public CameraOptionListener(MainActivity activity, a.b.c.g dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
