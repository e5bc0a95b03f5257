/*
 * Abstract data-binding holder for the custom_proposal_layout layout, with four view references:
 * two ConstraintLayout containers, a RecyclerView and a TextView. It declares no bindable
 * variables, so its only job is to expose those views. They become available once the static
 * inflate or bind factories have created the concrete subclass through ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class CustomProposalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout noProposalLinksLayout;

  @NonNull
  public final ConstraintLayout proposalLinksLayout;

  @NonNull
  public final RecyclerView recyclerProposalLinks;

  @NonNull
  public final TextView tvNoProposalLinks;

  /**
   * The subclass passes views in this order. The two ConstraintLayouts share a type, so swapping
   * them would still compile.
   */
  protected CustomProposalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noProposalLinksLayout, ConstraintLayout proposalLinksLayout,
      RecyclerView recyclerProposalLinks, TextView tvNoProposalLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noProposalLinksLayout = noProposalLinksLayout;
    this.proposalLinksLayout = proposalLinksLayout;
    this.recyclerProposalLinks = recyclerProposalLinks;
    this.tvNoProposalLinks = tvNoProposalLinks;
  }

  /**
   * Uses the default binding component. root supplies layout params and, with attachToRoot true,
   * also receives the inflated view.
   */
  @NonNull
  public static CustomProposalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProposalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomProposalLayoutBinding>inflateInternal(inflater, R.layout.custom_proposal_layout, root, attachToRoot, component);
  }

  /**
   * Default-component overload that inflates with no parent.
   */
  @NonNull
  public static CustomProposalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProposalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<CustomProposalLayoutBinding>inflateInternal(inflater, R.layout.custom_proposal_layout, null, false, component);
  }

  public static CustomProposalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding from this layout's id, so the cast expects view to be that layout's root.
   */
  @Deprecated
  public static CustomProposalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomProposalLayoutBinding)bind(component, view, R.layout.custom_proposal_layout);
  }
}
