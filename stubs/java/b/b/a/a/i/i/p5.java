// Stand-in for the text recogniser's native handle under its shrunk name.
package b.b.a.a.i.i;

public abstract class p5<T> {

    /** The native recogniser, or null when it is not available. */
    public abstract T b();
}
