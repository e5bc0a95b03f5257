/*
 * Declares typed access to the month calendar layout appointment_month_view_layout. It exposes a
 * MonthCalendarView, its LinearLayout container and seven weekday header labels, plus bindable
 * variables for a click listener, a view model and a user. Instances come from the inflate and
 * bind factories, which resolve to that layout and, unless one is given, to the default binding
 * component. Each getter returns the protected field that the subclass setter writes, so it is
 * null until that setter has been called.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel;
import com.soltanor.repcard.ui.appointmentCalendar.MonthCalendarView;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class AppointmentMonthViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MonthCalendarView calendar;

  @NonNull
  public final LinearLayout lineMonth;

  @NonNull
  public final MaterialTextView weekDayFive;

  @NonNull
  public final MaterialTextView weekDayFour;

  @NonNull
  public final MaterialTextView weekDayOne;

  @NonNull
  public final MaterialTextView weekDaySeven;

  @NonNull
  public final MaterialTextView weekDaySix;

  @NonNull
  public final MaterialTextView weekDayThree;

  @NonNull
  public final MaterialTextView weekDayTwo;

  /**
   * These three fields are written only by the subclass setters and read back by the getters
   * below.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected AppointmentViewModel mViewModel;

  @Bindable
  protected User mUser;

  /**
   * The subclass must pass the labels in this signature's order: Five, Four, One, Seven, Six,
   * Three, Two. Any other order assigns a view to the wrong field.
   */
  protected AppointmentMonthViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MonthCalendarView calendar, LinearLayout lineMonth,
      MaterialTextView weekDayFive, MaterialTextView weekDayFour, MaterialTextView weekDayOne,
      MaterialTextView weekDaySeven, MaterialTextView weekDaySix, MaterialTextView weekDayThree,
      MaterialTextView weekDayTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.lineMonth = lineMonth;
    this.weekDayFive = weekDayFive;
    this.weekDayFour = weekDayFour;
    this.weekDayOne = weekDayOne;
    this.weekDaySeven = weekDaySeven;
    this.weekDaySix = weekDaySix;
    this.weekDayThree = weekDayThree;
    this.weekDayTwo = weekDayTwo;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

  @Nullable
  public AppointmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view is only measured against
   * root, not added to it.
   */
  @NonNull
  public static AppointmentMonthViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMonthViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentMonthViewLayoutBinding>inflateInternal(inflater, R.layout.appointment_month_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static AppointmentMonthViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMonthViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppointmentMonthViewLayoutBinding>inflateInternal(inflater, R.layout.appointment_month_view_layout, null, false, component);
  }

  /**
   * Expects a view inflated from appointment_month_view_layout; the base result is cast to this
   * type.
   */
  @NonNull
  public static AppointmentMonthViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMonthViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppointmentMonthViewLayoutBinding)bind(component, view, R.layout.appointment_month_view_layout);
  }
}
