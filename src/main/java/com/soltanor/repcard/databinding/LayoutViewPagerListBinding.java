/*
 * Wraps the layout_view_pager_list layout, whose only bound view is the RecyclerView
 * rvLeaderBoardDetail, and offers static ways to create the binding. Each inflate overload without
 * a component forwards DataBindingUtil's default component to an overload that calls
 * ViewDataBinding.inflateInternal with this layout id. bind attaches the binding to a tree already
 * inflated from this layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class LayoutViewPagerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeaderBoardDetail;

  /**
   * Receives the RecyclerView that a subclass has already located and stores it once; the field
   * can't change afterwards.
   */
  protected LayoutViewPagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeaderBoardDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeaderBoardDetail = rvLeaderBoardDetail;
  }

  @NonNull
  public static LayoutViewPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters; attachToRoot decides whether the tree
    // is also added to root.
    return ViewDataBinding.<LayoutViewPagerListBinding>inflateInternal(inflater, R.layout.layout_view_pager_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewPagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and the caller must add it.
    return ViewDataBinding.<LayoutViewPagerListBinding>inflateInternal(inflater, R.layout.layout_view_pager_list, null, false, component);
  }

  public static LayoutViewPagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewPagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding built for view; the cast narrows the base type
    // the call returns.
    return (LayoutViewPagerListBinding)bind(component, view, R.layout.layout_view_pager_list);
  }
}
