// Stand-in for Play Core's app update component under its shrunk name: f gives its one manager.
package b.b.a.c.a.a;

public class w {

    public final Provider f = new Provider();

    public w(h module) {
    }

    public static class Provider {
        private final b_2 manager = new b_2();

        public b_2 a() {
            return manager;
        }
    }
}
