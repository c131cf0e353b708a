// Stand-in for AndroidX's DrawerLayout: the screen with a drawer (the child whose layout_gravity is
// start or end) laid over it, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (sideOf(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private int sideOf(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? 0 : side(gravity);
    }

    /** The absolute horizontal side (left or right) that a gravity names. */
    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer at this gravity, or null. */
    public View e(int gravity) {
        int side = side(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            if (sideOf(getChildAt(i)) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * A gravity with no drawer is ignored here, unlike DrawerLayout, which throws
     * IllegalArgumentException.
     */
    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /**
     * animate is ignored, so the drawer just becomes visible with no slide or scrim.
     */
    public void p(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public static String j(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
