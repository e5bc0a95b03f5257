/*
 * Gives typed access to the contact-appointments layout. Three public fields hold the empty-state
 * view, a LinearLayout container and a RecyclerView. Static inflate and bind methods create a
 * binding for the layout or attach one to an existing view. The shorter overloads fill in the
 * default binding component and then call the deprecated overloads that take it explicitly.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView;

public abstract class FragmentContactAppointmentsBinding extends ViewDataBinding {
  @NonNull
  public final GenericEmptyView gvEmptyState;

  @NonNull
  public final LinearLayout llDataLinear;

  @NonNull
  public final RecyclerView rvAppointmentListHeader;

  protected FragmentContactAppointmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericEmptyView gvEmptyState, LinearLayout llDataLinear,
      RecyclerView rvAppointmentListHeader) {
    // The views arrive already found in the inflated tree, and the caller passes the count of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gvEmptyState = gvEmptyState;
    this.llDataLinear = llDataLinear;
    this.rvAppointmentListHeader = rvAppointmentListHeader;
  }

  @NonNull
  public static FragmentContactAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attach set to false gives a detached tree, so no parent's layout
    // parameters apply to its root.
    return (FragmentContactAppointmentsBinding)ViewDataBinding.<FragmentContactAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_contact_appointments, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentContactAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With a non-null root the inflater can use that root's layout parameters, and attachToRoot
    // true also adds the new tree to it.
    return (FragmentContactAppointmentsBinding)ViewDataBinding.<FragmentContactAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_contact_appointments, root, attachToRoot, _bindingComponent);
  }

  public static FragmentContactAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactAppointmentsBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Returns the binding for a view already inflated from a layout. The cast depends on that
    // layout being fragment_contact_appointments.
    return (FragmentContactAppointmentsBinding)bind(_bindingComponent, view, R.layout.fragment_contact_appointments);
  }
}
