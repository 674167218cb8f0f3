/*
 * Gives typed access to the single image view in the nav_header_main_nav layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes its root to bind. bind looks up
 * iv_profile_image and builds the binding, or throws a NullPointerException naming that id when it
 * is absent.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranonor.suratmuzammil.R;

public final class NavHeaderMainNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  private NavHeaderMainNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProfileImage) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only provides layout parameters; attachment happens
    // through addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.nav_header_main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainNavBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // With one lookup, any failure here can only report iv_profile_image; the view must be a
    // descendant of rootView, because rootView itself is not searched.
    missingId: {
      id = R.id.iv_profile_image;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new NavHeaderMainNavBinding((ConstraintLayout) rootView, ivProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
