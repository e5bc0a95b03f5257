/*
 * Gives typed access to the header text and share views of the sales-battle header layout, which
 * declares no bound variables. inflate builds the layout, optionally attaching it to a parent, and
 * bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ViewCompSalesBattleHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvShare;

  /**
   * Receives both views already looked up from the inflated layout, so neither field is ever null
   * after construction.
   */
  protected ViewCompSalesBattleHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeaderText, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderText = tvHeaderText;
    this.tvShare = tvShare;
  }

  /**
   * A non-null root supplies layout parameters; with attachToRoot true the header is also added to
   * root.
   */
  @NonNull
  public static ViewCompSalesBattleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompSalesBattleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCompSalesBattleHeaderLayoutBinding>inflateInternal(inflater, R.layout.view_comp_sales_battle_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so parent layout parameters are not applied.
   */
  @NonNull
  public static ViewCompSalesBattleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompSalesBattleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCompSalesBattleHeaderLayoutBinding>inflateInternal(inflater, R.layout.view_comp_sales_battle_header_layout, null, false, component);
  }

  /**
   * The view should be the root of the header layout, because the lookup goes through that
   * layout's resource id.
   */
  public static ViewCompSalesBattleHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompSalesBattleHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCompSalesBattleHeaderLayoutBinding)bind(component, view, R.layout.view_comp_sales_battle_header_layout);
  }
}
