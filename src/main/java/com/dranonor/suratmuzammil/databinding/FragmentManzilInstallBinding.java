/*
 * Binds the manzil-install layout, rooted at a ConstraintLayout, to a FrameLayout, a Button, a
 * LinearLayout, a TemplateView and two TextViews. The inflate overloads build the view tree and
 * pass its root to bind, which can also wrap a root that is already inflated. bind resolves the
 * six children by id in a fixed order and constructs the binding only when all six are found. The
 * first absent id instead produces a NullPointerException carrying that id's resource name.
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

public final class FragmentManzilInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btManzilInstall;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDesc12;

  @NonNull
  public final TextView tvTitle12;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private FragmentManzilInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btManzilInstall,
      @NonNull LinearLayout linearLayout1, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDesc12, @NonNull TextView tvTitle12) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btManzilInstall = btManzilInstall;
    this.linearLayout1 = linearLayout1;
    this.myTemplate = myTemplate;
    this.tvDesc12 = tvDesc12;
    this.tvTitle12 = tvTitle12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManzilInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManzilInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout params from it. Attaching
    // is left to the step below, so that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_manzil_install, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManzilInstallBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btManzilInstall;
      Button btManzilInstall = ViewBindings.findChildViewById(rootView, id);
      if (btManzilInstall == null) {
        break missingId;
      }

      // The id linearLayout1 is also looked up by the fazail binding. Each bind searches only
      // below its own root, so the two lookups never see each other's views.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The layout's TemplateView must carry the id my_template, or bind throws naming that id.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvDesc12;
      TextView tvDesc12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc12 == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle12 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentManzilInstallBinding((ConstraintLayout) rootView, adViewContainer,
          btManzilInstall, linearLayout1, myTemplate, tvDesc12, tvTitle12);
    }
    // id holds the value from the lookup that broke out of the block, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
