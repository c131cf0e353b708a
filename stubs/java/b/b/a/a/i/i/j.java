// Stand-in for the text recogniser's call options under their shrunk name.
package b.b.a.a.i.i;

import android.graphics.Rect;

public class j {

    public final Rect b_4;

    public j(Rect bounds) {
        b_4 = bounds;
    }
}
