/*
 * Declares the data-bound holder for calendar_item, exposing the LinearLayout root as lineItem and
 * a MaterialTextView named date. It declares no bindable variables. Every inflate and bind
 * overload passes the calendar_item layout id to the ViewDataBinding machinery. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.soltanor.repcard.R;

public abstract class CalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final LinearLayout lineItem;

  /**
   * CalendarItemBindingImpl passes the root view as lineItem, so lineItem and getRoot refer to the
   * same LinearLayout.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView date, LinearLayout lineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.lineItem = lineItem;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root given with attachToRoot false lets the item take its layout parameters from that
    // parent without being added to it.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for the view belongs to calendar_item.
    return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
  }
}
