/*
 * Gives typed access to the three views of the calendar_toast layout: an ImageView, a
 * RelativeLayout and a TextView. No bindable variables are declared, so the holder sets icon and
 * text directly on those views. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with the calendar_toast layout id, substituting DataBindingUtil.getDefaultComponent() when no
 * component is supplied. The bind overloads wrap a view that has already been inflated.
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

public abstract class CalendarToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTV;

  /**
   * The local field count and the view references are supplied by the concrete subclass once it
   * has located the views.
   */
  protected CalendarToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toastIcon, RelativeLayout toastLayout, TextView toastTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastIcon = toastIcon;
    this.toastLayout = toastLayout;
    this.toastTV = toastTV;
  }

  @NonNull
  public static CalendarToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the caller
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarToastBinding>inflateInternal(inflater, R.layout.calendar_toast, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, which suits a view handed to a toast or popup by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarToastBinding>inflateInternal(inflater, R.layout.calendar_toast, null, false, component);
  }

  public static CalendarToastBinding bind(@NonNull View view) {
    // Works only on a view inflated from calendar_toast; the cast in the two-argument overload
    // depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarToastBinding)bind(component, view, R.layout.calendar_toast);
  }
}
