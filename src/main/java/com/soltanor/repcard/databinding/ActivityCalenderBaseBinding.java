/*
 * Holds typed references to the views of layout activity_calender_base and offers static entry
 * points that inflate that layout or attach to an existing view. The seven view fields are set
 * once, through the protected constructor, which ActivityCalenderBaseBindingImpl calls after
 * mapping the view tree. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one.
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

public abstract class ActivityCalenderBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout deleteRelative;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHeader;

  /**
   * Every field is final, so each view must be supplied here and cannot be swapped later.
   * _localFieldCount goes straight to ViewDataBinding, and ActivityCalenderBaseBindingImpl passes
   * 0.
   */
  protected ActivityCalenderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRelative, ImageView backView, RelativeLayout deleteRelative,
      ImageView deleteView, RelativeLayout topRelative, TextView tvEdit, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRelative = backRelative;
    this.backView = backView;
    this.deleteRelative = deleteRelative;
    this.deleteView = deleteView;
    this.topRelative = topRelative;
    this.tvEdit = tvEdit;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityCalenderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderBaseBinding>inflateInternal(inflater, R.layout.activity_calender_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalenderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached anywhere and has
    // no parent layout parameters.
    return ViewDataBinding.<ActivityCalenderBaseBinding>inflateInternal(inflater, R.layout.activity_calender_base, null, false, component);
  }

  public static ActivityCalenderBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.activity_calender_base and casts the
    // result to this type.
    return (ActivityCalenderBaseBinding)bind(component, view, R.layout.activity_calender_base);
  }
}
