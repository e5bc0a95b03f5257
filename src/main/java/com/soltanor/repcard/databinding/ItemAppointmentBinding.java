/*
 * Declares the typed view holder for the item_appointment layout: one public final reference per
 * view, two bindable variables, and static factories that inflate or bind that layout. The
 * constructor receives every view already located, so this class does no view lookup itself. A
 * concrete subclass supplies setModel and setItemClickListener. Callers get an instance through
 * inflate or bind rather than the constructor. Both routes go through ViewDataBinding with
 * R.layout.item_appointment, using the default DataBindingComponent unless one is passed in.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.Appointment;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Abstract because the bindable setters and the mapping from layout to views live in the concrete
 * subclass.
 */
public abstract class ItemAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView apptIcon;

  @NonNull
  public final ImageView apptIconStatus;

  @NonNull
  public final LinearLayout closerLine;

  @NonNull
  public final LinearLayout closerLineOne;

  @NonNull
  public final TextView dashTxt;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageSendCard;

  @NonNull
  public final LinearLayout lineDelete;

  @NonNull
  public final LinearLayout lineSendCard;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llMainLinear;

  /**
   * Typed as a plain View, so a caller needing subtype behaviour must cast it.
   */
  @NonNull
  public final View mLinear;

  @NonNull
  public final View mLinearOne;

  @NonNull
  public final RelativeLayout mainCardLayout;

  @NonNull
  public final LinearLayout nameLine;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final LinearLayout setterLine;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView statusTitle;

  /**
   * The only view of a type from the swipereveallayout library; callers use it for that library's
   * swipe behaviour.
   */
  @NonNull
  public final SwipeRevealLayout swipeRelative;

  @NonNull
  public final TextView textAppointmentLocation;

  @NonNull
  public final TextView textAppointmentTitle;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textSendCard;

  @NonNull
  public final TextView textSetterName;

  @NonNull
  public final TextView textSetterTitle;

  @NonNull
  public final TextView textcloserName;

  @NonNull
  public final TextView textcloserNameOne;

  @NonNull
  public final TextView textcloserTitle;

  @NonNull
  public final TextView textcloserTitleOne;

  @NonNull
  public final RelativeLayout timeLinear;

  @Bindable
  protected Appointment mModel;

  /**
   * Written by the concrete setItemClickListener, which stores it without scheduling a rebind.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * class passes 0. Each view argument is stored as given, so the caller must resolve every view
   * before constructing.
   */
  protected ItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView apptIcon, ImageView apptIconStatus, LinearLayout closerLine,
      LinearLayout closerLineOne, TextView dashTxt, AppCompatImageView imageDelete,
      AppCompatImageView imageSendCard, LinearLayout lineDelete, LinearLayout lineSendCard,
      LinearLayout llIcon, LinearLayout llMainLinear, View mLinear, View mLinearOne,
      RelativeLayout mainCardLayout, LinearLayout nameLine, RelativeLayout rlStatus,
      LinearLayout setterLine, TextView startTime, TextView statusTitle,
      SwipeRevealLayout swipeRelative, TextView textAppointmentLocation,
      TextView textAppointmentTitle, TextView textDelete, TextView textSendCard,
      TextView textSetterName, TextView textSetterTitle, TextView textcloserName,
      TextView textcloserNameOne, TextView textcloserTitle, TextView textcloserTitleOne,
      RelativeLayout timeLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apptIcon = apptIcon;
    this.apptIconStatus = apptIconStatus;
    this.closerLine = closerLine;
    this.closerLineOne = closerLineOne;
    this.dashTxt = dashTxt;
    this.imageDelete = imageDelete;
    this.imageSendCard = imageSendCard;
    this.lineDelete = lineDelete;
    this.lineSendCard = lineSendCard;
    this.llIcon = llIcon;
    this.llMainLinear = llMainLinear;
    this.mLinear = mLinear;
    this.mLinearOne = mLinearOne;
    this.mainCardLayout = mainCardLayout;
    this.nameLine = nameLine;
    this.rlStatus = rlStatus;
    this.setterLine = setterLine;
    this.startTime = startTime;
    this.statusTitle = statusTitle;
    this.swipeRelative = swipeRelative;
    this.textAppointmentLocation = textAppointmentLocation;
    this.textAppointmentTitle = textAppointmentTitle;
    this.textDelete = textDelete;
    this.textSendCard = textSendCard;
    this.textSetterName = textSetterName;
    this.textSetterTitle = textSetterTitle;
    this.textcloserName = textcloserName;
    this.textcloserNameOne = textcloserNameOne;
    this.textcloserTitle = textcloserTitle;
    this.textcloserTitleOne = textcloserTitleOne;
    this.timeLinear = timeLinear;
  }

  public abstract void setModel(@Nullable Appointment model);

  @Nullable
  public Appointment getModel() {
    // Returns the last model stored, or null if none has been set.
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    // Returns the last listener stored, or null.
    return mItemClickListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; a non-null root also supplies the
   * layout params for the row.
   */
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentBinding>inflateInternal(inflater, R.layout.item_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentBinding>inflateInternal(inflater, R.layout.item_appointment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_appointment; it must come from that layout.
   */
  public static ItemAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind lookup, which is keyed by the layout id.
    return (ItemAppointmentBinding)bind(component, view, R.layout.item_appointment);
  }
}
