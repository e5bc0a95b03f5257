/*
 * Holds typed references to four views of the item_appt_cust_search layout and one bindable
 * AppointmentSearchData variable, along with static inflate and bind factories. The abstract
 * setUserData is supplied by the concrete subclass, which stores the value and schedules the
 * rebind that refreshes the views. getUserData returns whatever was last stored, or null.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppointmentSearchData;

public abstract class ItemApptCustSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * The concrete subclass fills this view through userFullName with the whole search data.
   */
  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * The concrete subclass fills this view through setNameInitials with the first name.
   */
  @NonNull
  public final TextView tvFirstLetter;

  @Bindable
  protected AppointmentSearchData mUserData;

  /**
   * Each view is stored exactly as passed; the caller must have located all four beforehand.
   */
  protected ItemApptCustSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, TextView leslieAlex, ConstraintLayout mainContent,
      TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.leslieAlex = leslieAlex;
    this.mainContent = mainContent;
    this.tvFirstLetter = tvFirstLetter;
  }

  public abstract void setUserData(@Nullable AppointmentSearchData userData);

  @Nullable
  public AppointmentSearchData getUserData() {
    return mUserData;
  }

  /**
   * With attachToRoot true the row is added to root; a non-null root also supplies its layout
   * params.
   */
  @NonNull
  public static ItemApptCustSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApptCustSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApptCustSearchBinding>inflateInternal(inflater, R.layout.item_appt_cust_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemApptCustSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApptCustSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApptCustSearchBinding>inflateInternal(inflater, R.layout.item_appt_cust_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_appt_cust_search, using the default component.
   */
  public static ItemApptCustSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApptCustSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApptCustSearchBinding)bind(component, view, R.layout.item_appt_cust_search);
  }
}
