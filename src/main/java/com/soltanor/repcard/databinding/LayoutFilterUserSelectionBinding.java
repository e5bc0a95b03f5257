/*
 * Gives typed access to the views of layout_filter_user_selection and the static calls that create
 * a binding for it. Every inflate and bind overload ends in a library call given
 * R.layout.layout_filter_user_selection, and those without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). The abstract constructor just keeps the views handed to
 * it, so LayoutFilterUserSelectionBindingImpl must resolve and cast them. Its only shared
 * supertype with LayoutFilterStatusSelectionBinding is ViewDataBinding, so code typed for one
 * cannot take the other even though the fields match.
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
 * Typed handles to the views of layout_filter_user_selection. These are the same nine views as the
 * status selection binding, each set once in the constructor.
 */
public abstract class LayoutFilterUserSelectionBinding extends ViewDataBinding {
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
   * Each field takes the parameter of the same name. The subclass fills them from binding slots in
   * a different order, for example selectUserBack from slot 1 and clearSearch from slot 6.
   */
  protected LayoutFilterUserSelectionBinding(Object _bindingComponent, View _root,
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
  public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterUserSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_user_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterUserSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_user_selection, null, false, component);
  }

  public static LayoutFilterUserSelectionBinding bind(@NonNull View view) {
    // The view must be the root of a layout_filter_user_selection hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterUserSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view; the layout id selects
    // LayoutFilterUserSelectionBindingImpl, so the cast to this type holds.
    return (LayoutFilterUserSelectionBinding)bind(component, view, R.layout.layout_filter_user_selection);
  }
}
