// Stand-in for the text recogniser's line under its shrunk name.
package b.b.a.a.i.i;

public class h {

    /** The line's words, joined by spaces. */
    public String f;
    /** Its block number. */
    public int k;
    /** Its line number in the block. */
    public int l;
}
