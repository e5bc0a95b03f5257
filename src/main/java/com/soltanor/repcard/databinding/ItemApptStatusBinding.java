/*
 * Declares the binding for the item_appt_status layout, holding final references to two text
 * views, an image and a first-letter text view, plus a bindable AppointmentCategoryStatus value
 * called userData. The static inflate overloads without a component pass DataBindingUtil's default
 * component on to overloads that call inflateInternal with this layout's id, and bind wraps a view
 * already inflated from it. setUserData is abstract, so writing the value and refreshing the views
 * is up to a subclass; getUserData only returns the last stored value.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus;

public abstract class ItemApptStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final ImageView rectangle5;

  @NonNull
  public final TextView tvFirstLetter;

  @Bindable
  protected AppointmentCategoryStatus mUserData;

  /**
   * The views are located by a subclass and only stored here, each final field being set once.
   */
  protected ItemApptStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, TextView leslieAlex, ImageView rectangle5, TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.leslieAlex = leslieAlex;
    this.rectangle5 = rectangle5;
    this.tvFirstLetter = tvFirstLetter;
  }

  public abstract void setUserData(@Nullable AppointmentCategoryStatus UserData);

  @Nullable
  public AppointmentCategoryStatus getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemApptStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemApptStatusBinding>inflateInternal(inflater, R.layout.item_appt_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApptStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view for the caller to place.
    return ViewDataBinding.<ItemApptStatusBinding>inflateInternal(inflater, R.layout.item_appt_status, null, false, component);
  }

  public static ItemApptStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApptStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_appt_status.
    return (ItemApptStatusBinding)bind(component, view, R.layout.item_appt_status);
  }
}
