/*
 * Typed handle for bottom_sheet_add_prize_layout, holding the views of the prize bottom sheet: a
 * title, three prize-type labels, an add-product row, a separator and an image view. It has no
 * bindable variables, so any state or styling for these views must be applied by the caller
 * through the public fields. An instance is created through the inflate overloads, which inflate
 * the layout, or through bind on a view already inflated from it. Overloads without a component
 * delegate to the ones that take one, passing DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class BottomSheetAddPrizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exclamatoryMarkView;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvPunishment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Stores the views in the order given by the caller, which must match the parameter list exactly
   * because several parameters share the TextView type.
   */
  protected BottomSheetAddPrizeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exclamatoryMarkView, LinearLayout llAddProduct,
      LinearLayout llPrize, TextView tvAddProduct, TextView tvGiftCard, TextView tvProduct,
      TextView tvPunishment, TextView tvTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclamatoryMarkView = exclamatoryMarkView;
    this.llAddProduct = llAddProduct;
    this.llPrize = llPrize;
    this.tvAddProduct = tvAddProduct;
    this.tvGiftCard = tvGiftCard;
    this.tvProduct = tvProduct;
    this.tvPunishment = tvPunishment;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static BottomSheetAddPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the base class. root is the parent used for layout parameters,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetAddPrizeLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_prize_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place
    // binding.getRoot() in a container.
    return ViewDataBinding.<BottomSheetAddPrizeLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_prize_layout, null, false, component);
  }

  public static BottomSheetAddPrizeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddPrizeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base class returns this binding type for bottom_sheet_add_prize_layout,
    // so the view must come from that layout.
    return (BottomSheetAddPrizeLayoutBinding)bind(component, view, R.layout.bottom_sheet_add_prize_layout);
  }
}
