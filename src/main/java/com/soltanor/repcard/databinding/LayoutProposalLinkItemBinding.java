/*
 * Gives typed access to the layout_proposal_link_item layout: a container, a link text view and a
 * serial-number text view. It also declares two bindable inputs: a ProposalLinksModel item and its
 * Integer position. The abstract setters are implemented by a concrete subclass, which marks each
 * input dirty and requests a rebind, while the getters here read the stored fields. The inflate
 * overloads create the layout, bind wraps an existing view, and the overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ProposalLinksModel;

public abstract class LayoutProposalLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView textProposalLink;

  @NonNull
  public final TextView textSerialNo;

  /**
   * The model whose proposal URL is shown; a null item is passed on to the link adapter as a null
   * URL.
   */
  @Bindable
  protected ProposalLinksModel mItem;

  /**
   * The boxed position handed to the serial-number adapter; it is null until setPosition is
   * called.
   */
  @Bindable
  protected Integer mPosition;

  protected LayoutProposalLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, TextView textProposalLink,
      TextView textSerialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.textProposalLink = textProposalLink;
    this.textSerialNo = textSerialNo;
  }

  /**
   * An implementation must store the item in mItem and request a rebind so that the link text
   * follows it.
   */
  public abstract void setItem(@Nullable ProposalLinksModel item);

  @Nullable
  public ProposalLinksModel getItem() {
    return mItem;
  }

  /**
   * Same contract for the position: store it in mPosition and request a rebind so the serial
   * number is refreshed.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutProposalLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProposalLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_proposal_link_item under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutProposalLinkItemBinding>inflateInternal(inflater, R.layout.layout_proposal_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProposalLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProposalLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, and the caller adds getRoot to its container.
    return ViewDataBinding.<LayoutProposalLinkItemBinding>inflateInternal(inflater, R.layout.layout_proposal_link_item, null, false, component);
  }

  public static LayoutProposalLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposalLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProposalLinkItemBinding)bind(component, view, R.layout.layout_proposal_link_item);
  }
}
