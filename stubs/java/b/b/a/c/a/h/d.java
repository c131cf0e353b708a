// Stand-in for Play Core's task executors under their shrunk name: a runs on the main thread.
package b.b.a.c.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
