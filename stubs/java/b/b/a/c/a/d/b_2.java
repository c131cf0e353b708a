// Stand-in for Play Core's install-state listener under its shrunk name.
package b.b.a.c.a.d;

public interface b_2<T> {
    void a(T state);
}
