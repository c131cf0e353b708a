// Stand-in for AndroidX AppCompat's AlertDialog under its shrunk name, carried by the framework's
// AlertDialog.
package a.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends android.app.AlertDialog {

    protected g(Context context) {
        super(context);
    }

    /** The dialog's builder: fill a_5, then a() makes the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Only these fields are applied, where AppCompat's create() also sets the cancelable flag
         * and the cancel, dismiss and key listeners.
         */
        public g a() {
            g dialog = new g(context);
            dialog.setTitle(a_5.d);
            dialog.setMessage(a_5.f);
            if (a_5.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a_5.g, a_5.h);
            }
            if (a_5.i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a_5.i, a_5.j);
            }
            if (a_5.n != null) {
                dialog.setView(a_5.n);
            }
            return dialog;
        }
    }
}
