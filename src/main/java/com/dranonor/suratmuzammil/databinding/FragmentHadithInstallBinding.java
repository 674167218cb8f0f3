/*
 * Binds the hadith-install layout, rooted at a ConstraintLayout, to a FrameLayout, a Button, a
 * LinearLayout, a TemplateView and two TextViews. Both inflate overloads create the view tree and
 * delegate to bind, which is also the entry point for a root that is already inflated. bind
 * resolves the six children by id in a fixed order and returns a binding only when all six are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class FragmentHadithInstallBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private FragmentHadithInstallBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHadithInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attaching
    // happens below, so that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_hadith_install, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithInstallBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: adViewContainer
      // comes first, tvTitle123 last.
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

      // The layout's TemplateView must carry the id my_template. Otherwise bind throws, naming
      // that id.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHadithInstallBinding((ConstraintLayout) rootView, adViewContainer,
          btQuraninstall, linearLayout123, myTemplate, tvDesc123, tvTitle123);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
