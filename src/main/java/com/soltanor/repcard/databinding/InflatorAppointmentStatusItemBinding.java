/*
 * Declares the holder for the appointment status item layout, exposing its main container and
 * title text. It also declares two bindable variables, an AppointmentCategoryStatus model and a
 * click listener. Setting either variable is left abstract for the implementing subclass, which
 * also decides when the views refresh. The inflate and bind overloads all reach the data binding
 * library with the status item layout resource, taking the default component from DataBindingUtil
 * unless one is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorAppointmentStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView textAppointmentTitle;

  /**
   * Protected so the subclass setter can assign it; getModel returns it unchanged, which is null
   * until a model is set.
   */
  @Bindable
  protected AppointmentCategoryStatus mModel;

  /**
   * Assigned only by the subclass setter; getItemClickListener returns it as stored.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected InflatorAppointmentStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainContent, TextView textAppointmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.textAppointmentTitle = textAppointmentTitle;
  }

  public abstract void setModel(@Nullable AppointmentCategoryStatus model);

  @Nullable
  public AppointmentCategoryStatus getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static InflatorAppointmentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatorAppointmentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflatorAppointmentStatusItemBinding>inflateInternal(inflater, R.layout.inflator_appointment_status_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached.
   */
  @NonNull
  public static InflatorAppointmentStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatorAppointmentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflatorAppointmentStatusItemBinding>inflateInternal(inflater, R.layout.inflator_appointment_status_item, null, false, component);
  }

  /**
   * The cast in the two-argument bind succeeds only when the view was inflated from
   * inflator_appointment_status_item.
   */
  public static InflatorAppointmentStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorAppointmentStatusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InflatorAppointmentStatusItemBinding)bind(component, view, R.layout.inflator_appointment_status_item);
  }
}
