/*
 * Gives typed access to the views of the table_view_other_columns layout, a RecyclerView for data
 * and a HorizontalScrollView. Static factories inflate that layout or wrap a view already inflated
 * from it. Factories without a component argument forward DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The concrete binding for the layout passes the located views to the
 * protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class TableViewOtherColumnsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final HorizontalScrollView scrollListHoizontal;

  /**
   * Stores the views the concrete binding found; arguments must follow the parameter list, data
   * RecyclerView first, then the scroll view.
   */
  protected TableViewOtherColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, HorizontalScrollView scrollListHoizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.scrollListHoizontal = scrollListHoizontal;
  }

  @NonNull
  public static TableViewOtherColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewOtherColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableViewOtherColumnsBinding>inflateInternal(inflater, R.layout.table_view_other_columns, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewOtherColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewOtherColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<TableViewOtherColumnsBinding>inflateInternal(inflater, R.layout.table_view_other_columns, null, false, component);
  }

  public static TableViewOtherColumnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableViewOtherColumnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableViewOtherColumnsBinding)bind(component, view, R.layout.table_view_other_columns);
  }
}
