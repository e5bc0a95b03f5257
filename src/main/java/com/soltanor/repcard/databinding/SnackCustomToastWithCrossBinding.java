/*
 * Exposes crossIcon, toastIcon, toastLayout and toastTV from the snack_custom_toast_with_cross
 * layout as public final fields for callers to configure directly. Instances are made by inflating
 * that layout or by binding an existing view that holds it. The two deprecated overloads take an
 * explicit component and do the actual work through ViewDataBinding. The other overloads forward
 * to them with DataBindingUtil's default component.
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

public abstract class SnackCustomToastWithCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTV;

  /**
   * The subclass must pass the views in this parameter order; the two ImageView parameters share a
   * type, so swapping them would still compile but would bind the wrong views.
   */
  protected SnackCustomToastWithCrossBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView crossIcon, ImageView toastIcon, RelativeLayout toastLayout,
      TextView toastTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.toastIcon = toastIcon;
    this.toastLayout = toastLayout;
    this.toastTV = toastTV;
  }

  @NonNull
  public static SnackCustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackCustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SnackCustomToastWithCrossBinding>inflateInternal(inflater, R.layout.snack_custom_toast_with_cross, root, attachToRoot, component);
  }

  @NonNull
  public static SnackCustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackCustomToastWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and must be attached by
    // the caller.
    return ViewDataBinding.<SnackCustomToastWithCrossBinding>inflateInternal(inflater, R.layout.snack_custom_toast_with_cross, null, false, component);
  }

  public static SnackCustomToastWithCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackCustomToastWithCrossBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a snack_custom_toast_with_cross layout.
    return (SnackCustomToastWithCrossBinding)bind(component, view, R.layout.snack_custom_toast_with_cross);
  }
}
