/*
 * Holds seventeen views of the status_popup_layout layout: ten text views, three
 * LinearLayoutCompat rows, a RelativeLayout, an ImageView and two RecyclerViews. It also holds one
 * bindable InCompleteAppointmnetData variable. The getter reads the protected field directly,
 * while the setter is abstract so the concrete subclass can store the value, mark it dirty and
 * schedule a rebind. Instances come from the static inflate and bind overloads, which all pass the
 * status_popup_layout id to ViewDataBinding, the shorter ones adding the default component. Of
 * these views, the binding itself writes only the setter and closer rows.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData;

public abstract class StatusPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentStatusText;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView calenderAMTimeText;

  @NonNull
  public final TextView calenderEndDateText;

  @NonNull
  public final TextView calenderEndTimeText;

  @NonNull
  public final TextView calenderPMTimeText;

  @NonNull
  public final TextView calenderStartDateText;

  @NonNull
  public final TextView calenderStartTimeText;

  @NonNull
  public final LinearLayoutCompat closerLinear;

  @NonNull
  public final TextView closerNameText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final LinearLayoutCompat infoAppointment;

  @NonNull
  public final RelativeLayout lineEditAppointment;

  @NonNull
  public final LinearLayoutCompat setterLinear;

  @NonNull
  public final TextView setterNameText;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final RecyclerView subStatusRecycler;

  /**
   * The subclass's executeBindings reads this field, but assigning it directly sets no dirty flag
   * and so does not refresh the views; changes should go through setIncompleteAppointment.
   */
  @Bindable
  protected InCompleteAppointmnetData mIncompleteAppointment;

  /**
   * The parameter order must match the argument order in the subclass constructor; many neighbours
   * share the TextView type, so a swap would still compile and bind the wrong view.
   */
  protected StatusPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentStatusText, ImageView arrowView, TextView calenderAMTimeText,
      TextView calenderEndDateText, TextView calenderEndTimeText, TextView calenderPMTimeText,
      TextView calenderStartDateText, TextView calenderStartTimeText,
      LinearLayoutCompat closerLinear, TextView closerNameText, TextView customerNameText,
      LinearLayoutCompat infoAppointment, RelativeLayout lineEditAppointment,
      LinearLayoutCompat setterLinear, TextView setterNameText, RecyclerView statusRecycler,
      RecyclerView subStatusRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentStatusText = appointmentStatusText;
    this.arrowView = arrowView;
    this.calenderAMTimeText = calenderAMTimeText;
    this.calenderEndDateText = calenderEndDateText;
    this.calenderEndTimeText = calenderEndTimeText;
    this.calenderPMTimeText = calenderPMTimeText;
    this.calenderStartDateText = calenderStartDateText;
    this.calenderStartTimeText = calenderStartTimeText;
    this.closerLinear = closerLinear;
    this.closerNameText = closerNameText;
    this.customerNameText = customerNameText;
    this.infoAppointment = infoAppointment;
    this.lineEditAppointment = lineEditAppointment;
    this.setterLinear = setterLinear;
    this.setterNameText = setterNameText;
    this.statusRecycler = statusRecycler;
    this.subStatusRecycler = subStatusRecycler;
  }

  /**
   * Null is accepted and, on the next binding pass, hides both the setter and closer rows.
   */
  public abstract void setIncompleteAppointment(@Nullable InCompleteAppointmnetData incompleteAppointment);

  @Nullable
  public InCompleteAppointmnetData getIncompleteAppointment() {
    // Returns the last value stored through the setter, or null before any was stored.
    return mIncompleteAppointment;
  }

  @NonNull
  public static StatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below with the status_popup_layout
    // id.
    return ViewDataBinding.<StatusPopupLayoutBinding>inflateInternal(inflater, R.layout.status_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusPopupLayoutBinding>inflateInternal(inflater, R.layout.status_popup_layout, null, false, component);
  }

  public static StatusPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a status_popup_layout layout.
    return (StatusPopupLayoutBinding)bind(component, view, R.layout.status_popup_layout);
  }
}
