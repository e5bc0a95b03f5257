/*
 * Gives typed access to the three views of the table_view_row_item layout: a sort icon, the item
 * container and a value text. Static factories inflate that layout or bind an already inflated
 * view. Those without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete binding supplies the located views through the protected
 * constructor.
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

public abstract class TableViewRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final LinearLayoutCompat itemMain;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters come in the order icon, container, text, so a concrete binding must pass its slots
   * in this order rather than in slot-index order.
   */
  protected TableViewRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSort, LinearLayoutCompat itemMain, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSort = iconSort;
    this.itemMain = itemMain;
    this.valueText = valueText;
  }

  @NonNull
  public static TableViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<TableViewRowItemBinding>inflateInternal(inflater, R.layout.table_view_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableViewRowItemBinding>inflateInternal(inflater, R.layout.table_view_row_item, null, false, component);
  }

  public static TableViewRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableViewRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableViewRowItemBinding)bind(component, view, R.layout.table_view_row_item);
  }
}
