/*
 * Holds typed references to the views of the campaign multi-message fragment layout, plus two
 * bindable variables: a click listener and a campaign view model. The static inflate methods build
 * the view tree from R.layout.fragment_campaign_multi_message through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the references it receives. The variable setters are abstract, so the getters return
 * whatever a subclass setter last stored in the protected fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCampaignMultiMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activeCampaignMainLayout;

  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final FloatingActionButton fabAddMultiMessage;

  /**
   * This is the binding object of an included layout, not a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final CampaignMesssageTitleTextBinding layoutCampaignMessageTitle;

  @NonNull
  public final LinearLayout linearTopLayout;

  @NonNull
  public final DragDropSwipeRecyclerView list;

  @NonNull
  public final TextView tvActiveInfo;

  @NonNull
  public final TextView tvActiveText;

  /**
   * Written only by the subclass setter. It stays null until setItemClickListener or setVariable
   * supplies a value.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CampaignViewModel mViewModel;

  /**
   * The superclass uses _localFieldCount to size the slots it keeps for observed objects. The view
   * arguments are assigned exactly as passed, so a caller must supply them in this order.
   */
  protected FragmentCampaignMultiMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activeCampaignMainLayout, SwitchCompat activeSwitch,
      FloatingActionButton fabAddMultiMessage, CampaignMesssageTitleTextBinding layoutCampaignMessageTitle,
      LinearLayout linearTopLayout, DragDropSwipeRecyclerView list, TextView tvActiveInfo,
      TextView tvActiveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCampaignMainLayout = activeCampaignMainLayout;
    this.activeSwitch = activeSwitch;
    this.fabAddMultiMessage = fabAddMultiMessage;
    this.layoutCampaignMessageTitle = layoutCampaignMessageTitle;
    this.linearTopLayout = linearTopLayout;
    this.list = list;
    this.tvActiveInfo = tvActiveInfo;
    this.tvActiveText = tvActiveText;
  }

  /**
   * The subclass decides what storing a listener does, including whether it schedules a rebind.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

  @Nullable
  public CampaignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. attachToRoot follows
   * LayoutInflater.inflate semantics: when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCampaignMultiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignMultiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignMultiMessageBinding>inflateInternal(inflater, R.layout.fragment_campaign_multi_message, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is inflated detached. The caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentCampaignMultiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignMultiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree has no parent.
    return ViewDataBinding.<FragmentCampaignMultiMessageBinding>inflateInternal(inflater, R.layout.fragment_campaign_multi_message, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_campaign_multi_message. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static FragmentCampaignMultiMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignMultiMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCampaignMultiMessageBinding)bind(component, view, R.layout.fragment_campaign_multi_message);
  }
}
