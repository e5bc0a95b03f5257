/*
 * Declares the typed holder for the item_map_customer data-binding layout, exposing its icon
 * container, circular image, address, first-letter and name views. Every inflate and bind entry
 * point ends in ViewDataBinding's inflateInternal or bind with this layout's resource ID. The
 * library creates the concrete instance for that layout, and this class only casts it to its own
 * type.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMapCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  /**
   * The first three parameters go straight to ViewDataBinding. The view arguments are stored as
   * given, so a subclass must supply them in exactly this parameter order.
   */
  protected ItemMapCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CircleImageView ivImage, TextView tvAddress, TextView tvFirstLetter,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMapCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component. The deprecated
    // overloads then forward it, together with the layout ID, to the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapCustomerBinding>inflateInternal(inflater, R.layout.item_map_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent available, this path always inflates detached, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ItemMapCustomerBinding>inflateInternal(inflater, R.layout.item_map_customer, null, false, component);
  }

  public static ItemMapCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_map_customer.
    return (ItemMapCustomerBinding)bind(component, view, R.layout.item_map_customer);
  }
}
