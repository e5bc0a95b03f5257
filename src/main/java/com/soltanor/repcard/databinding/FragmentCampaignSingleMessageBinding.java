/*
 * Declares typed view handles and two bindable variables for the fragment_campaign_single_message
 * layout, with static factories that inflate or bind that layout and return an instance of this
 * abstract type. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * calls ViewDataBinding's inflateInternal or bind with the layout id. A concrete subclass supplies
 * the views through the constructor and implements both setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCampaignSingleMessageBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat activeSwitch;
    /**
     * Binding of the included delivery-note layout rather than a view; the subclass drives its
     * lifecycle.
     */
    @NonNull
    public final DeliveryNoteViewBinding includeDeliveryNote;
    /**
     * Binding of the included title layout.
     */
    @NonNull
    public final CampaignMesssageTitleTextBinding layoutCampaignMessageTitle;
    @NonNull
    public final LinearLayout linearTopLayout;
    @NonNull
    public final TextView tvActiveInfo;
    @NonNull
    public final TextView tvActiveText;
    /**
     * Set through setItemClickListener and returned by getItemClickListener; this base type never
     * reads it.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;
    @Bindable
    protected CampaignViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register,
     * and the other arguments are assigned once to the final fields.
     */
    protected FragmentCampaignSingleMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchCompat activeSwitch,
            DeliveryNoteViewBinding includeDeliveryNote,
            CampaignMesssageTitleTextBinding layoutCampaignMessageTitle,
            LinearLayout linearTopLayout, TextView tvActiveInfo, TextView tvActiveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeSwitch = activeSwitch;
        this.includeDeliveryNote = includeDeliveryNote;
        this.layoutCampaignMessageTitle = layoutCampaignMessageTitle;
        this.linearTopLayout = linearTopLayout;
        this.tvActiveInfo = tvActiveInfo;
        this.tvActiveText = tvActiveText;
    }

    /**
     * When attachToRoot is false, the inflated view is not added to root, although root still
     * supplies its layout parameters.
     */
    public static FragmentCampaignSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCampaignSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<FragmentCampaignSingleMessageBinding>inflateInternal(inflater,
                        R.layout.fragment_campaign_single_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached to any container.
     */
    public static FragmentCampaignSingleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCampaignSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<FragmentCampaignSingleMessageBinding>inflateInternal(inflater,
                        R.layout.fragment_campaign_single_message, null, false, component);
    }

    public static FragmentCampaignSingleMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCampaignSingleMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_campaign_single_message.
        return (FragmentCampaignSingleMessageBinding) bind(component, view,
                R.layout.fragment_campaign_single_message);
    }

    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

    public CampaignViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implements this and decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CampaignViewModel viewModel);
}
