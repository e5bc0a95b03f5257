/*
 * Holds typed references to the six views of the new customer activity layout: a toolbar with a
 * back icon, a header, a search icon and a count text, plus a FrameLayout that serves as a content
 * container. The static inflate and bind overloads all route to ViewDataBinding's internal calls
 * with R.layout.layout_new_customer_activity, and a concrete subclass passes the located views to
 * the protected constructor. The toolbar is the AppCompat Toolbar and the icons and texts are
 * AppCompat widgets, so callers get those types without casting.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutNewCustomerActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentDashboard;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView navBack;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView totalCounts;

  /**
   * Views arrive in field order; the subclass that casts them out of its index array must keep the
   * same order. _localFieldCount tells the parent how many observed fields to track.
   */
  protected LayoutNewCustomerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContentDashboard, AppCompatTextView header,
      AppCompatImageView navBack, AppCompatImageView search, Toolbar toolBar,
      AppCompatTextView totalCounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentDashboard = flContentDashboard;
    this.header = header;
    this.navBack = navBack;
    this.search = search;
    this.toolBar = toolBar;
    this.totalCounts = totalCounts;
  }

  /**
   * Uses the default binding component. When root is non-null, it supplies layout params even if
   * attachToRoot is false.
   */
  @NonNull
  public static LayoutNewCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCustomerActivityBinding>inflateInternal(inflater, R.layout.layout_new_customer_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so root layout params that need a parent
   * are dropped.
   */
  @NonNull
  public static LayoutNewCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCustomerActivityBinding>inflateInternal(inflater, R.layout.layout_new_customer_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_new_customer_activity through the shared bind
   * lookup, which is keyed by that layout's id, and casts the result.
   */
  public static LayoutNewCustomerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewCustomerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNewCustomerActivityBinding)bind(component, view, R.layout.layout_new_customer_activity);
  }
}
