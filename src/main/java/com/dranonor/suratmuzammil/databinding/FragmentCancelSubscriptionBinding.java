/*
 * Binds the cancel-subscription layout, whose root is a NestedScrollView, to typed references for
 * five numbered image views, five numbered text views, a title, a subtitle and a footer. Either
 * inflate overload builds the view tree and hands its root to bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each of the thirteen child views by
 * id in a fixed order and constructs the object only after every one is found, so a returned
 * binding never holds a null field. The first id that is not found ends the lookups with a
 * NullPointerException naming that id.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dranonor.suratmuzammil.R;

public final class FragmentCancelSubscriptionBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose covariant return type gives callers the
   * NestedScrollView type without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ivDescription1 to ivDescription5 are numbered to match tvDescription1 to tvDescription5; all
   * fields are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivDescription1;

  @NonNull
  public final AppCompatImageView ivDescription2;

  @NonNull
  public final AppCompatImageView ivDescription3;

  @NonNull
  public final AppCompatImageView ivDescription4;

  @NonNull
  public final AppCompatImageView ivDescription5;

  @NonNull
  public final MaterialTextView tvDescription1;

  @NonNull
  public final MaterialTextView tvDescription2;

  @NonNull
  public final MaterialTextView tvDescription3;

  @NonNull
  public final MaterialTextView tvDescription4;

  @NonNull
  public final MaterialTextView tvDescription5;

  @NonNull
  public final MaterialTextView tvFooter;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCancelSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivDescription1, @NonNull AppCompatImageView ivDescription2,
      @NonNull AppCompatImageView ivDescription3, @NonNull AppCompatImageView ivDescription4,
      @NonNull AppCompatImageView ivDescription5, @NonNull MaterialTextView tvDescription1,
      @NonNull MaterialTextView tvDescription2, @NonNull MaterialTextView tvDescription3,
      @NonNull MaterialTextView tvDescription4, @NonNull MaterialTextView tvDescription5,
      @NonNull MaterialTextView tvFooter, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivDescription1 = ivDescription1;
    this.ivDescription2 = ivDescription2;
    this.ivDescription3 = ivDescription3;
    this.ivDescription4 = ivDescription4;
    this.ivDescription5 = ivDescription5;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvFooter = tvFooter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet. Attaching it below keeps the inflated root, not the parent, as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_cancel_subscription, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelSubscriptionBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of the lookups only decides which id is reported when several are missing: if
      // both iv_description_2 and tv_title are absent, the message names iv_description_2.
      id = R.id.iv_description_1;
      // findChildViewById searches the views below rootView, so an id set on the root itself does
      // not match.
      AppCompatImageView ivDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription1 == null) {
        break missingId;
      }

      id = R.id.iv_description_2;
      AppCompatImageView ivDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription2 == null) {
        break missingId;
      }

      id = R.id.iv_description_3;
      AppCompatImageView ivDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription3 == null) {
        break missingId;
      }

      id = R.id.iv_description_4;
      AppCompatImageView ivDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription4 == null) {
        break missingId;
      }

      id = R.id.iv_description_5;
      AppCompatImageView ivDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription5 == null) {
        break missingId;
      }

      id = R.id.tv_description_1;
      MaterialTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      MaterialTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_description_3;
      MaterialTextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_description_4;
      MaterialTextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tv_description_5;
      MaterialTextView tvDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription5 == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      MaterialTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a NestedScrollView, so
      // bind requires that root type.
      return new FragmentCancelSubscriptionBinding((NestedScrollView) rootView, ivDescription1,
          ivDescription2, ivDescription3, ivDescription4, ivDescription5, tvDescription1,
          tvDescription2, tvDescription3, tvDescription4, tvDescription5, tvFooter, tvSubtitle,
          tvTitle);
    }
    // id still holds the value assigned just before the break, so getResourceName gives the name
    // of the lookup that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here, at bind time, rather than later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
