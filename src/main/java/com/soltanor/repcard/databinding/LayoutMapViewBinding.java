/*
 * Holds typed references to the map layout's container frame, its parent ConstraintLayout and a
 * MapScaleView from the pengrad mapscaleview library. The static inflate and bind overloads all
 * route to ViewDataBinding's internal calls with R.layout.layout_map_view, and a concrete subclass
 * supplies the three views through the protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.soltanor.repcard.R;

public abstract class LayoutMapViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrameMap;

  @NonNull
  public final ConstraintLayout mapParent;

  @NonNull
  public final MapScaleView scaleView;

  /**
   * Views are passed in field order, and _localFieldCount gives the number of observed fields the
   * parent should track.
   */
  protected LayoutMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrameMap, ConstraintLayout mapParent, MapScaleView scaleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrameMap = mainFrameMap;
    this.mapParent = mapParent;
    this.scaleView = scaleView;
  }

  /**
   * Applies the default binding component. A non-null root provides layout params even when
   * attachToRoot is false.
   */
  @NonNull
  public static LayoutMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapViewBinding>inflateInternal(inflater, R.layout.layout_map_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params that depend on one are not applied.
   */
  @NonNull
  public static LayoutMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMapViewBinding>inflateInternal(inflater, R.layout.layout_map_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_map_view and casts the shared lookup's result to
   * this type.
   */
  public static LayoutMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapViewBinding)bind(component, view, R.layout.layout_map_view);
  }
}
