package app.listeners;

import android.content.DialogInterface;

import com.briverel.english.urdu.translate.MainActivity;

/*
Listener for when a dialog button that should only dismiss the dialog is pressed
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Always dismisses the activity's exit dialog and ignores which dialog or button raised
        // the click.
        activity.exitDialog.dismiss();
    }
}
