/*
 * Exposes the views and two bindable variables of the appintment_status_adapter layout: a title
 * text, a header container and a nested list. Callers get an instance through the inflate or bind
 * factories. These all resolve to that layout resource and, unless a component is passed, to the
 * default binding component. The concrete subclass decides how setting each variable updates the
 * views. The getters only read the protected fields those subclass setters write, so each returns
 * null until its setter has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.ApptStatusData;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class AppintmentStatusAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appointmentSubList;

  @NonNull
  public final RelativeLayout headerRelative;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected ApptStatusData mAppointmentResponse;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy; the local
   * field count is handed to ViewDataBinding unchanged.
   */
  protected AppintmentStatusAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appointmentSubList, RelativeLayout headerRelative,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentSubList = appointmentSubList;
    this.headerRelative = headerRelative;
    this.titleTextView = titleTextView;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setAppointmentResponse(@Nullable ApptStatusData appointmentResponse);

  @Nullable
  public ApptStatusData getAppointmentResponse() {
    return mAppointmentResponse;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static AppintmentStatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in its parentless twin, so the layout resource is fixed to
   * appintment_status_adapter.
   */
  @NonNull
  @Deprecated
  public static AppintmentStatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppintmentStatusAdapterBinding>inflateInternal(inflater, R.layout.appintment_status_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a container adds it.
   */
  @NonNull
  public static AppintmentStatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppintmentStatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppintmentStatusAdapterBinding>inflateInternal(inflater, R.layout.appintment_status_adapter, null, false, component);
  }

  /**
   * Expects a view inflated from appintment_status_adapter; the base result is cast to this type.
   */
  @NonNull
  public static AppintmentStatusAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppintmentStatusAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppintmentStatusAdapterBinding)bind(component, view, R.layout.appintment_status_adapter);
  }
}
