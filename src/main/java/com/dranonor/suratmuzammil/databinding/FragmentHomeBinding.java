/*
 * Binds the home layout, rooted at a NestedScrollView, to a Guideline, nine image views, nine card
 * views and a title text view. Each inflate overload builds the view tree and hands its root to
 * bind, and bind may also be called directly on a root that is already inflated. bind looks up all
 * twenty child views by id in a fixed order and builds the object only when every one is found, so
 * no field of a returned binding is null. A missing id ends the lookups with a
 * NullPointerException that names the first view that is absent.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranonor.suratmuzammil.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it like every other view.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The image ids run 1_1, 1_2, 2_1, 3_1, 3_2, 4_1, 4_2, 5_1, 5_2. The card ids have 2_2 instead
   * of 2_1, so ivImage21 has no layoutCard field with the same number.
   */
  @NonNull
  public final AppCompatImageView ivImage11;

  @NonNull
  public final AppCompatImageView ivImage12;

  @NonNull
  public final AppCompatImageView ivImage21;

  @NonNull
  public final AppCompatImageView ivImage31;

  @NonNull
  public final AppCompatImageView ivImage32;

  @NonNull
  public final AppCompatImageView ivImage41;

  @NonNull
  public final AppCompatImageView ivImage42;

  @NonNull
  public final AppCompatImageView ivImage51;

  @NonNull
  public final AppCompatImageView ivImage52;

  /**
   * All nine card fields, like the image fields, are final and assigned once in the constructor.
   */
  @NonNull
  public final MaterialCardView layoutCard11;

  @NonNull
  public final MaterialCardView layoutCard12;

  @NonNull
  public final MaterialCardView layoutCard22;

  @NonNull
  public final MaterialCardView layoutCard31;

  @NonNull
  public final MaterialCardView layoutCard32;

  @NonNull
  public final MaterialCardView layoutCard41;

  @NonNull
  public final MaterialCardView layoutCard42;

  @NonNull
  public final MaterialCardView layoutCard51;

  @NonNull
  public final MaterialCardView layoutCard52;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all twenty views have been found non-null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivImage11, @NonNull AppCompatImageView ivImage12,
      @NonNull AppCompatImageView ivImage21, @NonNull AppCompatImageView ivImage31,
      @NonNull AppCompatImageView ivImage32, @NonNull AppCompatImageView ivImage41,
      @NonNull AppCompatImageView ivImage42, @NonNull AppCompatImageView ivImage51,
      @NonNull AppCompatImageView ivImage52, @NonNull MaterialCardView layoutCard11,
      @NonNull MaterialCardView layoutCard12, @NonNull MaterialCardView layoutCard22,
      @NonNull MaterialCardView layoutCard31, @NonNull MaterialCardView layoutCard32,
      @NonNull MaterialCardView layoutCard41, @NonNull MaterialCardView layoutCard42,
      @NonNull MaterialCardView layoutCard51, @NonNull MaterialCardView layoutCard52,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivImage11 = ivImage11;
    this.ivImage12 = ivImage12;
    this.ivImage21 = ivImage21;
    this.ivImage31 = ivImage31;
    this.ivImage32 = ivImage32;
    this.ivImage41 = ivImage41;
    this.ivImage42 = ivImage42;
    this.ivImage51 = ivImage51;
    this.ivImage52 = ivImage52;
    this.layoutCard11 = layoutCard11;
    this.layoutCard12 = layoutCard12;
    this.layoutCard22 = layoutCard22;
    this.layoutCard31 = layoutCard31;
    this.layoutCard32 = layoutCard32;
    this.layoutCard41 = layoutCard41;
    this.layoutCard42 = layoutCard42;
    this.layoutCard51 = layoutCard51;
    this.layoutCard52 = layoutCard52;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching explicitly below keeps the inflated root, rather than
    // parent, as bind's argument.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      // guideline is checked first, so it is the id reported whenever it is among several missing
      // ids.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, so an id placed on the root itself
      // would not be found.
      id = R.id.iv_image_1_1;
      AppCompatImageView ivImage11 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage11 == null) {
        break missingId;
      }

      id = R.id.iv_image_1_2;
      AppCompatImageView ivImage12 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage12 == null) {
        break missingId;
      }

      id = R.id.iv_image_2_1;
      AppCompatImageView ivImage21 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage21 == null) {
        break missingId;
      }

      id = R.id.iv_image_3_1;
      AppCompatImageView ivImage31 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage31 == null) {
        break missingId;
      }

      id = R.id.iv_image_3_2;
      AppCompatImageView ivImage32 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage32 == null) {
        break missingId;
      }

      id = R.id.iv_image_4_1;
      AppCompatImageView ivImage41 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage41 == null) {
        break missingId;
      }

      id = R.id.iv_image_4_2;
      AppCompatImageView ivImage42 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage42 == null) {
        break missingId;
      }

      id = R.id.iv_image_5_1;
      AppCompatImageView ivImage51 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage51 == null) {
        break missingId;
      }

      id = R.id.iv_image_5_2;
      AppCompatImageView ivImage52 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage52 == null) {
        break missingId;
      }

      // Card lookups start only after all nine images are found. A layout missing both
      // iv_image_5_2 and layout_card_1_1 therefore reports iv_image_5_2.
      id = R.id.layout_card_1_1;
      MaterialCardView layoutCard11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard11 == null) {
        break missingId;
      }

      id = R.id.layout_card_1_2;
      MaterialCardView layoutCard12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard12 == null) {
        break missingId;
      }

      id = R.id.layout_card_2_2;
      MaterialCardView layoutCard22 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard22 == null) {
        break missingId;
      }

      id = R.id.layout_card_3_1;
      MaterialCardView layoutCard31 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard31 == null) {
        break missingId;
      }

      id = R.id.layout_card_3_2;
      MaterialCardView layoutCard32 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard32 == null) {
        break missingId;
      }

      id = R.id.layout_card_4_1;
      MaterialCardView layoutCard41 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard41 == null) {
        break missingId;
      }

      id = R.id.layout_card_4_2;
      MaterialCardView layoutCard42 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard42 == null) {
        break missingId;
      }

      id = R.id.layout_card_5_1;
      MaterialCardView layoutCard51 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard51 == null) {
        break missingId;
      }

      id = R.id.layout_card_5_2;
      MaterialCardView layoutCard52 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard52 == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all nineteen earlier views exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a NestedScrollView, so bind requires
      // that root type.
      return new FragmentHomeBinding((NestedScrollView) rootView, guideline, ivImage11, ivImage12,
          ivImage21, ivImage31, ivImage32, ivImage41, ivImage42, ivImage51, ivImage52, layoutCard11,
          layoutCard12, layoutCard22, layoutCard31, layoutCard32, layoutCard41, layoutCard42,
          layoutCard51, layoutCard52, tvTitle);
    }
    // id still holds the value assigned just before the break, so getResourceName gives the failed
    // lookup's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout without a required view before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
