// Stand-in for Play Core's component holder under its shrunk name.
package b.b.a.b.t;

import b.b.a.c.a.a.w;

public class d {

    /** The update component, made once per process. */
    public static w a_5;

    public static <T> T m(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }
}
