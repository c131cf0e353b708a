// Stand-in for Material Components' snackbar action listener under its shrunk name: runs the
// action, then dismisses the snackbar.
package b.b.a.b.x;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class n implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public n(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        snackbar.dismiss();
    }
}
