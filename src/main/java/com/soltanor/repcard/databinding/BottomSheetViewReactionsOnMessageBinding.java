/*
 * A typed handle on the bottom_sheet_view_reactions_on_message layout. It holds a title TextView,
 * a close AppCompatImageView, two RecyclerViews and a divider View. Callers obtain it either by
 * inflating the layout or by binding a view that already holds it. Every route ends in
 * ViewDataBinding with this layout's resource id, and the forms without a component supply
 * DataBindingUtil's default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class BottomSheetViewReactionsOnMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final AppCompatImageView crossImageview;

  /**
   * rvTabsList and rvUsersList are distinct RecyclerViews, so the adapter and layout manager are
   * set on each one independently.
   */
  @NonNull
  public final RecyclerView rvTabsList;

  @NonNull
  public final RecyclerView rvUsersList;

  @NonNull
  public final View viewDivider;

  /**
   * The five views come from a subclass that has already located them. Each field is assigned
   * exactly once, so the references stay fixed.
   */
  protected BottomSheetViewReactionsOnMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attentionTitle, AppCompatImageView crossImageview,
      RecyclerView rvTabsList, RecyclerView rvUsersList, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTitle = attentionTitle;
    this.crossImageview = crossImageview;
    this.rvTabsList = rvTabsList;
    this.rvUsersList = rvUsersList;
    this.viewDivider = viewDivider;
  }

  /**
   * Passing a parent lets the layout's root take that parent's layout parameters. attachToRoot
   * then decides whether the view is also added to the parent.
   */
  @NonNull
  public static BottomSheetViewReactionsOnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewReactionsOnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetViewReactionsOnMessageBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_reactions_on_message, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViewReactionsOnMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent and without attaching, so both lists exist but are
   * outside any hierarchy until the caller adds the view.
   */
  @Deprecated
  @NonNull
  public static BottomSheetViewReactionsOnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetViewReactionsOnMessageBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_reactions_on_message, null, false, component);
  }

  public static BottomSheetViewReactionsOnMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of this layout, so bind only returns a usable binding for
   * views inflated from it.
   */
  @Deprecated
  public static BottomSheetViewReactionsOnMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetViewReactionsOnMessageBinding)bind(component, view, R.layout.bottom_sheet_view_reactions_on_message);
  }
}
