/*
 * Gives typed, non-null access to the twenty child views of the fragment_subscription layout,
 * whose root is a NestedScrollView. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves every view by resource id in a fixed order and calls the private constructor only
 * when all of them are present. A single missing id aborts the whole binding with a
 * NullPointerException naming that id, so holders of an instance never need null checks on its
 * fields.
 */
package com.dranonor.suratmuzammil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dranonor.suratmuzammil.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower NestedScrollView type, so callers can
   * use scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSubscribe;

  /**
   * Guideline is a View subclass, so it is found and stored like the visible widgets, and its
   * absence fails bind just the same.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final MaterialCardView layoutLifetime;

  @NonNull
  public final MaterialCardView layoutMonthly;

  @NonNull
  public final LinearLayoutCompat layoutSubs;

  @NonNull
  public final ConstraintLayout layoutTopView;

  @NonNull
  public final MaterialCardView layoutYearly;

  @NonNull
  public final AppCompatTextView renewAutoMonthly;

  /**
   * bind looks this view up as R.id.renw_auto_yearly, spelled the same way; renaming that id in
   * the layout requires the same change in bind or it no longer compiles.
   */
  @NonNull
  public final AppCompatTextView renwAutoYearly;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLifetimeDescription;

  @NonNull
  public final AppCompatTextView tvLifetimeName;

  @NonNull
  public final AppCompatTextView tvLifetimePrice;

  @NonNull
  public final AppCompatTextView tvMonthlySubsName;

  @NonNull
  public final AppCompatTextView tvMonthlySubsPrice;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final AppCompatTextView tvYearlySubsName;

  @NonNull
  public final AppCompatTextView tvYearlySubsPrice;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null; the body just copies each reference.
   */
  private FragmentSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivIcon, @NonNull MaterialCardView layoutLifetime,
      @NonNull MaterialCardView layoutMonthly, @NonNull LinearLayoutCompat layoutSubs,
      @NonNull ConstraintLayout layoutTopView, @NonNull MaterialCardView layoutYearly,
      @NonNull AppCompatTextView renewAutoMonthly, @NonNull AppCompatTextView renwAutoYearly,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLifetimeDescription,
      @NonNull AppCompatTextView tvLifetimeName, @NonNull AppCompatTextView tvLifetimePrice,
      @NonNull AppCompatTextView tvMonthlySubsName, @NonNull AppCompatTextView tvMonthlySubsPrice,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSelected,
      @NonNull AppCompatTextView tvYearlySubsName, @NonNull AppCompatTextView tvYearlySubsPrice) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.layoutLifetime = layoutLifetime;
    this.layoutMonthly = layoutMonthly;
    this.layoutSubs = layoutSubs;
    this.layoutTopView = layoutTopView;
    this.layoutYearly = layoutYearly;
    this.renewAutoMonthly = renewAutoMonthly;
    this.renwAutoYearly = renwAutoYearly;
    this.tvDescription = tvDescription;
    this.tvLifetimeDescription = tvLifetimeDescription;
    this.tvLifetimeName = tvLifetimeName;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlySubsName = tvMonthlySubsName;
    this.tvMonthlySubsPrice = tvMonthlySubsPrice;
    this.tvSave = tvSave;
    this.tvSelected = tvSelected;
    this.tvYearlySubsName = tvYearlySubsName;
    this.tvYearlySubsPrice = tvYearlySubsPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout parameters; with
    // attachToParent true the root is added here, and a null parent then throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each call to findChildViewById searches the descendants of rootView and returns null when
    // rootView is not a ViewGroup, in which case the first check fails and the error names
    // button_subscribe. A view found under an expected id but of another class throws
    // ClassCastException at that assignment rather than falling through to the missing-id message.
    missingId: {
      // The checks run in this order, so with several views missing the error reports only the
      // earliest one; for example, if guideline and tv_save are both absent, the message names
      // guideline.
      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_lifetime;
      MaterialCardView layoutLifetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifetime == null) {
        break missingId;
      }

      id = R.id.layout_monthly;
      MaterialCardView layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layout_subs;
      LinearLayoutCompat layoutSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubs == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      ConstraintLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_yearly;
      MaterialCardView layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.renew_auto_monthly;
      AppCompatTextView renewAutoMonthly = ViewBindings.findChildViewById(rootView, id);
      if (renewAutoMonthly == null) {
        break missingId;
      }

      id = R.id.renw_auto_yearly;
      AppCompatTextView renwAutoYearly = ViewBindings.findChildViewById(rootView, id);
      if (renwAutoYearly == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_description;
      AppCompatTextView tvLifetimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_name;
      AppCompatTextView tvLifetimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeName == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_price;
      AppCompatTextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subs_name;
      AppCompatTextView tvMonthlySubsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubsName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subs_price;
      AppCompatTextView tvMonthlySubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubsPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_yearly_subs_name;
      AppCompatTextView tvYearlySubsName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySubsName == null) {
        break missingId;
      }

      // This is the last of twenty checks; only after it passes are all references known to be
      // non-null, which is what the @NonNull fields rely on.
      id = R.id.tv_yearly_subs_price;
      AppCompatTextView tvYearlySubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySubsPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentSubscriptionBinding((NestedScrollView) rootView, buttonSubscribe, guideline,
          ivIcon, layoutLifetime, layoutMonthly, layoutSubs, layoutTopView, layoutYearly,
          renewAutoMonthly, renwAutoYearly, tvDescription, tvLifetimeDescription, tvLifetimeName,
          tvLifetimePrice, tvMonthlySubsName, tvMonthlySubsPrice, tvSave, tvSelected,
          tvYearlySubsName, tvYearlySubsPrice);
    }
    // Reached only via break; getResourceName maps the id held in id back to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
