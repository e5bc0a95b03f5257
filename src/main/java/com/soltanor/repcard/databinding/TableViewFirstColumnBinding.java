/*
 * Gives typed access to the two views of the table_view_first_column layout, a LinearLayoutCompat
 * container and a RecyclerView. Static factories either inflate that layout or wrap a view already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart does the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class TableViewFirstColumnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat namesViewMain;

  @NonNull
  public final RecyclerView rvNames;

  /**
   * Receives views already located by the concrete binding; the fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected TableViewFirstColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat namesViewMain, RecyclerView rvNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.namesViewMain = namesViewMain;
    this.rvNames = rvNames;
  }

  @NonNull
  public static TableViewFirstColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewFirstColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<TableViewFirstColumnBinding>inflateInternal(inflater, R.layout.table_view_first_column, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewFirstColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewFirstColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableViewFirstColumnBinding>inflateInternal(inflater, R.layout.table_view_first_column, null, false, component);
  }

  public static TableViewFirstColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableViewFirstColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableViewFirstColumnBinding)bind(component, view, R.layout.table_view_first_column);
  }
}
