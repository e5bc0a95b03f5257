/*
 * Declares the typed handle for the notes_toast_view layout, exposing four views and no bindable
 * variables. Every inflate and bind overload passes R.layout.notes_toast_view to ViewDataBinding,
 * which produces the concrete binding. The shorter overloads supply DataBindingUtil's default
 * component to the deprecated overloads that take a component.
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

public abstract class NotesToastViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toastIcon;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTV;

  @NonNull
  public final TextView undoText;

  /**
   * Stores views the subclass has found; toastLayout is the layout's root view.
   */
  protected NotesToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView toastIcon, RelativeLayout toastLayout, TextView toastTV,
      TextView undoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastIcon = toastIcon;
    this.toastLayout = toastLayout;
    this.toastTV = toastTV;
    this.undoText = undoText;
  }

  /**
   * With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static NotesToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotesToastViewBinding>inflateInternal(inflater, R.layout.notes_toast_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static NotesToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotesToastViewBinding>inflateInternal(inflater, R.layout.notes_toast_view, null, false, component);
  }

  /**
   * Binds a view already inflated from notes_toast_view instead of inflating a new one.
   */
  @NonNull
  public static NotesToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotesToastViewBinding)bind(component, view, R.layout.notes_toast_view);
  }
}
