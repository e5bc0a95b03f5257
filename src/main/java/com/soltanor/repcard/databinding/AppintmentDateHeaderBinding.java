/*
 * Declares the data-bound holder for the appintment_date_header layout: five view fields and two
 * bindable variables, an OnItemClickListener and an AppintmentData. The setters are abstract, so
 * the subclass decides how each one affects rebinding; the getters here only return the stored
 * values. Every inflate and bind overload goes through ViewDataBinding with a binding component,
 * and the non-deprecated ones pass DataBindingUtil's default component. bind casts the binding
 * built for the given view to this type.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppintmentData;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class AppintmentDateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appointmentSubList;

  @NonNull
  public final TextView assignedTextView;

  @NonNull
  public final RelativeLayout headerRelative;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final TextView titleTextView;

  /**
   * Both bindable fields are written only by subclass setters and start null, so the getters
   * return null until a setter runs.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected AppintmentData mAppointmentResponse;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  protected AppintmentDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appointmentSubList, TextView assignedTextView, RelativeLayout headerRelative,
      AppCompatImageView ivExpand, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentSubList = appointmentSubList;
    this.assignedTextView = assignedTextView;
    this.headerRelative = headerRelative;
    this.ivExpand = ivExpand;
    this.titleTextView = titleTextView;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setAppointmentResponse(@Nullable AppintmentData appointmentResponse);

  @Nullable
  public AppintmentData getAppointmentResponse() {
    return mAppointmentResponse;
  }

  @NonNull
  public static AppintmentDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppintmentDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate; root and attachToRoot follow
    // LayoutInflater's meaning.
    return ViewDataBinding.<AppintmentDateHeaderBinding>inflateInternal(inflater, R.layout.appintment_date_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppintmentDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppintmentDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppintmentDateHeaderBinding>inflateInternal(inflater, R.layout.appintment_date_header, null, false, component);
  }

  public static AppintmentDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppintmentDateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for view from the layout ID given here, and the result is
    // cast to this type.
    return (AppintmentDateHeaderBinding)bind(component, view, R.layout.appintment_date_header);
  }
}
