/*
 * Declares the typed holder for the item_contact_appointment_header layout. It exposes five views,
 * including a nested RecyclerView for the entries under the header. It has two bindable variables,
 * the appointment data and an item click listener, and both setters are left abstract. Static
 * factories inflate this layout or bind an existing view to it through ViewDataBinding and
 * DataBindingUtil.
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
import com.soltanor.repcard.network.response.customField.ContactAppointmentData;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ItemContactAppointmentHeaderBinding extends ViewDataBinding {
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
   * Returned unchanged by getAppointmentResponse, and it may be null.
   */
  @Bindable
  protected ContactAppointmentData mAppointmentResponse;

  /**
   * Returned unchanged by getItemClickListener. Whether setting it triggers a rebind depends on
   * the subclass's setter.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The views arrive already resolved from the inflated layout, in this parameter order.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ItemContactAppointmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appointmentSubList, TextView assignedTextView,
      RelativeLayout headerRelative, AppCompatImageView ivExpand, TextView titleTextView) {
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

  public abstract void setAppointmentResponse(@Nullable ContactAppointmentData appointmentResponse);

  @Nullable
  public ContactAppointmentData getAppointmentResponse() {
    return mAppointmentResponse;
  }

  @NonNull
  public static ItemContactAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the row keeps root's layout params without
    // being added to it.
    return ViewDataBinding.<ItemContactAppointmentHeaderBinding>inflateInternal(inflater, R.layout.item_contact_appointment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are not applied.
    return ViewDataBinding.<ItemContactAppointmentHeaderBinding>inflateInternal(inflater, R.layout.item_contact_appointment_header, null, false, component);
  }

  public static ItemContactAppointmentHeaderBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactAppointmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view came from item_contact_appointment_header.
    return (ItemContactAppointmentHeaderBinding)bind(component, view, R.layout.item_contact_appointment_header);
  }
}
