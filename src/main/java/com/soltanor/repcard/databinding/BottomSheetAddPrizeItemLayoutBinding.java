/*
 * Typed handle for bottom_sheet_add_prize_item_layout, giving direct references to its
 * llAddProduct container and tvAddProduct label. It declares no bindable variables, so it only
 * provides typed view access. An instance comes either from the inflate overloads, which inflate
 * the layout, or from bind on a view already inflated from it. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class BottomSheetAddPrizeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final TextView tvAddProduct;

  /**
   * Receives both views already located and passes the observable-field count to the base class
   * unchanged.
   */
  protected BottomSheetAddPrizeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddProduct, TextView tvAddProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddProduct = llAddProduct;
    this.tvAddProduct = tvAddProduct;
  }

  @NonNull
  public static BottomSheetAddPrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddPrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class. The new view joins root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetAddPrizeItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_prize_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddPrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddPrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<BottomSheetAddPrizeItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_prize_item_layout, null, false, component);
  }

  public static BottomSheetAddPrizeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddPrizeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_add_prize_item_layout, so the base
    // class returns this binding type.
    return (BottomSheetAddPrizeItemLayoutBinding)bind(component, view, R.layout.bottom_sheet_add_prize_item_layout);
  }
}
