/*
 * Declares the binding type for the custom calendar time-slot item layout, with its root, an
 * indicator image and a time label. It also holds a `TimeSlots` variable from the network response
 * model, whose setter a subclass supplies. Each static `inflate` or `bind` overload passes the
 * default component when none is given, then calls `ViewDataBinding` with the
 * `layout_item_cal_time_slot_custom` layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.customcalendar.TimeSlots;

public abstract class LayoutItemCalTimeSlotCustomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Exposed to callers of this binding; nothing in this class sets its image.
   */
  @NonNull
  public final AppCompatImageView indicationImage;

  @NonNull
  public final TextView tvCalTime;

  /**
   * Holds the last value passed to the subclass's `setTimeSlot`; `getTimeSlot` returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected TimeSlots mTimeSlot;

  /**
   * Receives views the subclass has already located and cast; the order of the parameters must
   * match the subclass's call.
   */
  protected LayoutItemCalTimeSlotCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, AppCompatImageView indicationImage,
      TextView tvCalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.indicationImage = indicationImage;
    this.tvCalTime = tvCalTime;
  }

  /**
   * Left abstract, so the subclass decides which views react to a new slot and when they are
   * rebound.
   */
  public abstract void setTimeSlot(@Nullable TimeSlots timeSlot);

  @Nullable
  public TimeSlots getTimeSlot() {
    return mTimeSlot;
  }

  /**
   * Delegates to the four-argument overload with the default component from `DataBindingUtil`.
   */
  @NonNull
  public static LayoutItemCalTimeSlotCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cal_time_slot_custom,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutItemCalTimeSlotCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the custom time-slot layout under `root`, attaching it only if `attachToRoot` is
    // true.
    return ViewDataBinding.<LayoutItemCalTimeSlotCustomBinding>inflateInternal(inflater, R.layout.layout_item_cal_time_slot_custom, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static LayoutItemCalTimeSlotCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cal_time_slot_custom,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutItemCalTimeSlotCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating detached from any parent.
    return ViewDataBinding.<LayoutItemCalTimeSlotCustomBinding>inflateInternal(inflater, R.layout.layout_item_cal_time_slot_custom, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the custom time-slot layout.
   */
  public static LayoutItemCalTimeSlotCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutItemCalTimeSlotCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so the view is expected to come from
    // `layout_item_cal_time_slot_custom`.
    return (LayoutItemCalTimeSlotCustomBinding)bind(component, view, R.layout.layout_item_cal_time_slot_custom);
  }
}
