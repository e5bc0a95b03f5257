/*
 * Declares the typed holder for the item_map_status_pins layout, which shows one Status as a pin
 * entry. It exposes two text views, a card with an icon, a selection marker view, a LinearLayout
 * and a background image. The bound Status is kept in mUserData: the concrete subclass's
 * setUserData stores it and schedules a rebind, and getUserData just reads it back. Every inflate
 * and bind overload resolves the layout through ViewDataBinding with the default or a given
 * component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.recruitstatus.Status;

public abstract class ItemMapStatusPinsBinding extends ViewDataBinding {
  /**
   * Set through setUserData and may be null; the bound views then show empty text and the
   * unselected background.
   */
  @Bindable
  protected Status mUserData;

  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final TextView locationNa;

  @NonNull
  public final CardView mapActionBackground;

  @NonNull
  public final ImageView mapActionIcon;

  @NonNull
  public final ImageView rectangle5;

  @NonNull
  public final View selectedColor;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the shown
   * subclass passes 0. The view arguments must follow this parameter order.
   */
  protected ItemMapStatusPinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leslieAlex, LinearLayout llSent, TextView locationNa,
      CardView mapActionBackground, ImageView mapActionIcon, ImageView rectangle5, View selectedColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leslieAlex = leslieAlex;
    this.llSent = llSent;
    this.locationNa = locationNa;
    this.mapActionBackground = mapActionBackground;
    this.mapActionIcon = mapActionIcon;
    this.rectangle5 = rectangle5;
    this.selectedColor = selectedColor;
  }

  /**
   * Implementations must store the value in mUserData and request a rebind, so the views update at
   * the next scheduled binding pass rather than at once.
   */
  public abstract void setUserData(@Nullable Status userData);

  @Nullable
  public Status getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemMapStatusPinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapStatusPinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ItemMapStatusPinsBinding>inflateInternal(inflater, R.layout.item_map_status_pins, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapStatusPinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapStatusPinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapStatusPinsBinding>inflateInternal(inflater, R.layout.item_map_status_pins, null, false, component);
  }

  public static ItemMapStatusPinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapStatusPinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_map_status_pins.
    return (ItemMapStatusPinsBinding)bind(component, view, R.layout.item_map_status_pins);
  }
}
