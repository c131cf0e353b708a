// Stand-in for the text recogniser's Frame under its shrunk name.
package b.b.a.a.n;

import android.graphics.Bitmap;

public class a_2 {

    public final a_3 a;
    public Bitmap b;

    public a_2(Object reference) {
        a = new a_3();
    }

    /** The frame's size. */
    public static class a_3 {
        public int a;
        public int b;
    }
}
