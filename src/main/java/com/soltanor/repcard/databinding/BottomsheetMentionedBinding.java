/*
 * Wraps the bottomsheet_mentioned layout and exposes its single RecyclerView. Each inflate and
 * bind overload delegates to ViewDataBinding with this layout's resource id. The overloads without
 * a component first fetch DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class BottomsheetMentionedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMentionUserList;

  /**
   * The RecyclerView is resolved by a subclass and stored once. _localFieldCount passes straight
   * to ViewDataBinding.
   */
  protected BottomsheetMentionedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMentionUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMentionUserList = rvMentionUserList;
  }

  /**
   * A non-null root supplies layout parameters for the inflated view, and attachToRoot true also
   * adds the view to that root.
   */
  @NonNull
  public static BottomsheetMentionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetMentionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMentionedBinding>inflateInternal(inflater, R.layout.bottomsheet_mentioned, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMentionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attachment, so the list is outside any hierarchy
   * until the caller places it.
   */
  @Deprecated
  @NonNull
  public static BottomsheetMentionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMentionedBinding>inflateInternal(inflater, R.layout.bottomsheet_mentioned, null, false, component);
  }

  public static BottomsheetMentionedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Intended for a view already inflated from this layout, because the result is cast to this
   * binding type.
   */
  @Deprecated
  public static BottomsheetMentionedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetMentionedBinding)bind(component, view, R.layout.bottomsheet_mentioned);
  }
}
