/*
 * Gives typed access to the back row, the address and select text views, and a bottom view of the
 * fragment_map_pick_location layout. Static factories inflate that layout or wrap an existing
 * view. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentMapPickLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * A subclass must locate the four views and pass them in this order. _localFieldCount is the
   * number of observable fields ViewDataBinding tracks.
   */
  protected FragmentMapPickLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBack, AppCompatTextView tvAddress,
      AppCompatTextView tvSelect, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tvAddress = tvAddress;
    this.tvSelect = tvSelect;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentMapPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The result is cast to this
    // type by layout id.
    return ViewDataBinding.<FragmentMapPickLocationBinding>inflateInternal(inflater, R.layout.fragment_map_pick_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMapPickLocationBinding>inflateInternal(inflater, R.layout.fragment_map_pick_location, null, false, component);
  }

  public static FragmentMapPickLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapPickLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_map_pick_location for the lookup by layout id and the cast
    // to succeed.
    return (FragmentMapPickLocationBinding)bind(component, view, R.layout.fragment_map_pick_location);
  }
}
