/*
 * Holds typed handles to the views of the item_names_listview row, including a nested RecyclerView
 * for sub-items, and declares no bindable variables, so callers fill these views directly through
 * the fields. The inflate and bind factories without a component argument forward the default
 * data-binding component to the variants that take one. Those variants pass the layout id to
 * ViewDataBinding, which creates the concrete subclass and supplies the views through the
 * protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class ItemNamesListviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final ConstraintLayout rowMain;

  /**
   * Nested list inside the row; nothing in this binding sets its adapter or layout manager, so the
   * code using the binding must do it.
   */
  @NonNull
  public final RecyclerView rvSubNameItems;

  /**
   * The subclass casts its lookup slots in exactly this parameter order, so a change here must be
   * matched there or views land in the wrong fields.
   */
  protected ItemNamesListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageExpand, TextView itemName, ImageView ivQuestion, View lineEnd, View lineStart,
      ConstraintLayout rowMain, RecyclerView rvSubNameItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExpand = imageExpand;
    this.itemName = itemName;
    this.ivQuestion = ivQuestion;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.rowMain = rowMain;
    this.rvSubNameItems = rvSubNameItems;
  }

  @NonNull
  public static ItemNamesListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNamesListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNamesListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to inflation: with attachToRoot true the row is added to
    // root, and with root null the XML layout params are not applied.
    return ViewDataBinding.<ItemNamesListviewBinding>inflateInternal(inflater, R.layout.item_names_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNamesListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNamesListviewBinding>inflateInternal(inflater, R.layout.item_names_listview, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_names_listview, and uses the default component.
   */
  public static ItemNamesListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNamesListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNamesListviewBinding)bind(component, view, R.layout.item_names_listview);
  }
}
