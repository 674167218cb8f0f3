/*
 * Holds typed references to the nav_toolbar layout's views: an AppBarLayout root, a toolbar and
 * three image buttons. Both inflate overloads end in bind, and bind can also be called directly on
 * a view that already has this layout. bind finds every child once, so callers read the public
 * fields instead of searching the hierarchy, and no binding is built if any ID is absent.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.suratmuzammil.R;

public final class NavToolbarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton btnRemoveAds;
    @NonNull
    public final AppCompatImageButton btnShare;
    @NonNull
    public final AppCompatImageButton btnWhatsappShare;
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    private NavToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppCompatImageButton btnRemoveAds, @NonNull AppCompatImageButton btnShare, @NonNull AppCompatImageButton btnWhatsappShare, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnRemoveAds = btnRemoveAds;
        this.btnShare = btnShare;
        this.btnWhatsappShare = btnWhatsappShare;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attachToRoot stays false so the view is
        // added by hand below; parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.nav_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried, so
        // the error names the first missing view; a missing share button leaves id at
        // R.id.btn_share.
        missingId: {
            id = R.id.btn_remove_ads;
            AppCompatImageButton btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btn_share;
            AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_whatsapp_share;
            AppCompatImageButton btnWhatsappShare = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsappShare == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not an
            // AppBarLayout throws ClassCastException rather than the missing-ID message.
            return new NavToolbarBinding((AppBarLayout) rootView, btnRemoveAds, btnShare,
                    btnWhatsappShare, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
