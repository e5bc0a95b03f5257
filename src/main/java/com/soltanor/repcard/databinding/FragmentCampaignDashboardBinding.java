/*
 * Holds the typed view handles and variables for the campaign dashboard layout. That layout has
 * two campaign lists, a multi-message one and a single-message one, each with a header text, an
 * info text, a "show more" text and a button, plus an included search view. The static inflate and
 * bind methods create or attach an instance for R.layout.fragment_campaign_dashboard through
 * ViewDataBinding, and the constructor only stores the views it is handed. The three variables
 * live in protected fields that the getters return, while writing them is left to abstract setters
 * that a subclass implements.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignDashboardFragment;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Abstract, so callers can rely on fixed view fields while the setters and the binding pass come
 * from a subclass.
 */
public abstract class FragmentCampaignDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabMultiMessage;

  @NonNull
  public final FloatingActionButton fabSingleMessage;

  /**
   * This is a binding of the included search layout rather than a plain view, so the search view's
   * own views and variables are reached through it.
   */
  @NonNull
  public final EditSearchViewBinding includeSearch;

  @NonNull
  public final RecyclerView multiMessageList;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView singleMessageList;

  @NonNull
  public final TextView textMultiMessage;

  @NonNull
  public final TextView textSingleMessage;

  @NonNull
  public final TextView textshowMoreMulti;

  @NonNull
  public final TextView textshowMoreSingle;

  @NonNull
  public final TextView tvMultiMessageInfo;

  @NonNull
  public final TextView tvSingleMessageInfo;

  @NonNull
  public final View viewLineTop;

  /**
   * The bindable fields hold the current variables. Subclass setters write them, and the getters
   * below only return them, so each is null until its setter runs.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CampaignDashboardFragment mFragment;

  @Bindable
  protected CampaignViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register for
   * change tracking. Each view argument is stored exactly as passed, in the order the subclass
   * unpacks it from its mapped view array.
   */
  protected FragmentCampaignDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabMultiMessage,
      FloatingActionButton fabSingleMessage, EditSearchViewBinding includeSearch,
      RecyclerView multiMessageList, NestedScrollView nestedScroll,
      RecyclerView singleMessageList, TextView textMultiMessage, TextView textSingleMessage,
      TextView textshowMoreMulti, TextView textshowMoreSingle, TextView tvMultiMessageInfo,
      TextView tvSingleMessageInfo, View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMultiMessage = fabMultiMessage;
    this.fabSingleMessage = fabSingleMessage;
    this.includeSearch = includeSearch;
    this.multiMessageList = multiMessageList;
    this.nestedScroll = nestedScroll;
    this.singleMessageList = singleMessageList;
    this.textMultiMessage = textMultiMessage;
    this.textSingleMessage = textSingleMessage;
    this.textshowMoreMulti = textshowMoreMulti;
    this.textshowMoreSingle = textshowMoreSingle;
    this.tvMultiMessageInfo = tvMultiMessageInfo;
    this.tvSingleMessageInfo = tvSingleMessageInfo;
    this.viewLineTop = viewLineTop;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable CampaignDashboardFragment fragment);

  public CampaignDashboardFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

  public CampaignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Root may be null, and then no
   * parent layout parameters are applied.
   */
  @NonNull
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. Each inflate overload ends in one of the
   * two inflateInternal calls, which pass the dashboard layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignDashboardBinding>inflateInternal(inflater, R.layout.fragment_campaign_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new view is not attached anywhere.
   */
  @NonNull
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignDashboardBinding>inflateInternal(inflater, R.layout.fragment_campaign_dashboard, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentCampaignDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the base lookup picks the binding for this layout. The cast
    // is needed because that lookup returns a general ViewDataBinding.
    return (FragmentCampaignDashboardBinding)bind(component, view, R.layout.fragment_campaign_dashboard);
  }
}
