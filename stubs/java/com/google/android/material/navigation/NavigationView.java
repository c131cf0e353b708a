// Stand-in for Material Components' NavigationView: lists the items of the menu named by its
// app:menu attribute, one row each, and hands a tapped item to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    public interface a_2 {
        boolean a(MenuItem item);
    }

    private a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Menu menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("menu")) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener's return is ignored, where NavigationView checks the item when
                    // the listener returns true.
                    listener.a(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }
}
