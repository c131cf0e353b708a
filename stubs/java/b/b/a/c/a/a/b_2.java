// Stand-in for Play Core's AppUpdateManager under its shrunk name. Like the store it stands for,
// it offers no update until a test's own call sets updateAvailable; the flow then downloads at
// once.
package b.b.a.c.a.a;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    public boolean updateAvailable;
    public int installStatus;
    public final List<b.b.a.c.a.d.b_2> listeners = new ArrayList<>();

    public b.b.a.c.a.h.o<a_2> a() {
        return new b.b.a.c.a.h.o<>(new a_2(updateAvailable ? 2 : 1, installStatus));
    }

    public void b(b.b.a.c.a.d.b_2 listener) {
        listeners.add(listener);
    }

    public void d(b.b.a.c.a.d.b_2 listener) {
        listeners.remove(listener);
    }

    /**
     * activity and requestCode are ignored, so no update screen starts and downloaded is reported
     * at once, where Play Core launches its update UI.
     */
    public boolean c(a_2 info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info.j(c.c(updateType)) == null) {
            return false;
        }
        report(11);
        return true;
    }

    public void e() {
        if (installStatus == 11) {
            updateAvailable = false;
            report(4);
        }
    }

    @SuppressWarnings("unchecked")
    private void report(int status) {
        installStatus = status;
        for (b.b.a.c.a.d.b_2 listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
