// Stand-in for Play Core's app update module under its shrunk name: holds the context.
package b.b.a.c.a.a;

import android.content.Context;

public class h {

    final Context context;

    public h(Context context) {
        this.context = context;
    }
}
