// Stand-in for the text recogniser's TextBlock under its shrunk name: its lines in key order.
package b.b.a.a.n.c;

import android.util.SparseArray;

import b.b.a.a.i.i.h;

public class a_2 {

    public final h[] a;

    public a_2(SparseArray<h> lines) {
        a = new h[lines.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = lines.valueAt(i);
        }
    }
}
