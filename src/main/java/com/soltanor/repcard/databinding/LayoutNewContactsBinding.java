/*
 * Holds typed references to the fourteen views of the new contacts layout: a title, a TabLayout
 * with three TabItems, and three ConstraintLayout blocks that each pair a label with a value text.
 * The static inflate and bind overloads all end in ViewDataBinding's internal calls with
 * R.layout.layout_new_contacts. A concrete subclass pulls the views from the inflated tree and
 * passes them to the protected constructor, which stores them in final fields for direct access.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;

public abstract class LayoutNewContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView customers;

  @NonNull
  public final ConstraintLayout customersHead;

  @NonNull
  public final TabItem daily;

  @NonNull
  public final TabLayout hotContactsTab;

  @NonNull
  public final ConstraintLayout leads;

  @NonNull
  public final TabItem monthly;

  @NonNull
  public final TextView recruites;

  @NonNull
  public final ConstraintLayout recruitesHead;

  @NonNull
  public final TextView tvCustomersValue;

  @NonNull
  public final TextView tvLeadsValue;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNewContacts;

  @NonNull
  public final TextView tvRecruitsValue;

  @NonNull
  public final TabItem weekly;

  /**
   * The fourteen views arrive in field order, which the subclass must follow when it casts each
   * array slot. Some fields use camelCase names for ids written in snake case in the layout, such
   * as tvLeadsValue, so a renamed id has to be matched here and in the subclass.
   */
  protected LayoutNewContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customers, ConstraintLayout customersHead, TabItem daily, TabLayout hotContactsTab,
      ConstraintLayout leads, TabItem monthly, TextView recruites, ConstraintLayout recruitesHead,
      TextView tvCustomersValue, TextView tvLeadsValue, TextView tvMonthly, TextView tvNewContacts,
      TextView tvRecruitsValue, TabItem weekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customers = customers;
    this.customersHead = customersHead;
    this.daily = daily;
    this.hotContactsTab = hotContactsTab;
    this.leads = leads;
    this.monthly = monthly;
    this.recruites = recruites;
    this.recruitesHead = recruitesHead;
    this.tvCustomersValue = tvCustomersValue;
    this.tvLeadsValue = tvLeadsValue;
    this.tvMonthly = tvMonthly;
    this.tvNewContacts = tvNewContacts;
    this.tvRecruitsValue = tvRecruitsValue;
    this.weekly = weekly;
  }

  /**
   * Uses the default binding component. When root is given, it supplies the layout params even if
   * attachToRoot is false.
   */
  @NonNull
  public static LayoutNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewContactsBinding>inflateInternal(inflater, R.layout.layout_new_contacts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so root layout params that need one are not
   * resolved.
   */
  @NonNull
  public static LayoutNewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewContactsBinding>inflateInternal(inflater, R.layout.layout_new_contacts, null, false, component);
  }

  /**
   * Wraps an already inflated view from layout_new_contacts through the shared bind lookup and
   * casts the result.
   */
  public static LayoutNewContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewContactsBinding)bind(component, view, R.layout.layout_new_contacts);
  }
}
