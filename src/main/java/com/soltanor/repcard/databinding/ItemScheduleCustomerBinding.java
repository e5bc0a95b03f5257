/*
 * Declares the typed handle for a schedule-customer list row. It holds five final view references,
 * three bindable variables with getters, and static factories for R.layout.item_schedule_customer.
 * The variables are a ScheduleTextModel item, an Integer position and a RecyclerListener. The
 * setters are abstract, so dirty tracking and view updates belong to the concrete class; the
 * getters just return the stored fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the variants that call inflateInternal or bind.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.network.response.customer.ScheduleTextModel;

public abstract class ItemScheduleCustomerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on imageClose without a cast.
   */
  @NonNull
  public final View imageClose;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textScheduleText;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeZone;

  @Bindable
  protected ScheduleTextModel mItem;

  /**
   * A boxed Integer, so it is null until set; unboxing it while null throws NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RecyclerListener mListener;

  /**
   * Stores each view as passed; which inflated view lands in which field is decided by the
   * caller's argument order.
   */
  protected ItemScheduleCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageClose, TextView textDate, TextView textScheduleText, TextView textTime,
      TextView textTimeZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.textDate = textDate;
    this.textScheduleText = textScheduleText;
    this.textTime = textTime;
    this.textTimeZone = textTimeZone;
  }

  public abstract void setItem(@Nullable ScheduleTextModel item);

  @Nullable
  public ScheduleTextModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable RecyclerListener listener);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemScheduleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any app-wide binding component applies to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id yields an ItemScheduleCustomerBinding.
    return (ItemScheduleCustomerBinding) inflateInternal(inflater, R.layout.item_schedule_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no container layout parameters until it is added to one.
    return (ItemScheduleCustomerBinding) inflateInternal(inflater, R.layout.item_schedule_customer, null, false, component);
  }

  @NonNull
  public static ItemScheduleCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_schedule_customer layout for the cast to succeed.
    return (ItemScheduleCustomerBinding)bind(component, view, R.layout.item_schedule_customer);
  }
}
