/*
 * Exposes typed references to six views of the generic_empty_view2 layout: a ConstraintLayout, two
 * image views, a LinearLayout and two text views. Static factories inflate the layout or bind a
 * view already built from it. There are no bindable variables, so the class only hands out views,
 * and each reference is set once in the constructor and is final.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class GenericEmptyView2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout arrowLayout;

  @NonNull
  public final AppCompatImageView imgEmptyAttachment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AppCompatImageView roundArrow;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyOne;

  /**
   * Fields are assigned in parameter order, so a subclass must pass arrowLayout first and
   * tvEmptyOne last.
   */
  protected GenericEmptyView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout arrowLayout, AppCompatImageView imgEmptyAttachment, LinearLayout llEmpty,
      AppCompatImageView roundArrow, TextView tvEmpty, TextView tvEmptyOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.imgEmptyAttachment = imgEmptyAttachment;
    this.llEmpty = llEmpty;
    this.roundArrow = roundArrow;
    this.tvEmpty = tvEmpty;
    this.tvEmptyOne = tvEmptyOne;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, the view is returned
   * without being added to root.
   */
  @NonNull
  public static GenericEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static GenericEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericEmptyView2Binding>inflateInternal(inflater, R.layout.generic_empty_view2, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attach.
   */
  @NonNull
  public static GenericEmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static GenericEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenericEmptyView2Binding>inflateInternal(inflater, R.layout.generic_empty_view2, null, false, component);
  }

  /**
   * Wraps a view already inflated from generic_empty_view2, using the default component.
   */
  @NonNull
  public static GenericEmptyView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GenericEmptyView2Binding bind(@NonNull View view, @Nullable Object component) {
    return (GenericEmptyView2Binding)bind(component, view, R.layout.generic_empty_view2);
  }
}
