/*
 * Holds the views of the fragment_appointment_closer layout, among them a search field, a user
 * list and header and date texts, and creates bindings for that layout. It declares no bindable
 * variables, so a binding only exposes views. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and the shorter forms supply the default
 * component and a null parent. bind attaches to a tree that is already inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Abstract, so the object returned by inflate or bind is an instance of a concrete subclass.
 */
public abstract class FragmentAppointmentCloserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvAppointmentTo;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMyCalenderDate;

  @NonNull
  public final TextView tvMyCalenderTime;

  /**
   * Each field is set once here, and _localFieldCount is passed straight to the base class.
   */
  protected FragmentAppointmentCloserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, RecyclerView listUsers, SearchView searchView,
      RelativeLayout topRelative, TextView tvAppointmentTo, TextView tvAppointmentType,
      TextView tvHeader, TextView tvMyCalenderDate, TextView tvMyCalenderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.listUsers = listUsers;
    this.searchView = searchView;
    this.topRelative = topRelative;
    this.tvAppointmentTo = tvAppointmentTo;
    this.tvAppointmentType = tvAppointmentType;
    this.tvHeader = tvHeader;
    this.tvMyCalenderDate = tvMyCalenderDate;
    this.tvMyCalenderTime = tvMyCalenderTime;
  }

  @NonNull
  public static FragmentAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_appointment_closer and types the result through the generic call.
    return ViewDataBinding.<FragmentAppointmentCloserBinding>inflateInternal(inflater, R.layout.fragment_appointment_closer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<FragmentAppointmentCloserBinding>inflateInternal(inflater, R.layout.fragment_appointment_closer, null, false, component);
  }

  public static FragmentAppointmentCloserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentCloserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_appointment_closer, the layout id
    // passed here.
    return (FragmentAppointmentCloserBinding)bind(component, view, R.layout.fragment_appointment_closer);
  }
}
