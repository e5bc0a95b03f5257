/*
 * Holds typed references to sixteen views of the fragment_confirm_order layout: a RecyclerView,
 * RelativeLayout rows, LinearLayoutCompat containers and AppCompatTextView labels. Static
 * factories either inflate that layout or wrap an existing root. The short factories supply
 * DataBindingUtil's default component and defer to the deprecated forms, which call
 * ViewDataBinding. All references are final and are set once in the constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout discountRelative;

  @NonNull
  public final RelativeLayout grandTotalRelative;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayoutCompat pLinear;

  @NonNull
  public final RelativeLayout recyclerRelative;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RelativeLayout shippingRelative;

  @NonNull
  public final RelativeLayout subTotalRelative;

  @NonNull
  public final LinearLayoutCompat subtotalLinear;

  @NonNull
  public final AppCompatTextView tvDiscountAmount;

  @NonNull
  public final AppCompatTextView tvGrandTotal;

  @NonNull
  public final AppCompatTextView tvNotes;

  @NonNull
  public final AppCompatTextView tvPayNow;

  @NonNull
  public final AppCompatTextView tvShipCharges;

  @NonNull
  public final AppCompatTextView tvShipChargesFree;

  @NonNull
  public final AppCompatTextView tvSubTotalAmount;

  /**
   * The parameters come in the same order as the fields are declared. Seven are AppCompatTextViews
   * and five are RelativeLayouts, so a subclass passing views by position must keep that order,
   * because a swap would compile and silently write a label into the wrong view.
   */
  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout discountRelative, RelativeLayout grandTotalRelative,
      LinearLayoutCompat llTop, LinearLayoutCompat pLinear, RelativeLayout recyclerRelative,
      RecyclerView rvOrders, RelativeLayout shippingRelative, RelativeLayout subTotalRelative,
      LinearLayoutCompat subtotalLinear, AppCompatTextView tvDiscountAmount,
      AppCompatTextView tvGrandTotal, AppCompatTextView tvNotes, AppCompatTextView tvPayNow,
      AppCompatTextView tvShipCharges, AppCompatTextView tvShipChargesFree,
      AppCompatTextView tvSubTotalAmount) {
    // The base class takes the root and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountRelative = discountRelative;
    this.grandTotalRelative = grandTotalRelative;
    this.llTop = llTop;
    this.pLinear = pLinear;
    this.recyclerRelative = recyclerRelative;
    this.rvOrders = rvOrders;
    this.shippingRelative = shippingRelative;
    this.subTotalRelative = subTotalRelative;
    this.subtotalLinear = subtotalLinear;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvGrandTotal = tvGrandTotal;
    this.tvNotes = tvNotes;
    this.tvPayNow = tvPayNow;
    this.tvShipCharges = tvShipCharges;
    this.tvShipChargesFree = tvShipChargesFree;
    this.tvSubTotalAmount = tvSubTotalAmount;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view becomes a child of root, and the binding for that
    // child is returned, not one for root.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no container layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    // DataBindingUtil's current default component is used, and it may be null if none was ever
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_confirm_order. Any other binding type makes this cast
    // fail.
    return (FragmentConfirmOrderBinding)bind(component, view, R.layout.fragment_confirm_order);
  }
}
