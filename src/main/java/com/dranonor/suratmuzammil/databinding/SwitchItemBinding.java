/*
 * Binds the switch_item layout, a LinearLayout whose single required child is a SwitchMaterial,
 * either by inflating it or by taking an existing root and resolving that one ID in bind.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dranonor.suratmuzammil.R;

public final class SwitchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchMaterial switchDrawer;

    private SwitchItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial switchDrawer) {
        this.rootView = rootView;
        this.switchDrawer = switchDrawer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added by hand when attachToParent is
        // true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup this block has one exit: a null switch breaks to the error path
        // with id equal to R.id.switchDrawer.
        missingId: {
            id = R.id.switchDrawer;
            SwitchMaterial switchDrawer = ViewBindings.findChildViewById(rootView, id);
            if (switchDrawer == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after the switch is found, so a wrong root type
            // surfaces as ClassCastException, not as the missing-ID message.
            return new SwitchItemBinding((LinearLayout) rootView, switchDrawer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
