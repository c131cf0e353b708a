// Stand-in for AndroidX AppCompat's AlertController: only the alert dialog's parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** The dialog's parameters: title, message, the two buttons and a custom view. */
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public View n;
    }
}
