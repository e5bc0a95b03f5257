/*
 * Exposes the three views of fragment_campaign_contact_list, one of them the binding of an
 * included search layout, plus three bindable variables: an item click listener, the owning
 * CampaignContactListFragment and a CampaignViewModel. The setters are abstract and are
 * implemented by FragmentCampaignContactListBindingImpl, which decides whether a new value marks
 * the binding dirty. The getters here only return the last value set, or null before any value is
 * set. All inflate and bind factories use R.layout.fragment_campaign_contact_list, and the
 * overloads without a component use the default one.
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
import com.soltanor.repcard.ui.campaign.CampaignContactListFragment;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCampaignContactListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included edit_search_view layout rather than a View. The subclass
   * invalidates it, checks it for pending work, runs its bindings and passes it the lifecycle
   * owner along with this binding.
   */
  @NonNull
  public final EditSearchViewBinding includeSearch;

  @NonNull
  public final RecyclerView listContact;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBarView;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CampaignContactListFragment mFragment;

  /**
   * In the subclass, only a change to this variable or to its contactListItems list reaches
   * executeBindings; the listener and the fragment are stored but never read during binding.
   */
  @Bindable
  protected CampaignViewModel mViewModel;

  protected FragmentCampaignContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditSearchViewBinding includeSearch, RecyclerView listContact,
      View topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.listContact = listContact;
    this.topBarView = topBarView;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable CampaignContactListFragment fragment);

  @Nullable
  public CampaignContactListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

  @Nullable
  public CampaignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCampaignContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignContactListBinding>inflateInternal(inflater, R.layout.fragment_campaign_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignContactListBinding>inflateInternal(inflater, R.layout.fragment_campaign_contact_list, null, false, component);
  }

  public static FragmentCampaignContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCampaignContactListBinding)bind(component, view, R.layout.fragment_campaign_contact_list);
  }
}
