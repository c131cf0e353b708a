// Stand-in for Play Core's Task under its shrunk name: a result that is already there, handed to
// each listener on the executor given with it.
package b.b.a.c.a.h;

import java.util.concurrent.Executor;

public class o<T> {

    private final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> b(Executor executor, b_2<T> listener) {
        executor.execute(() -> listener.b(result));
        return this;
    }
}
