/*
 * Gives typed, non-null access to the views of the fragment_quran_install layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up six child views by
 * resource id and builds the object through the private constructor, so an instance exists only
 * when all six were found. A missing view makes bind throw instead of returning a partial object,
 * and getRoot returns the root those views were found under.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.utils.ads.TemplateView;

public final class FragmentQuranInstallBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btQuraninstall;

  @NonNull
  public final LinearLayout linearLayout123;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDesc123;

  @NonNull
  public final TextView tvTitle123;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references.
   */
  private FragmentQuranInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btQuraninstall,
      @NonNull LinearLayout linearLayout123, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDesc123, @NonNull TextView tvTitle123) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btQuraninstall = btQuraninstall;
    this.linearLayout123 = linearLayout123;
    this.myTemplate = myTemplate;
    this.tvDesc123 = tvDesc123;
    this.tvTitle123 = tvTitle123;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that is attached nowhere, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters and attaching
    // happens through addView below; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_quran_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranInstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
    // returns null for a root that is not a ViewGroup. Lookups run in the fixed order below, so if
    // tvDesc123 and tvTitle123 are both missing, the error names tvDesc123.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btQuraninstall;
      Button btQuraninstall = ViewBindings.findChildViewById(rootView, id);
      if (btQuraninstall == null) {
        break missingId;
      }

      id = R.id.linearLayout123;
      LinearLayout linearLayout123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout123 == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvDesc123;
      TextView tvDesc123 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc123 == null) {
        break missingId;
      }

      id = R.id.tvTitle123;
      TextView tvTitle123 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle123 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when all six children exist.
      return new FragmentQuranInstallBinding((ConstraintLayout) rootView, adViewContainer,
          btQuraninstall, linearLayout123, myTemplate, tvDesc123, tvTitle123);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
