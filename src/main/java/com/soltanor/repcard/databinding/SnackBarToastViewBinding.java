/*
 * Exposes the icon, the RelativeLayout container and the two text views of the
 * snack_bar_toast_view layout as public final fields. Instances come from inflating that layout or
 * from binding a view that already holds it. The concrete subclass in this document maps the
 * layout's views into these fields. The static overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the snack_bar_toast_view id, and the short forms
 * add the default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class SnackBarToastViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toastIcon;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTV;

  @NonNull
  public final TextView undoText;

  /**
   * Stores the four views handed over by the subclass constructor, after passing the component,
   * root and count of observed fields on to ViewDataBinding.
   */
  protected SnackBarToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView toastIcon, RelativeLayout toastLayout, TextView toastTV,
      TextView undoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastIcon = toastIcon;
    this.toastLayout = toastLayout;
    this.toastTV = toastTV;
    this.undoText = undoText;
  }

  @NonNull
  public static SnackBarToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, it supplies layout params to the inflated view even if attachToRoot is
    // false.
    return ViewDataBinding.<SnackBarToastViewBinding>inflateInternal(inflater, R.layout.snack_bar_toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<SnackBarToastViewBinding>inflateInternal(inflater, R.layout.snack_bar_toast_view, null, false, component);
  }

  public static SnackBarToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a snack_bar_toast_view layout.
    return (SnackBarToastViewBinding)bind(component, view, R.layout.snack_bar_toast_view);
  }
}
