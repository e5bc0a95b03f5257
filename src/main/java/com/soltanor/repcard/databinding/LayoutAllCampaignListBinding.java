/*
 * Declares the binding type for the all-campaign-list layout. It holds six public final view
 * references, assigned once in the constructor, and three bindable variables. The setters for
 * those variables are abstract, so the implementing class decides what a change does, while the
 * getters simply return the stored fields. The static inflate and bind methods reach
 * ViewDataBinding.inflateInternal or bind with this layout's resource ID. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class LayoutAllCampaignListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView noTextCampaignList;
    @NonNull
    public final android.view.View spaceUpdate;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final android.view.View viewLineTop;
    @Bindable
    protected com.soltanor.repcard.listener.RecyclerListener mDataListener;
    @Bindable
    protected com.soltanor.repcard.ui.customer.NoCampaignsListActivity mActivity;
    @Bindable
    protected com.soltanor.repcard.ui.businessCard.SendCardViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable registration slots.
     * The views arrive already cast by the implementing class, in this parameter order.
     */
    protected LayoutAllCampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.recyclerview.widget.RecyclerView noTextCampaignList
        , android.view.View spaceUpdate
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView toolbarTitle
        , android.view.View viewLineTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.noTextCampaignList = noTextCampaignList;
        this.spaceUpdate = spaceUpdate;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewLineTop = viewLineTop;
    }
    /**
     * Abstract, so whether setting a listener triggers a rebind is up to the implementing class.
     * The getter below only returns the last value set.
     */
    public abstract void setDataListener(@Nullable com.soltanor.repcard.listener.RecyclerListener DataListener);
    @Nullable
    public com.soltanor.repcard.listener.RecyclerListener getDataListener() {
        return mDataListener;
    }
    public abstract void setActivity(@Nullable com.soltanor.repcard.ui.customer.NoCampaignsListActivity Activity);
    @Nullable
    public com.soltanor.repcard.ui.customer.NoCampaignsListActivity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable com.soltanor.repcard.ui.businessCard.SendCardViewModel ViewModel);
    @Nullable
    public com.soltanor.repcard.ui.businessCard.SendCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
     * view is also added to root.
     */
    @NonNull
    public static LayoutAllCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAllCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_all_campaign_list and returns the binding attached to its root, typed as
        // this class.
        return ViewDataBinding.<LayoutAllCampaignListBinding>inflateInternal(inflater, com.soltanor.repcard.R.layout.layout_all_campaign_list, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAllCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then follows the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAllCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<LayoutAllCampaignListBinding>inflateInternal(inflater, com.soltanor.repcard.R.layout.layout_all_campaign_list, null, false, component);
    }
    /**
     * For a view already inflated from this layout, it returns the binding for that view instead
     * of inflating again.
     */
    public static LayoutAllCampaignListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAllCampaignListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's ID so the base lookup builds or returns the binding for it. The
        // result is cast to this type.
        return (LayoutAllCampaignListBinding)bind(component, view, com.soltanor.repcard.R.layout.layout_all_campaign_list);
    }
}
