/*
 * Gives typed access to the cross icon, toast icon, container and message text of the toast layout
 * that has a close icon. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * custom_toast_with_cross, passing DataBindingUtil.getDefaultComponent() when the caller names no
 * component. The bind overloads attach a binding to a view already built from that layout. A
 * concrete subclass passes the four views, in field order, to the protected constructor.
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

public abstract class CustomToastWithCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTV;

  protected CustomToastWithCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossIcon, ImageView toastIcon, RelativeLayout toastLayout, TextView toastTV) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.toastIcon = toastIcon;
    this.toastLayout = toastLayout;
    this.toastTV = toastTV;
  }

  @NonNull
  public static CustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastWithCrossBinding>inflateInternal(inflater, R.layout.custom_toast_with_cross, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params taken from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToastWithCrossBinding>inflateInternal(inflater, R.layout.custom_toast_with_cross, null, false, component);
  }

  public static CustomToastWithCrossBinding bind(@NonNull View view) {
    // Uses the application-wide default binding component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastWithCrossBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToastWithCrossBinding)bind(component, view, R.layout.custom_toast_with_cross);
  }
}
