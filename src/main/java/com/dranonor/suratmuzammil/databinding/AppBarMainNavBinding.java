/*
 * Gives typed access to the app bar layout under the drawer. bind checks three children in a fixed
 * order: the ad container, the bottom navigation, then the toolbar include. It stops at the first
 * one missing, so the message names that one even when later views are missing too. The toolbar
 * include is bound through NavToolbarBinding.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranonor.suratmuzammil.R;

/**
 * Binds app_bar_main_nav: the included toolbar, the banner container and the bottom bar. The
 * navigation host between them is a fragment and has no field.
 */
public final class AppBarMainNavBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final BottomNavigationView bottomNavView;
    @NonNull
    public final NavToolbarBinding navToolbar;

    private AppBarMainNavBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull BottomNavigationView bottomNavView, @NonNull NavToolbarBinding navToolbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bottomNavView = bottomNavView;
        this.navToolbar = navToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppBarMainNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout root is returned. A caller passing
        // attachToParent true must give a non-null parent.
        View root = inflater.inflate(R.layout.app_bar_main_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainNavBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adViewContainer;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.bottomNavView;
            BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            id = R.id.nav_toolbar;
            // An include is found as a plain View by its include id, and only then handed to the
            // toolbar's binding.
            View navToolbar = ViewBindings.findChildViewById(rootView, id);
            if (navToolbar == null) {
                break missingId;
            }
            NavToolbarBinding binding_navToolbar = NavToolbarBinding.bind(navToolbar);

            // Runs only after all three children were found. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new AppBarMainNavBinding((LinearLayout) rootView, adViewContainer, bottomNavView, binding_navToolbar);
        }
        // id still holds the last id looked up, which is the missing one. For example, it is
        // bottomNavView when the ad container exists but the bottom bar does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
