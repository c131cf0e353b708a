// Stand-in for Play Core's AppUpdateOptions under its shrunk name.
package b.b.a.c.a.a;

public class c {

    final int updateType;

    private c(int updateType) {
        this.updateType = updateType;
    }

    public static c c(int updateType) {
        return new c(updateType);
    }
}
