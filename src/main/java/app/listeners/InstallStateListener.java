/*
 * Reacts to install state updates by reading c() from each update. A value of 11 makes the
 * activity show its update snackbar. A value of 4 passes activity.installListener to
 * updateManager.d, but only if updateManager is not null.
 */
package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.briverel.english.urdu.translate.MainActivity;

/*
Listener for when the progress of the download is updated
 */
public class InstallStateListener implements b.b.a.c.a.d.b_2<InstallState> {

    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(InstallState installState) {
        if (installState.c() == 11) {
            activity.showUpdateSnackbar();
        } else if (installState.c() == 4) {
            if (activity.updateManager != null) {
                activity.updateManager.d(activity.installListener);
            }
        }
    }
}
