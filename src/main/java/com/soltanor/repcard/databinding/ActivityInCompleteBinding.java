/*
 * Declares the data-binding base for the incomplete-appointment layout: final references to twenty
 * views, the two bindable variables and static factories that inflate or bind that layout. The
 * generated ActivityInCompleteBindingImpl supplies the views through the protected constructor and
 * implements the two abstract setters. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent and end in inflateInternal or the base bind with the
 * activity_in_complete layout ID.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData;
import com.soltanor.repcard.view_model.DashboardViewModel;

public abstract class ActivityInCompleteBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor to a view of the layout this binding
   * was created for.
   */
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
  public final AppCompatButton closeApptDialog;

  @NonNull
  public final LinearLayoutCompat closerLinear;

  @NonNull
  public final TextView closerNameText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final RelativeLayout incompleteConst;

  @NonNull
  public final LinearLayoutCompat infoAppointment;

  @NonNull
  public final RelativeLayout lineEditAppointment;

  @NonNull
  public final AppCompatButton saveApptDialog;

  @NonNull
  public final LinearLayoutCompat setterLinear;

  @NonNull
  public final TextView setterNameText;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final RecyclerView subStatusRecycler;

  /**
   * Holds the last value given to setIncompleteAppointment; the getter returns it unchanged and
   * may return null.
   */
  @Bindable
  protected InCompleteAppointmnetData mIncompleteAppointment;

  /**
   * Holds the last value given to setViewModel; the subclass's executeBindings never reads it.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields, and the subclass must pass them in exactly this
   * order; swapping two of the same type compiles but binds the wrong views.
   */
  protected ActivityInCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentStatusText, ImageView arrowView, TextView calenderAMTimeText,
      TextView calenderEndDateText, TextView calenderEndTimeText, TextView calenderPMTimeText,
      TextView calenderStartDateText, TextView calenderStartTimeText,
      AppCompatButton closeApptDialog, LinearLayoutCompat closerLinear, TextView closerNameText,
      TextView customerNameText, RelativeLayout incompleteConst,
      LinearLayoutCompat infoAppointment, RelativeLayout lineEditAppointment,
      AppCompatButton saveApptDialog, LinearLayoutCompat setterLinear, TextView setterNameText,
      RecyclerView statusRecycler, RecyclerView subStatusRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentStatusText = appointmentStatusText;
    this.arrowView = arrowView;
    this.calenderAMTimeText = calenderAMTimeText;
    this.calenderEndDateText = calenderEndDateText;
    this.calenderEndTimeText = calenderEndTimeText;
    this.calenderPMTimeText = calenderPMTimeText;
    this.calenderStartDateText = calenderStartDateText;
    this.calenderStartTimeText = calenderStartTimeText;
    this.closeApptDialog = closeApptDialog;
    this.closerLinear = closerLinear;
    this.closerNameText = closerNameText;
    this.customerNameText = customerNameText;
    this.incompleteConst = incompleteConst;
    this.infoAppointment = infoAppointment;
    this.lineEditAppointment = lineEditAppointment;
    this.saveApptDialog = saveApptDialog;
    this.setterLinear = setterLinear;
    this.setterNameText = setterNameText;
    this.statusRecycler = statusRecycler;
    this.subStatusRecycler = subStatusRecycler;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind.
   */
  public abstract void setIncompleteAppointment(
      @Nullable InCompleteAppointmnetData incompleteAppointment);

  @Nullable
  public InCompleteAppointmnetData getIncompleteAppointment() {
    return mIncompleteAppointment;
  }

  /**
   * The subclass implementation only stores the reference.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the three-argument form with no parent and no attach, using the default component.
   */
  @NonNull
  public static ActivityInCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_in_complete and returns the binding created for it,
   * attaching to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityInCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInCompleteBinding>inflateInternal(inflater, R.layout.activity_in_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInCompleteBinding>inflateInternal(inflater, R.layout.activity_in_complete, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from activity_in_complete since that layout ID
   * is passed to the base bind.
   */
  @NonNull
  public static ActivityInCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInCompleteBinding)bind(component, view, R.layout.activity_in_complete);
  }
}
