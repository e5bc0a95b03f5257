/*
 * Holds typed references to the four TextViews of the layout_calendra_time_duration layout, named
 * tv15, tv30, tv45 and tv60. Every static factory ends in ViewDataBinding's inflateInternal or
 * bind with that layout's resource id. The data binding library then returns the concrete subclass
 * registered for the layout, and that subclass's constructor fills these final fields once.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutCalendraTimeDurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv45;

  @NonNull
  public final TextView tv60;

  /**
   * Only a subclass can call this. _localFieldCount tells ViewDataBinding how many observable
   * local fields to track, and the four views are stored exactly as passed.
   */
  protected LayoutCalendraTimeDurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv15, TextView tv30, TextView tv45, TextView tv60) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv15 = tv15;
    this.tv30 = tv30;
    this.tv45 = tv45;
    this.tv60 = tv60;
  }

  @NonNull
  public static LayoutCalendraTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendraTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is non-null, the library binds the views the inflater
    // added to parent, not the parent itself.
    return ViewDataBinding.<LayoutCalendraTimeDurationBinding>inflateInternal(inflater, R.layout.layout_calendra_time_duration, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCalendraTimeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendraTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout_ attributes on the root element are dropped, and the root comes
    // back detached for the caller to add.
    return ViewDataBinding.<LayoutCalendraTimeDurationBinding>inflateInternal(inflater, R.layout.layout_calendra_time_duration, null, false, component);
  }

  public static LayoutCalendraTimeDurationBinding bind(@NonNull View view) {
    // If view already carries a binding, that existing instance is returned rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendraTimeDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCalendraTimeDurationBinding)bind(component, view, R.layout.layout_calendra_time_duration);
  }
}
