// Stand-in for Play Core's AppUpdateInfo under its shrunk name.
package b.b.a.c.a.a;

public class a_2 {

    private final int availability;
    private final int installStatus;

    a_2(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    /** 1: no update, 2: an update is available. */
    public int o() {
        return availability;
    }

    /** 0: nothing yet, 11: downloaded, 4: installed. */
    public int l() {
        return installStatus;
    }

    /** The options back when an update of that type (0 flexible, 1 immediate) may start, else null. */
    public Object j(c options) {
        return availability == 2 && (options.updateType == 0 || options.updateType == 1) ? options : null;
    }
}
