// Stand-in for Material Components' Snackbar: its own view c holds the content and is shown at the
// bottom of the parent until dismissed.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    /** The two theme attributes whose presence selects the material layout. */
    public static final int[] p = {android.R.attr.colorPrimary, android.R.attr.colorAccent};

    public final FrameLayout c;
    private final ViewGroup parent;

    public Snackbar(ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c = new FrameLayout(parent.getContext());
        c.addView(content);
    }

    /**
     * The view stays until dismiss(), where a real Snackbar animates in and hides itself after its
     * duration.
     */
    public void show() {
        if (c.getParent() == null) {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        parent.removeView(c);
    }
}
