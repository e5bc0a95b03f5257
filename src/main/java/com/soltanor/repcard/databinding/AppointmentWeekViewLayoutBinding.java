/*
 * Declares the typed view handles and bindable variables for the appointment calendar layout: text
 * views, image views, layout containers, a recycler and an embedded month-view binding. The
 * concrete subclass supplies the setters and the binding logic, while this type only stores what
 * its constructor receives and exposes getters. Instances come either from the static inflate
 * overloads, which inflate R.layout.appointment_week_view_layout, or from bind, which attaches to
 * a view already inflated from that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance refers to
 * the same views for its whole lifetime.
 */
public abstract class AppointmentWeekViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView calViewTitle;

  @NonNull
  public final RelativeLayout headerRelativeLayout;

  /**
   * This is the nested binding of the included month layout rather than a plain view, and the
   * subclass registers it so that invalidation and pending state travel with this binding.
   */
  @NonNull
  public final AppointmentMonthViewLayoutBinding includeMonthView;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final ImageView ivPreviousWeek;

  @NonNull
  public final ConstraintLayout monthConstraintLayout;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout weekConstraintLayout;

  @NonNull
  public final TextView weekMonthYearText;

  @NonNull
  public final RecyclerView weekViewRecycler;

  @NonNull
  public final RelativeLayout weekViewRelative;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected AppointmentViewModel mViewModel;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * remaining arguments come from the mapped view array in a fixed order.
   */
  protected AppointmentWeekViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, TextView calViewTitle,
      RelativeLayout headerRelativeLayout, AppointmentMonthViewLayoutBinding includeMonthView,
      ImageView ivNextMonth, ImageView ivNextWeek, ImageView ivPreviousMonth,
      ImageView ivPreviousWeek, ConstraintLayout monthConstraintLayout, TextView monthYearText,
      View topView, ConstraintLayout weekConstraintLayout, TextView weekMonthYearText,
      RecyclerView weekViewRecycler, RelativeLayout weekViewRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.calViewTitle = calViewTitle;
    this.headerRelativeLayout = headerRelativeLayout;
    this.includeMonthView = includeMonthView;
    this.ivNextMonth = ivNextMonth;
    this.ivNextWeek = ivNextWeek;
    this.ivPreviousMonth = ivPreviousMonth;
    this.ivPreviousWeek = ivPreviousWeek;
    this.monthConstraintLayout = monthConstraintLayout;
    this.monthYearText = monthYearText;
    this.topView = topView;
    this.weekConstraintLayout = weekConstraintLayout;
    this.weekMonthYearText = weekMonthYearText;
    this.weekViewRecycler = weekViewRecycler;
    this.weekViewRelative = weekViewRelative;
  }

  /**
   * The subclass implements this setter, and there it only stores the listener.
   */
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

  @NonNull
  public static AppointmentWeekViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component set on DataBindingUtil, and with
    // attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentWeekViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding cast to this
    // type.
    return ViewDataBinding.<AppointmentWeekViewLayoutBinding>inflateInternal(inflater, R.layout.appointment_week_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentWeekViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply until the caller attaches
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentWeekViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppointmentWeekViewLayoutBinding>inflateInternal(inflater, R.layout.appointment_week_view_layout, null, false, component);
  }

  public static AppointmentWeekViewLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from appointment_week_view_layout, because the base bind
    // call is given that layout id and its result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentWeekViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointmentWeekViewLayoutBinding)bind(component, view, R.layout.appointment_week_view_layout);
  }
}
