/*
 * Gives typed access to the three views of the table_view_row_item_one layout: a sort icon, the
 * item container and a value text. It has the same fields as TableViewRowItemBinding but is tied
 * to a different layout id. Static factories inflate the layout or bind an inflated view. Those
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class TableViewRowItemOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final LinearLayoutCompat itemMain;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments follow the order icon, container, text; a concrete binding must map its slots to
   * this order.
   */
  protected TableViewRowItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSort, LinearLayoutCompat itemMain, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSort = iconSort;
    this.itemMain = itemMain;
    this.valueText = valueText;
  }

  @NonNull
  public static TableViewRowItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewRowItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableViewRowItemOneBinding>inflateInternal(inflater, R.layout.table_view_row_item_one, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewRowItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewRowItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableViewRowItemOneBinding>inflateInternal(inflater, R.layout.table_view_row_item_one, null, false, component);
  }

  public static TableViewRowItemOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableViewRowItemOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id, not the row_item id, is what separates this binding from
    // TableViewRowItemBinding despite their identical fields.
    return (TableViewRowItemOneBinding)bind(component, view, R.layout.table_view_row_item_one);
  }
}
