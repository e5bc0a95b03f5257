/*
 * Provides typed access to the views of appointment_week_view_item_layout: a day text, a week name
 * text, a card container and two linear layouts. It also holds a bindable click listener and an
 * AppintmentData value. Instances come from the inflate and bind factories. The concrete subclass
 * implements the two abstract setters, and the getters return what those setters last stored, or
 * null before that.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppintmentData;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class AppointmentWeekViewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final LinearLayout itemParentLine;

  @NonNull
  public final RelativeLayout mainCardLayout;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final TextView weekNameText;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Holds AppintmentData, unlike the ApptStatusData held by the status adapter binding, so the two
   * bindings cannot share a data value.
   */
  @Bindable
  protected AppintmentData mAppointmentResponse;

  /**
   * The subclass supplies the views it found in the inflated hierarchy; each final field is
   * assigned once and keeps that view for the binding's life.
   */
  protected AppointmentWeekViewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayText, LinearLayout itemParentLine,
      RelativeLayout mainCardLayout, LinearLayout timeLinear, TextView weekNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.itemParentLine = itemParentLine;
    this.mainCardLayout = mainCardLayout;
    this.timeLinear = timeLinear;
    this.weekNameText = weekNameText;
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

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root or only takes its layout parameters.
   */
  @NonNull
  public static AppointmentWeekViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentWeekViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentWeekViewItemLayoutBinding>inflateInternal(inflater, R.layout.appointment_week_view_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentWeekViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is inflated unattached with the given component.
   */
  @NonNull
  @Deprecated
  public static AppointmentWeekViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppointmentWeekViewItemLayoutBinding>inflateInternal(inflater, R.layout.appointment_week_view_item_layout, null, false, component);
  }

  @NonNull
  public static AppointmentWeekViewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must have been inflated from
   * appointment_week_view_item_layout.
   */
  @NonNull
  @Deprecated
  public static AppointmentWeekViewItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppointmentWeekViewItemLayoutBinding)bind(component, view, R.layout.appointment_week_view_item_layout);
  }
}
