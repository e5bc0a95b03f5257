/*
 * Gives typed access to the date text and two linear layouts of appointment_month_view_item,
 * reached only through the inflate and bind factories; with no bindable variables, the instance
 * does nothing beyond holding those views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class AppointmentMonthViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout itemParentLine;

  @NonNull
  public final LinearLayout lineItem;

  /**
   * The subclass passes the views it found in the inflated hierarchy; each final field is assigned
   * once here.
   */
  protected AppointmentMonthViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, LinearLayout itemParentLine, LinearLayout lineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemParentLine = itemParentLine;
    this.lineItem = lineItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view is added to root or
   * root only provides layout parameters.
   */
  @NonNull
  public static AppointmentMonthViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMonthViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentMonthViewItemBinding>inflateInternal(inflater, R.layout.appointment_month_view_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AppointmentMonthViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMonthViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppointmentMonthViewItemBinding>inflateInternal(inflater, R.layout.appointment_month_view_item, null, false, component);
  }

  /**
   * Expects a view inflated from appointment_month_view_item; the base result is cast to this
   * type.
   */
  @NonNull
  public static AppointmentMonthViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMonthViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointmentMonthViewItemBinding)bind(component, view, R.layout.appointment_month_view_item);
  }
}
