/*
 * Holds the typed view handles and variables for the campaign list layout: one RecyclerView, an
 * included search binding and a top divider view. The static inflate and bind methods create or
 * attach an instance for R.layout.fragment_campaign_list through ViewDataBinding. The constructor
 * only stores the given views, and the three bindable fields are read by getters here and written
 * by abstract setters that a subclass implements.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignListFragment;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Abstract: the setters and the binding pass come from a subclass.
 */
public abstract class FragmentCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView campaignList;

  /**
   * This is the binding of the included search layout, not a plain view, so the search view's
   * contents are reached through it.
   */
  @NonNull
  public final EditSearchViewBinding includeSearch;

  @NonNull
  public final View viewLineTop;

  /**
   * Each variable is null until its subclass setter runs, and the getters below simply return
   * these fields.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CampaignListFragment mFragment;

  @Bindable
  protected CampaignViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register. The views are stored
   * exactly as passed.
   */
  protected FragmentCampaignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView campaignList, EditSearchViewBinding includeSearch,
      View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignList = campaignList;
    this.includeSearch = includeSearch;
    this.viewLineTop = viewLineTop;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable CampaignListFragment fragment);

  public CampaignListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

  public CampaignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root, which may be null.
   */
  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignListBinding>inflateInternal(inflater, R.layout.fragment_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignListBinding>inflateInternal(inflater, R.layout.fragment_campaign_list, null, false, component);
  }

  /**
   * Wraps an already inflated view. The layout id passed below selects the binding for
   * fragment_campaign_list, and the cast narrows the general result.
   */
  public static FragmentCampaignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCampaignListBinding)bind(component, view, R.layout.fragment_campaign_list);
  }
}
