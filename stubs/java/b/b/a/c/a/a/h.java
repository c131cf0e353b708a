// Stand-in for Play Core's app update module under its shrunk name.
package b.b.a.c.a.a;

import android.content.Context;

public class h {

    public h(Context context) {
    }
}
