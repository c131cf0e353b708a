// Stand-in for the object wrapper handed to the text recogniser, under its shrunk name.
package b.b.a.a.f;

public class b_2<T> {

    public final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }
}
