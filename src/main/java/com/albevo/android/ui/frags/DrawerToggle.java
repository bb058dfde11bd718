/*
 * Ties a DrawerLayout to a Toolbar's navigation button, passing the open and close string
 * resources the toggle uses as accessibility descriptions; NavigationFrag.setupDrawer creates it.
 */
package com.albevo.android.ui.frags;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.albevo.android.R;

public final class DrawerToggle extends ActionBarDrawerToggle {
    DrawerToggle(DrawerLayout drawerLayout, Toolbar toolbar, FragmentActivity activity) {
        super(activity, drawerLayout, toolbar, R.string.string_drawer_open, R.string.string_drawer_close);
    }
}
