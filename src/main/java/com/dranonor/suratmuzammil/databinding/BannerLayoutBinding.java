/*
 * Gives typed access to the ad banner layout, a FrameLayout whose only required child is the
 * TemplateView. inflate builds it unattached and adds it to parent if asked. bind looks up the
 * template by id and throws with its resource name when it is absent.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.utils.ads.TemplateView;

/**
 * Binds banner_layout, a FrameLayout root holding the native ad template.
 */
public final class BannerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TemplateView myTemplate;

    private BannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflated root is returned. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.my_template;
            // The result is cast to the target's type on assignment, so a view with this id that
            // is not a TemplateView throws ClassCastException instead of the missing-view error.
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            return new BannerLayoutBinding((FrameLayout) rootView, myTemplate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
