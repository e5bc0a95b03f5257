/*
 * Holds typed references to a dialog layout's close icon, title text and RecyclerView of links. It
 * also offers static factories that inflate the layout or wrap a view already inflated from it.
 * The non-deprecated factories add DataBindingUtil's default component and forward. The deprecated
 * ones give this class's layout id to ViewDataBinding's inflateInternal or bind and return the
 * result as this type.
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

public abstract class DialogProposalLinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Nothing here sets an adapter on the list, so the caller must attach one before any rows can
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerProposalLinks;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three views are assigned once. Being final, they cannot be pointed at other views after
   * construction.
   */
  protected DialogProposalLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView recyclerProposalLinks, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerProposalLinks = recyclerProposalLinks;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the dialog is added under root. With false, root only contributes
   * layout parameters to the top view.
   */
  @NonNull
  public static DialogProposalLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProposalLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProposalLinksBinding>inflateInternal(inflater, R.layout.dialog_proposal_links, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the returned root is detached and its layout attributes wait for a
   * container.
   */
  @NonNull
  public static DialogProposalLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProposalLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProposalLinksBinding>inflateInternal(inflater, R.layout.dialog_proposal_links, null, false, component);
  }

  /**
   * The argument must be the root of a dialog_proposal_links tree, as the generic bind result is
   * cast directly to this type.
   */
  public static DialogProposalLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProposalLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProposalLinksBinding)bind(component, view, R.layout.dialog_proposal_links);
  }
}
