/*
 * Holds typed references to the four views of the error toast layout that has a close icon, and
 * offers the ways to obtain such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the custom_toast_error_with_cross layout. Overloads that
 * take no component supply DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * that was already inflated from that layout. Subclasses build the binding through the protected
 * constructor, passing the views in the order the fields are declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class CustomToastErrorWithCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTV;

  protected CustomToastErrorWithCrossBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView crossIcon, ImageView toastIcon, RelativeLayout toastLayout,
      TextView toastTV) {
    // The base class sizes its tracking of observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.toastIcon = toastIcon;
    this.toastLayout = toastLayout;
    this.toastTV = toastTV;
  }

  @NonNull
  public static CustomToastErrorWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastErrorWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view even when attachToRoot is false. With
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<CustomToastErrorWithCrossBinding>inflateInternal(inflater, R.layout.custom_toast_error_with_cross, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastErrorWithCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastErrorWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params have no container to resolve against, and the
    // view comes back detached.
    return ViewDataBinding.<CustomToastErrorWithCrossBinding>inflateInternal(inflater, R.layout.custom_toast_error_with_cross, null, false, component);
  }

  public static CustomToastErrorWithCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastErrorWithCrossBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToastErrorWithCrossBinding)bind(component, view, R.layout.custom_toast_error_with_cross);
  }
}
