/*
 * Holds typed references to the five views of the calendar_list layout, along with two bindable
 * variables: an OnItemClickListener and an AddAppointmentModel. Callers get an instance only
 * through the static inflate or bind methods. Each of these passes the calendar_list layout id to
 * ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * decides whether setting a variable schedules a rebind. The getters return the protected fields
 * that those setters write.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.AddAppointmentModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class CalendarListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appTitleCont;

  @NonNull
  public final AppCompatTextView apptTitle;

  @NonNull
  public final RecyclerView rvCalendarsList;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setItemClickListener and returned unchanged by getItemClickListener;
   * null until something sets it.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Same pattern as the listener: set through the abstract setModel, read through getModel, null
   * by default.
   */
  @Bindable
  protected AddAppointmentModel mModel;

  /**
   * Receives view references already located in the inflated hierarchy; the base constructor
   * records the binding component, the root view and the number of observed local fields.
   */
  protected CalendarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appTitleCont, AppCompatTextView apptTitle, RecyclerView rvCalendarsList,
      AppCompatTextView tvFilter, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleCont = appTitleCont;
    this.apptTitle = apptTitle;
    this.rvCalendarsList = rvCalendarsList;
    this.tvFilter = tvFilter;
    this.view = view;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setModel(@Nullable AddAppointmentModel Model);

  @Nullable
  public AddAppointmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarListBinding>inflateInternal(inflater, R.layout.calendar_list, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarListBinding>inflateInternal(inflater, R.layout.calendar_list, null, false, component);
  }

  public static CalendarListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from calendar_list; the cast in the two-argument overload
    // holds only for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarListBinding)bind(component, view, R.layout.calendar_list);
  }
}
