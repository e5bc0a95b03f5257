/*
 * Holds typed references to the three views of a dialog layout (a close icon, a title and a
 * RecyclerView list) and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands this
 * class's layout id to the ViewDataBinding helpers, which build the concrete binding and return it
 * cast to this type.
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

public abstract class DialogEverbrightLinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerProposalLinks;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass in the views found in the inflated tree. Because the fields are final, each
   * reference stays fixed for the binding's whole lifetime.
   */
  protected DialogEverbrightLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView recyclerProposalLinks, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerProposalLinks = recyclerProposalLinks;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root and the binding is still returned.
   * With false, root only supplies layout parameters for the top view of the dialog.
   */
  @NonNull
  public static DialogEverbrightLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEverbrightLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEverbrightLinksBinding>inflateInternal(inflater, R.layout.dialog_everbright_links, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEverbrightLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the top view is not attached anywhere and its layout
   * attributes are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static DialogEverbrightLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEverbrightLinksBinding>inflateInternal(inflater, R.layout.dialog_everbright_links, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from this same layout, because the result of the
   * generic bind is cast to this type.
   */
  public static DialogEverbrightLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEverbrightLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEverbrightLinksBinding)bind(component, view, R.layout.dialog_everbright_links);
  }
}
