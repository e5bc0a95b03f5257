/*
 * Declares the four views of the proposal_item_layout item and two bindable variables, a
 * ProposalLinksModel item and a links name string; a subclass implements their setters to update
 * the views. The getters return the last value stored, or null before any set. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with the proposal_item_layout id.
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

public abstract class ProposalItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView linkClickImageView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final TextView linkTitleTextView;

  @Bindable
  protected ProposalLinksModel mItem;

  @Bindable
  protected String mLinksName;

  protected ProposalItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, AppCompatImageView linkClickImageView, TextView linkTextView,
      TextView linkTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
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
  public static ProposalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProposalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProposalItemLayoutBinding>inflateInternal(inflater, R.layout.proposal_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProposalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProposalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attach, so the item comes back unattached.
    return ViewDataBinding.<ProposalItemLayoutBinding>inflateInternal(inflater, R.layout.proposal_item_layout, null, false, component);
  }

  @NonNull
  public static ProposalItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProposalItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the proposal_item_layout id, so the view is bound as that layout and the result is
    // cast to this type.
    return (ProposalItemLayoutBinding) bind(component, view, R.layout.proposal_item_layout);
  }
}
