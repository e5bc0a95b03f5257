/*
 * Holds references to the eleven views of the layout_referrals layout: three ConstraintLayout
 * panels and eight text views. No bindable variables are declared, and the concrete binding's
 * executeBindings updates no view, so these fields are the only link between code and the layout.
 * As in the other bindings, the inflate overloads create the layout, bind wraps an existing view,
 * and any overload without a component uses DataBindingUtil's default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutReferralsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout reviewMonthly;

  @NonNull
  public final ConstraintLayout reviewWeekly;

  @NonNull
  public final ConstraintLayout reviewYearly;

  @NonNull
  public final TextView tvAlltime;

  @NonNull
  public final TextView tvAnnually;

  @NonNull
  public final TextView tvAnnuallyValue;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyValue;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvRequestReferrals;

  @NonNull
  public final TextView tvWeeklyValue;

  /**
   * The views arrive in alphabetical field order, which differs from their slot numbers in the
   * concrete binding. Each argument must therefore be the view for the field of the same name, or
   * the fields would point at the wrong panels and texts.
   */
  protected LayoutReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout reviewMonthly, ConstraintLayout reviewWeekly, ConstraintLayout reviewYearly,
      TextView tvAlltime, TextView tvAnnually, TextView tvAnnuallyValue, TextView tvMonthly,
      TextView tvMonthlyValue, TextView tvReferrals, TextView tvRequestReferrals,
      TextView tvWeeklyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewMonthly = reviewMonthly;
    this.reviewWeekly = reviewWeekly;
    this.reviewYearly = reviewYearly;
    this.tvAlltime = tvAlltime;
    this.tvAnnually = tvAnnually;
    this.tvAnnuallyValue = tvAnnuallyValue;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyValue = tvMonthlyValue;
    this.tvReferrals = tvReferrals;
    this.tvRequestReferrals = tvRequestReferrals;
    this.tvWeeklyValue = tvWeeklyValue;
  }

  @NonNull
  public static LayoutReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; the returned binding is the
    // same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates layout_referrals and builds the
    // binding for it.
    return ViewDataBinding.<LayoutReferralsBinding>inflateInternal(inflater, R.layout.layout_referrals, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params from a container are not applied until
    // the caller adds getRoot somewhere.
    return ViewDataBinding.<LayoutReferralsBinding>inflateInternal(inflater, R.layout.layout_referrals, null, false, component);
  }

  public static LayoutReferralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_referrals, using the given component, and narrows
    // the result to this type.
    return (LayoutReferralsBinding)bind(component, view, R.layout.layout_referrals);
  }
}
