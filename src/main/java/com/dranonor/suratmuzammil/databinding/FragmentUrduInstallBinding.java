/*
 * Gives typed, non-null access to the views of the fragment_urdu_install layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves six children by resource
 * id and constructs the binding only when every one exists. A missing view raises a
 * NullPointerException naming its id instead of returning a partial object, and getRoot hands back
 * the root the children were found under.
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

public final class FragmentUrduInstallBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btUrduInstall;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDesc12;

  @NonNull
  public final TextView tvTitle12;

  /**
   * Private, so instances come only from bind once all six lookups succeed; it just stores the
   * references.
   */
  private FragmentUrduInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btUrduInstall,
      @NonNull LinearLayout linearLayout1, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDesc12, @NonNull TextView tvTitle12) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btUrduInstall = btUrduInstall;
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
  public static FragmentUrduInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller receives a detached root and must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrduInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so parent contributes layout parameters only; attachment is done
    // by addView below, which throws a NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_urdu_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrduInstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // findChildViewById looks through the descendants of rootView, never rootView itself, and
    // finds nothing when rootView is not a ViewGroup. The fixed order means, for example, that a
    // layout lacking both btUrduInstall and tvTitle12 is reported as missing btUrduInstall.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btUrduInstall;
      Button btUrduInstall = ViewBindings.findChildViewById(rootView, id);
      if (btUrduInstall == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // all six children were found.
      return new FragmentUrduInstallBinding((ConstraintLayout) rootView, adViewContainer,
          btUrduInstall, linearLayout1, myTemplate, tvDesc12, tvTitle12);
    }
    // Reached only through a break; getResourceName converts the failing id into its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
