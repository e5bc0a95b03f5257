/*
 * Abstract binding for the text-campaigns dialog, exposing a close icon, a RecyclerView of
 * campaigns and a title. Every inflate and bind overload targets
 * R.layout.dialog_user_text_campaigns, inflating through ViewDataBinding.inflateInternal or
 * wrapping an existing view, and casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class DialogUserTextCampaignsBinding extends ViewDataBinding {

  /**
   * Called by a subclass with the views already found in the inflated tree; each is kept in a
   * final field.
   */
  protected DialogUserTextCampaignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView rvCampaigns,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCampaigns = rvCampaigns;
    this.tvTitle = tvTitle;
  }

  public final AppCompatImageView ivClose;

  /**
   * The RecyclerView is exposed as it is; nothing here sets an adapter or layout manager on it.
   */
  public final RecyclerView rvCampaigns;

  public final AppCompatTextView tvTitle;

  @NonNull
  public static DialogUserTextCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTextCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return (DialogUserTextCampaignsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_text_campaigns, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserTextCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTextCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogUserTextCampaignsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_text_campaigns, null, false, component);
  }

  @Nullable
  public static DialogUserTextCampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogUserTextCampaignsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout. The result is annotated nullable, so callers should
    // check it.
    return (DialogUserTextCampaignsBinding)bind(component, view, R.layout.dialog_user_text_campaigns);
  }
}
