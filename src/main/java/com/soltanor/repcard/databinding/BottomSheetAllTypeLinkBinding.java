/*
 * Typed handle for bottom_sheet_all_type_link, exposing a title, a top-line image, a container and
 * a RecyclerView field named mRecyclerView. It holds no bindable variables. Filling the list, such
 * as setting an adapter and layout manager on mRecyclerView, is left to the code that obtains the
 * binding. Instances come from the inflate overloads or from bind on an existing view, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class BottomSheetAllTypeLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopLine;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the four views already located; mRecyclerView is a public final view field despite
   * its member-style prefix.
   */
  protected BottomSheetAllTypeLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTopLine, LinearLayoutCompat llLine,
      RecyclerView mRecyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLine = ivTopLine;
    this.llLine = llLine;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_all_type_link through the base class. The result is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BottomSheetAllTypeLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_all_type_link, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches binding.getRoot() to a container itself.
    return ViewDataBinding.<BottomSheetAllTypeLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_all_type_link, null, false, component);
  }

  public static BottomSheetAllTypeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAllTypeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_all_type_link, so the
    // base class returns this binding type.
    return (BottomSheetAllTypeLinkBinding)bind(component, view, R.layout.bottom_sheet_all_type_link);
  }
}
