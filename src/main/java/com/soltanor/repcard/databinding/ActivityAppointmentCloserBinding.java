/*
 * Gives typed access to the views of the appointment closer layout: a back icon, a header row, a
 * search field, a user list, and text views for the appointment's target, type, date and time. The
 * inflate and bind overloads come in pairs. The one without a component takes DataBindingUtil's
 * default component and delegates to the one with it, which passes
 * R.layout.activity_appointment_closer to the base class. The base class returns the library's
 * concrete subclass, whose constructor supplies the views to this one.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class ActivityAppointmentCloserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backView;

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
   * Protected, so only a subclass can build the holder. The subclass passes the views already cast
   * to the declared types, in this parameter order.
   */
  protected ActivityAppointmentCloserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backView, RecyclerView listUsers,
      SearchView searchView, RelativeLayout topRelative, TextView tvAppointmentTo,
      TextView tvAppointmentType, TextView tvHeader, TextView tvMyCalenderDate,
      TextView tvMyCalenderTime) {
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
  public static ActivityAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers needing no custom component use this. The default is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityAppointmentCloserBinding>inflateInternal(inflater, R.layout.activity_appointment_closer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are ignored.
    return ViewDataBinding.<ActivityAppointmentCloserBinding>inflateInternal(inflater, R.layout.activity_appointment_closer, null, false, component);
  }

  public static ActivityAppointmentCloserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentCloserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast narrows
    // the general type it returns.
    return (ActivityAppointmentCloserBinding)bind(component, view, R.layout.activity_appointment_closer);
  }
}
