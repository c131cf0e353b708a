// Stand-in for AndroidX Core's ActivityCompat under its shrunk name: asks for permissions.
package a.g.b;

import android.app.Activity;

public class a_2 {

    /**
     * This needs API 23, where ActivityCompat also serves older versions.
     */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
