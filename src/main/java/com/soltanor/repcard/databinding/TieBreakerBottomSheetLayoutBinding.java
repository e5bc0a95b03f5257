/*
 * Holds the views of the tie_breaker_bottom_sheet_layout layout as public final fields and
 * declares no bindable variables. Callers therefore work with the button, list, loader and text
 * views directly after inflating. Every inflate and bind overload ends in the framework's
 * inflateInternal or bind with that layout id. The overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class TieBreakerBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final View rectangle5;

  @NonNull
  public final RecyclerView rvTieBreaker;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given, and the count of observed fields is passed through to the
   * superclass.
   */
  protected TieBreakerBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, ConstraintLayout clRules, View dividerEnd,
      ProgressBar progressLoader, View rectangle5, RecyclerView rvTieBreaker, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clRules = clRules;
    this.dividerEnd = dividerEnd;
    this.progressLoader = progressLoader;
    this.rectangle5 = rectangle5;
    this.rvTieBreaker = rvTieBreaker;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the inflated tree
   * is also added to it.
   */
  @NonNull
  public static TieBreakerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TieBreakerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TieBreakerBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.tie_breaker_bottom_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflated root has no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static TieBreakerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TieBreakerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TieBreakerBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.tie_breaker_bottom_sheet_layout, null, false, component);
  }

  /**
   * The cast in the overload below holds only for a view inflated from this layout.
   */
  public static TieBreakerBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass the default one.
   */
  @Deprecated
  public static TieBreakerBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TieBreakerBottomSheetLayoutBinding)bind(component, view, R.layout.tie_breaker_bottom_sheet_layout);
  }
}
