/*
 * Declares the typed holder for the item_contact_status layout. It exposes five views and one
 * bindable Status variable, whose setter is left abstract. Static factories either inflate that
 * layout through ViewDataBinding or bind an already inflated view to it.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.recruitstatus.Status;

public abstract class ItemContactStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final AppCompatImageView mapActionIcon;

  @NonNull
  public final ImageView rectangle5;

  @NonNull
  public final CardView statusActionBackground;

  @NonNull
  public final TextView tvStatusName;

  /**
   * getUserData returns this field unchanged, and it may be null.
   */
  @Bindable
  protected Status mUserData;

  /**
   * The views arrive already resolved from the inflated layout, in this parameter order.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ItemContactStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llLine, AppCompatImageView mapActionIcon, ImageView rectangle5,
      CardView statusActionBackground, TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine = llLine;
    this.mapActionIcon = mapActionIcon;
    this.rectangle5 = rectangle5;
    this.statusActionBackground = statusActionBackground;
    this.tvStatusName = tvStatusName;
  }

  public abstract void setUserData(@Nullable Status userData);

  @Nullable
  public Status getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemContactStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, it only takes root's layout
    // params.
    return ViewDataBinding.<ItemContactStatusBinding>inflateInternal(inflater, R.layout.item_contact_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are not applied.
    return ViewDataBinding.<ItemContactStatusBinding>inflateInternal(inflater, R.layout.item_contact_status, null, false, component);
  }

  public static ItemContactStatusBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from item_contact_status.
    return (ItemContactStatusBinding)bind(component, view, R.layout.item_contact_status);
  }
}
