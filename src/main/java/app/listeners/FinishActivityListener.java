package app.listeners;

import android.content.DialogInterface;

import com.briverel.english.urdu.translate.MainActivity;

/*
Listener for when a dialog button that should finish an activity is pressed
 */
public class FinishActivityListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Finishes the whole activity rather than just closing the dialog, whichever button was
        // pressed.
        activity.finish();
    }
}
