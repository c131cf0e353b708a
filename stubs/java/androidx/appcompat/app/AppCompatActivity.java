// Stand-in for AndroidX AppCompat's AppCompatActivity: an activity on the framework's Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * This extends Activity directly, where AppCompat's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
