/*
 * Abstract data-binding holder for the custom_proposal_view layout. It exposes five views,
 * including a RecyclerView, and one bindable data variable of type ProposalLinksModel. A concrete
 * subclass supplies setData, and getData returns the stored value. Instances come only from the
 * static inflate and bind factories. These pass this layout's resource id to ViewDataBinding and
 * use the default binding component unless a component is passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ProposalLinksModel;

public abstract class CustomProposalViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProposalImage;

  @NonNull
  public final RelativeLayout notesContainer;

  @NonNull
  public final RelativeLayout rlNotesZeroState;

  @NonNull
  public final RecyclerView rvProposals;

  @NonNull
  public final TextView tvProposalNotAdded;

  /**
   * Null until setData is called.
   */
  @Bindable
  protected ProposalLinksModel mData;

  /**
   * Views arrive already resolved. notesContainer and rlNotesZeroState are both RelativeLayouts,
   * so their argument order matters.
   */
  protected CustomProposalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProposalImage, RelativeLayout notesContainer,
      RelativeLayout rlNotesZeroState, RecyclerView rvProposals, TextView tvProposalNotAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProposalImage = ivProposalImage;
    this.notesContainer = notesContainer;
    this.rlNotesZeroState = rlNotesZeroState;
    this.rvProposals = rvProposals;
    this.tvProposalNotAdded = tvProposalNotAdded;
  }

  public abstract void setData(@Nullable ProposalLinksModel data);

  @Nullable
  public ProposalLinksModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static CustomProposalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProposalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomProposalViewBinding>inflateInternal(inflater, R.layout.custom_proposal_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProposalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and returns the view detached.
   */
  @NonNull
  @Deprecated
  public static CustomProposalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomProposalViewBinding>inflateInternal(inflater, R.layout.custom_proposal_view, null, false, component);
  }

  public static CustomProposalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from custom_proposal_view for the layout id lookup to yield
   * this binding type.
   */
  @Deprecated
  public static CustomProposalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomProposalViewBinding)bind(component, view, R.layout.custom_proposal_view);
  }
}
