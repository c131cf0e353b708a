// Stand-in for Play Core's task success listener under its shrunk name.
package b.b.a.c.a.h;

public interface b_2<T> {
    void b(T result);
}
