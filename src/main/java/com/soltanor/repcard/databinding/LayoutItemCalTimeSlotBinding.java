/*
 * Declares the binding type for the calendar time-slot item layout, with its two views and a
 * `TimeSlotViewModel` variable that subclasses bind. The static `inflate` and `bind` overloads
 * fill in the default component when none is given, then inflate or bind the
 * `layout_item_cal_time_slot` layout through `ViewDataBinding`.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.TimeSlotViewModel;

public abstract class LayoutItemCalTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvCalTime;

  /**
   * Written by the subclass's `setTimeSlot`; the getter below returns the last value set, which
   * may be null.
   */
  @Bindable
  protected TimeSlotViewModel mTimeSlot;

  /**
   * The views arrive already found and cast by the subclass, so this constructor only stores them.
   */
  protected LayoutItemCalTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, TextView tvCalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tvCalTime = tvCalTime;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setTimeSlot(@Nullable TimeSlotViewModel timeSlot);

  @Nullable
  public TimeSlotViewModel getTimeSlot() {
    return mTimeSlot;
  }

  /**
   * Uses the app-wide default component from `DataBindingUtil`, which may be null if none was set.
   */
  @NonNull
  public static LayoutItemCalTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cal_time_slot,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutItemCalTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the fixed time-slot layout under the given parent and returns the
    // binding created for its root.
    return ViewDataBinding.<LayoutItemCalTimeSlotBinding>inflateInternal(inflater, R.layout.layout_item_cal_time_slot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static LayoutItemCalTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cal_time_slot,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutItemCalTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCalTimeSlotBinding>inflateInternal(inflater, R.layout.layout_item_cal_time_slot, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example an item view reused by a list.
   */
  public static LayoutItemCalTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutItemCalTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the time-slot layout.
    return (LayoutItemCalTimeSlotBinding)bind(component, view, R.layout.layout_item_cal_time_slot);
  }
}
