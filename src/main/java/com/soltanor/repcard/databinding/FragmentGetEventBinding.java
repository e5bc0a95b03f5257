/*
 * Wraps an inflated fragment_get_event layout in a typed object that exposes its button and output
 * text view as final fields. Each static factory either inflates the layout or attaches to a view
 * already inflated from it. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_get_event.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentGetEventBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final TextView txtOut;

  /**
   * Both views are taken once at construction and kept in final fields, so callers reach them
   * without repeated lookups; the first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentGetEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalendar, TextView txtOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendar = btnCalendar;
    this.txtOut = txtOut;
  }

  @NonNull
  public static FragmentGetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false a non-null root only supplies layout
    // parameters, and with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetEventBinding>inflateInternal(inflater, R.layout.fragment_get_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters until it is added to
    // a container.
    return ViewDataBinding.<FragmentGetEventBinding>inflateInternal(inflater, R.layout.fragment_get_event, null, false, component);
  }

  public static FragmentGetEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentGetEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for a view inflated from fragment_get_event is of this
    // type.
    return (FragmentGetEventBinding)bind(component, view, R.layout.fragment_get_event);
  }
}
