/*
 * Declares the holder for the appointment list card layout: typed references to each of its views,
 * plus two bindable variables, an Appointment model and an item click listener. The constructor
 * only stores the views handed in by a subclass. The abstract setters leave change tracking and
 * view updates to that subclass, while the getters just read the protected fields. The static
 * inflate and bind methods all lead into the data binding library's inflateInternal or bind with
 * this card's layout resource. They use the default binding component unless one is passed in.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.Appointment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorAppointmentListCardBinding extends ViewDataBinding {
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
  public final CardView ivCard;

  @NonNull
  public final LinearLayout lineDelete;

  @NonNull
  public final LinearLayout lineSendCard;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llMainLinear;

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

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Protected so the implementing subclass can assign it in setModel; getModel returns whatever
   * was last stored, which is null until a model is set.
   */
  @Bindable
  protected Appointment mModel;

  /**
   * Assigned only by the subclass setter; getItemClickListener returns it as stored, which is null
   * until set.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * subclass tracks. Each view argument must already have been found in the inflated tree, because
   * every view field is NonNull.
   */
  protected InflatorAppointmentListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView apptIcon, ImageView apptIconStatus,
      LinearLayout closerLine, LinearLayout closerLineOne, TextView dashTxt,
      AppCompatImageView imageDelete, AppCompatImageView imageSendCard, CardView ivCard,
      LinearLayout lineDelete, LinearLayout lineSendCard, LinearLayout llIcon,
      LinearLayout llMainLinear, View mLinear, View mLinearOne, RelativeLayout mainCardLayout,
      LinearLayout nameLine, RelativeLayout rlStatus, LinearLayout setterLine, TextView startTime,
      TextView statusTitle, SwipeRevealLayout swipeRelative, TextView textAppointmentLocation,
      TextView textAppointmentTitle, TextView textDelete, TextView textSendCard,
      TextView textSetterName, TextView textSetterTitle, TextView textcloserName,
      TextView textcloserNameOne, TextView textcloserTitle, TextView textcloserTitleOne,
      RelativeLayout timeLinear, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apptIcon = apptIcon;
    this.apptIconStatus = apptIconStatus;
    this.closerLine = closerLine;
    this.closerLineOne = closerLineOne;
    this.dashTxt = dashTxt;
    this.imageDelete = imageDelete;
    this.imageSendCard = imageSendCard;
    this.ivCard = ivCard;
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
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Implementations decide how a new model marks the bindings dirty and when the views get
   * refreshed.
   */
  public abstract void setModel(@Nullable Appointment model);

  @Nullable
  public Appointment getModel() {
    return mModel;
  }

  /**
   * Implementations decide whether storing a listener affects any binding pass.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses the default component registered through DataBindingUtil, which is null when none has
   * been set.
   */
  @NonNull
  public static InflatorAppointmentListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component. inflateInternal inflates the card layout,
   * attaching it to root only when attachToRoot is true, and returns its binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static InflatorAppointmentListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflatorAppointmentListCardBinding>inflateInternal(inflater, R.layout.inflator_appointment_list_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is neither attached nor given layout parameters from
   * a parent.
   */
  @NonNull
  public static InflatorAppointmentListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatorAppointmentListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with an explicit component; the root stays detached.
    return ViewDataBinding.<InflatorAppointmentListCardBinding>inflateInternal(inflater, R.layout.inflator_appointment_list_card, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the card layout, using the default component.
   */
  public static InflatorAppointmentListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorAppointmentListCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding class to build for the view. The cast succeeds
    // only when the view really came from inflator_appointment_list_card.
    return (InflatorAppointmentListCardBinding)bind(component, view, R.layout.inflator_appointment_list_card);
  }
}
