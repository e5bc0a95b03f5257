/*
 * Abstract data binding for chat_calendar_toast, exposing its icon, relative layout and text view
 * as final fields. The component-free inflate and bind overloads fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.chat_calendar_toast and cast the result to this type.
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

public abstract class ChatCalendarToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTV;

  /**
   * Subclasses pass the views in this parameter order; _localFieldCount goes to ViewDataBinding
   * for tracking observable fields.
   */
  protected ChatCalendarToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toastIcon, RelativeLayout toastLayout, TextView toastTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastIcon = toastIcon;
    this.toastLayout = toastLayout;
    this.toastTV = toastTV;
  }

  @NonNull
  public static ChatCalendarToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also provides layout parameters for the new view, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCalendarToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCalendarToastBinding>inflateInternal(inflater, R.layout.chat_calendar_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCalendarToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCalendarToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root takes no layout parameters from a container and is not attached.
    return ViewDataBinding.<ChatCalendarToastBinding>inflateInternal(inflater, R.layout.chat_calendar_toast, null, false, component);
  }

  @NonNull
  public static ChatCalendarToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCalendarToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever binding class the library maps to this layout is returned through this base type.
    return (ChatCalendarToastBinding)bind(component, view, R.layout.chat_calendar_toast);
  }
}
