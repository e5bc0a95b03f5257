/*
 * Gives typed access to the five views of the bottom_sheet_pin_drag_intro layout: two ImageViews
 * and three TextViews. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout's resource id. The short forms supply DataBindingUtil's default component and call the
 * component-taking forms.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class BottomSheetPinDragIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntroView;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from a subclass, and each reference is assigned once here.
   * _localFieldCount is forwarded as is.
   */
  protected BottomSheetPinDragIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIntroView, ImageView ivView, TextView tvDescription,
      TextView tvDismiss, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntroView = ivIntroView;
    this.ivView = ivView;
    this.tvDescription = tvDescription;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  /**
   * LayoutInflater ignores attachToRoot when root is null. In that case the view comes back
   * unattached and has no parent layout parameters.
   */
  @NonNull
  public static BottomSheetPinDragIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPinDragIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPinDragIntroBinding>inflateInternal(inflater, R.layout.bottom_sheet_pin_drag_intro, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPinDragIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is equivalent to the four-argument inflate with a null root and attachToRoot false, so
   * the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static BottomSheetPinDragIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPinDragIntroBinding>inflateInternal(inflater, R.layout.bottom_sheet_pin_drag_intro, null, false, component);
  }

  public static BottomSheetPinDragIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the layout is already inflated. The cast assumes view is this layout's root, so
   * passing another view does not produce this binding.
   */
  @Deprecated
  public static BottomSheetPinDragIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetPinDragIntroBinding)bind(component, view, R.layout.bottom_sheet_pin_drag_intro);
  }
}
