/*
 * Hands the result to the activity's updateManager, together with the activity, only when o()
 * returns 2 and j(c(0)) returns a non-null value.
 */
package app.listeners;

import android.content.IntentSender;

import com.briverel.english.urdu.translate.MainActivity;

/*
Listener for when the results of the app update check are available
 */
public class AppUpdateResultListener implements b.b.a.c.a.h.b_2<b.b.a.c.a.a.a_2> {

    public final MainActivity activity;

    public AppUpdateResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b.b.a.c.a.a.a_2 result) {
        // A SendIntentException from updateManager.c is only printed, so the listener returns
        // normally either way.
        if (result.o() == 2 && result.j(b.b.a.c.a.a.c.c(0)) != null) {
            try {
                activity.updateManager.c(result, 0, activity, 104);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
