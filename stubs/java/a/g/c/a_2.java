// Stand-in for AndroidX Core's ContextCompat under its shrunk name: a permission's check result.
package a.g.c;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
