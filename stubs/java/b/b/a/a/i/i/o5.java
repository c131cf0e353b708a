// Stand-in for the text recogniser's frame description under its shrunk name.
package b.b.a.a.i.i;

public class o5 {

    public int b_4;
    public int c;
    public int d;
    public long e;
    public int f;
}
