/*
 * Declares the data binding for the contact text campaign layout, which exposes a campaign
 * RecyclerView and an empty-state view. The abstract class cannot be built directly, so its static
 * inflate and bind methods create instances by passing this layout's id and a binding component to
 * ViewDataBinding. The overloads that take no component use DataBindingUtil's default, while the
 * ones that take a component are deprecated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView;

public abstract class FragmentContactTextCampaignBinding extends ViewDataBinding {
  @NonNull
  public final GenericEmptyView emptyView;

  @NonNull
  public final RecyclerView rvTextCampaign;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps the two views.
   */
  protected FragmentContactTextCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericEmptyView emptyView, RecyclerView rvTextCampaign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvTextCampaign = rvTextCampaign;
  }

  @NonNull
  public static FragmentContactTextCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTextCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_text_campaign and binds it in one call.
    return ViewDataBinding.<FragmentContactTextCampaignBinding>inflateInternal(inflater, R.layout.fragment_contact_text_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactTextCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTextCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the returned tree is detached.
    return ViewDataBinding.<FragmentContactTextCampaignBinding>inflateInternal(inflater, R.layout.fragment_contact_text_campaign, null, false, component);
  }

  public static FragmentContactTextCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTextCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds over the given view, and the
    // cast narrows the result to this type.
    return (FragmentContactTextCampaignBinding)bind(component, view, R.layout.fragment_contact_text_campaign);
  }
}
