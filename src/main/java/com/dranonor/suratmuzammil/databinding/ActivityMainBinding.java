/*
 * Wraps the inflated main layout so callers reach its views through typed fields instead of
 * lookups. inflate builds the view tree and passes it to bind. bind finds each required child by
 * id, binds the included app bar through that bar's own binding class, and throws with the
 * resource name of the first id it cannot find.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dranonor.suratmuzammil.R;

/**
 * Binds activity_main: the DrawerLayout root, the included app bar and the drawer's NavigationView.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final AppBarMainNavBinding appBarMainNav;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainNavBinding appBarMainNav, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appBarMainNav = appBarMainNav;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the layout root itself is returned. When attachToParent is true
        // the root is added here by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is the drawer itself; the app bar is an include, bound through its own binding.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block while id still holds the id just looked up, so
        // the exception names that view. nav_view is checked only after the app bar was found.
        missingId: {
            id = R.id.app_bar_main_nav;
            View appBarMainNav = ViewBindings.findChildViewById(rootView, id);
            if (appBarMainNav == null) {
                break missingId;
            }
            AppBarMainNavBinding binding_appBarMainNav = AppBarMainNavBinding.bind(appBarMainNav);

            // The drawer is the root itself, so this cast throws ClassCastException if the
            // layout's root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMainNav, drawerLayout, navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
