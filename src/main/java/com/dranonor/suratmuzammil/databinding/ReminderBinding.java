/*
 * Binds the reminder layout into one object with a public field per view. The layout is a
 * RelativeLayout holding two EditTexts, two radio groups, three radio buttons, a switch and four
 * text views. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * all thirteen child IDs in a fixed order and either builds the binding or throws an exception
 * naming the first ID it could not find. All fields are final, so they keep pointing at the same
 * views for the binding's lifetime.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.suratmuzammil.R;

public final class ReminderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final EditText etDay;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final RadioGroup radioGroupDay;
    @NonNull
    public final RadioGroup radioReminderType;
    @NonNull
    public final RadioButton rbAllDay;
    @NonNull
    public final RadioButton rbManual;
    @NonNull
    public final RadioButton rbOneDaySelection;
    @NonNull
    public final Switch switchReminder;
    @NonNull
    public final TextView tvGroupDay;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvUserChange;
    @NonNull
    public final TextView tvUserChangee;
    /**
     * Backs getRoot, and equals container for every binding made by bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ReminderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull EditText etDay, @NonNull EditText etTime, @NonNull LinearLayout linearLayout1, @NonNull RadioGroup radioGroupDay, @NonNull RadioGroup radioReminderType, @NonNull RadioButton rbAllDay, @NonNull RadioButton rbManual, @NonNull RadioButton rbOneDaySelection, @NonNull Switch switchReminder, @NonNull TextView tvGroupDay, @NonNull TextView tvUser, @NonNull TextView tvUserChange, @NonNull TextView tvUserChangee) {
        this.rootView = rootView;
        this.container = container;
        this.etDay = etDay;
        this.etTime = etTime;
        this.linearLayout1 = linearLayout1;
        this.radioGroupDay = radioGroupDay;
        this.radioReminderType = radioReminderType;
        this.rbAllDay = rbAllDay;
        this.rbManual = rbManual;
        this.rbOneDaySelection = rbOneDaySelection;
        this.switchReminder = switchReminder;
        this.tvGroupDay = tvGroupDay;
        this.tvUser = tvUser;
        this.tvUserChange = tvUserChange;
        this.tvUserChangee = tvUserChangee;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied,
        // as with any inflate call made without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true: the parent still supplies layout
        // params, and the view is added by hand on the next lines, so parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this block with id set to the ID whose lookup returned null, and the
        // statements after the block turn that ID into the exception.
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any ID is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            // Lookups stop at the first miss: if both etTime and tvUser were absent, id would hold
            // R.id.etTime and only that name would be reported.
            id = R.id.etDay;
            EditText etDay = ViewBindings.findChildViewById(rootView, id);
            if (etDay == null) {
                break missingId;
            }

            id = R.id.etTime;
            EditText etTime = ViewBindings.findChildViewById(rootView, id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.radioGroupDay;
            RadioGroup radioGroupDay = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupDay == null) {
                break missingId;
            }

            id = R.id.radioReminderType;
            RadioGroup radioReminderType = ViewBindings.findChildViewById(rootView, id);
            if (radioReminderType == null) {
                break missingId;
            }

            id = R.id.rbAllDay;
            RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
            if (rbAllDay == null) {
                break missingId;
            }

            id = R.id.rbManual;
            RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
            if (rbManual == null) {
                break missingId;
            }

            id = R.id.rbOneDaySelection;
            RadioButton rbOneDaySelection = ViewBindings.findChildViewById(rootView, id);
            if (rbOneDaySelection == null) {
                break missingId;
            }

            id = R.id.switchReminder;
            Switch switchReminder = ViewBindings.findChildViewById(rootView, id);
            if (switchReminder == null) {
                break missingId;
            }

            id = R.id.tvGroupDay;
            TextView tvGroupDay = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDay == null) {
                break missingId;
            }

            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.tvUserChange;
            TextView tvUserChange = ViewBindings.findChildViewById(rootView, id);
            if (tvUserChange == null) {
                break missingId;
            }

            id = R.id.tvUserChangee;
            TextView tvUserChangee = ViewBindings.findChildViewById(rootView, id);
            if (tvUserChangee == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object already held in container, so the
            // binding stores it under two fields.
            return new ReminderBinding((RelativeLayout) rootView, container, etDay, etTime,
                    linearLayout1, radioGroupDay, radioReminderType, rbAllDay, rbManual,
                    rbOneDaySelection, switchReminder, tvGroupDay, tvUser, tvUserChange,
                    tvUserChangee);
        }
        // getResourceName gives the full package:type/entry name of the failing ID, which becomes
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
