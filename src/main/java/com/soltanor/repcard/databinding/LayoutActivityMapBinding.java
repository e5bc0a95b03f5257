/*
 * Gives the layout_activity_map layout a binding type with no view fields and no variables, so it
 * serves only to inflate that layout or attach to an existing one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which are the only
 * ones that call ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutActivityMapBinding extends ViewDataBinding {
  protected LayoutActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityMapBinding>inflateInternal(inflater, R.layout.layout_activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the result is not added to any parent and the
    // caller must place it.
    return ViewDataBinding.<LayoutActivityMapBinding>inflateInternal(inflater, R.layout.layout_activity_map, null, false, component);
  }

  public static LayoutActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's base return type; view should already be the root of a
    // layout_activity_map layout.
    return (LayoutActivityMapBinding)bind(component, view, R.layout.layout_activity_map);
  }
}
