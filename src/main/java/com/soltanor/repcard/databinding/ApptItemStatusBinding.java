/*
 * Declares the views and bindable variables of a status list item: a ConstraintLayout root, a text
 * view, a status model and a click listener. The subclass implements the setters and the binding
 * that fills the text. This type stores the views, returns the last set variables and creates
 * instances from R.layout.appt_item_status through its inflate and bind overloads.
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
import com.soltanor.repcard.network.response.appointment.ApptStatusData;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ApptItemStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout statusConst;

  @NonNull
  public final TextView tvStatusName;

  /**
   * This holds the last model passed to setModel, null until one is set, and the subclass reads it
   * when writing the status text.
   */
  @Bindable
  protected ApptStatusData mModel;

  /**
   * The subclass setter only keeps this listener, and its binding pass does not read it.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The two views come from the mapped array, with the root at index 0 and the text view at index
   * 1.
   */
  protected ApptItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout statusConst, TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusConst = statusConst;
    this.tvStatusName = tvStatusName;
  }

  public abstract void setModel(@Nullable ApptStatusData model);

  @Nullable
  public ApptStatusData getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ApptItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component, and with attachToRoot true the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApptItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApptItemStatusBinding>inflateInternal(inflater, R.layout.appt_item_status, root, attachToRoot, component);
  }

  @NonNull
  public static ApptItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApptItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApptItemStatusBinding>inflateInternal(inflater, R.layout.appt_item_status, null, false, component);
  }

  /**
   * The view must come from appt_item_status, because that layout id is passed to the base bind
   * and its result is cast to this type.
   */
  public static ApptItemStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApptItemStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApptItemStatusBinding)bind(component, view, R.layout.appt_item_status);
  }
}
