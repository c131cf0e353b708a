/*
 * A click handler that keeps the activity and dialog it was built with; each click starts an
 * ACTION_PICK request and then dismisses the dialog, so the dialog is already gone while the
 * picker is open.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.briverel.english.urdu.translate.MainActivity;

/**
 * Gallery option in a dialog. It opens the image picker, whose result comes back under request
 * code 101, and closes the dialog.
 */
public class GalleryOptionListener implements View.OnClickListener {

    public final MainActivity activity;
    public final a.b.c.g dialog;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The MIME wildcard limits the pick to images of any format.
        intent.setType("image/*");
        activity.startActivityForResult(intent, 101);
        dialog.dismiss();
    }

    public GalleryOptionListener(MainActivity activity, a.b.c.g dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
