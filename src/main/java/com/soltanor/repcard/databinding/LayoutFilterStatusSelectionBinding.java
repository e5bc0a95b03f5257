/*
 * Exposes the views of layout_filter_status_selection as typed fields and gives the static ways to
 * obtain them. The inflate overloads without a component supply DataBindingUtil's default
 * component and forward to the overloads that take one, which pass the layout id to
 * inflateInternal. The bind pair works the same way on a view that already exists. The constructor
 * only stores the views it is given, so the subclass must find and cast them first, as
 * LayoutFilterStatusSelectionBindingImpl does from its binding array.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Typed handles to the views of layout_filter_status_selection. Each field is assigned once in the
 * constructor and never changes afterwards.
 */
public abstract class LayoutFilterStatusSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final TextView headerUsers;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ConstraintLayout searchBlock;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView selectUserBack;

  /**
   * The views arrive in alphabetical field order, not slot order, and several share a type, so two
   * swapped ImageView or TextView arguments would still compile. _localFieldCount is the number of
   * observed fields for the base class, and LayoutFilterStatusSelectionBindingImpl passes 0.
   */
  protected LayoutFilterStatusSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearSearch, View dividerEnd, EditText etSearchBox,
      TextView headerUsers, RecyclerView listUsers, ProgressBar progressLoader,
      ConstraintLayout searchBlock, TextView selectAll, ImageView selectUserBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.dividerEnd = dividerEnd;
    this.etSearchBox = etSearchBox;
    this.headerUsers = headerUsers;
    this.listUsers = listUsers;
    this.progressLoader = progressLoader;
    this.searchBlock = searchBlock;
    this.selectAll = selectAll;
    this.selectUserBack = selectUserBack;
  }

  @NonNull
  public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterStatusSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_status_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterStatusSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_status_selection, null, false, component);
  }

  public static LayoutFilterStatusSelectionBinding bind(@NonNull View view) {
    // The view must be the root of a layout_filter_status_selection hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterStatusSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, here
    // LayoutFilterStatusSelectionBindingImpl, so the cast to this type matches.
    return (LayoutFilterStatusSelectionBinding)bind(component, view, R.layout.layout_filter_status_selection);
  }
}
