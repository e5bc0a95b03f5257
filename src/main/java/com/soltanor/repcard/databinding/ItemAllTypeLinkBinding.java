/*
 * Holds typed references to the views of the item_all_type_link layout and two bindable values, a
 * ProposalLinksModel item and a links name string. Each value has a getter here, while its setter
 * is left to a subclass. The inflate overloads create the layout's views, and bind wraps existing
 * ones. Every path hands the layout id to ViewDataBinding and returns the result as this type.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ProposalLinksModel;

@SuppressWarnings("unchecked")
public abstract class ItemAllTypeLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView linkClickImageView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final TextView linkTitleTextView;

  /**
   * Returned by getItem. It stays null until setItem assigns a value.
   */
  @Bindable
  protected ProposalLinksModel mItem;

  /**
   * Kept separate from mItem and returned by getLinksName. It stays null until setLinksName
   * assigns it.
   */
  @Bindable
  protected String mLinksName;

  /**
   * Each view argument is stored in the final field of the same name, so callers must pass the
   * views in this exact parameter order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemAllTypeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView linkClickImageView,
      TextView linkTextView, TextView linkTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.linkClickImageView = linkClickImageView;
    this.linkTextView = linkTextView;
    this.linkTitleTextView = linkTitleTextView;
  }

  public abstract void setItem(@Nullable ProposalLinksModel item);

  @Nullable
  public ProposalLinksModel getItem() {
    return mItem;
  }

  public abstract void setLinksName(@Nullable String linksName);

  @Nullable
  public String getLinksName() {
    return mLinksName;
  }

  @NonNull
  public static ItemAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllTypeLinkBinding>inflateInternal(inflater, R.layout.item_all_type_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ItemAllTypeLinkBinding>inflateInternal(inflater, R.layout.item_all_type_link, null, false, component);
  }

  public static ItemAllTypeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllTypeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_all_type_link view instead of inflating a new one.
    return (ItemAllTypeLinkBinding)bind(component, view, R.layout.item_all_type_link);
  }
}
