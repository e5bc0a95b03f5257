/*
 * Declares the typed binding for multi_delay_campaign_dialog: five view fields assigned once in
 * the constructor, a bindable CampaignViewModel slot, and static factories. The factories without
 * a component argument use DataBindingUtil's default component. They forward to deprecated
 * overloads that pass the layout id to ViewDataBinding. getViewModel reads mViewModel directly, so
 * it returns whatever the subclass setter last stored.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;

/**
 * Data-binding base for multi_delay_campaign_dialog. It exposes 5 views and 1 variable. The setters
 * are abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class MultiDelayCampaignDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Spinner spCategory;

    @NonNull
    public final TextView tvDaysText;

    @NonNull
    public final EditText tvDelayDayText;

    /**
     * Set by the subclass in setViewModel; null until a value is stored.
     */
    @Bindable
    protected CampaignViewModel mViewModel;

    /**
     * Each view argument arrives already cast from the subclass's slot array, in the order the
     * fields are declared.
     */
    protected MultiDelayCampaignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConfirm, Spinner spCategory, TextView tvDaysText, EditText tvDelayDayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.spCategory = spCategory;
        this.tvDaysText = tvDaysText;
        this.tvDelayDayText = tvDelayDayText;
    }

    public abstract void setViewModel(@Nullable CampaignViewModel ViewModel);

    @Nullable
    public CampaignViewModel getViewModel() {
        // Returns null if setViewModel was never called or was called with null.
        return mViewModel;
    }

    @NonNull
    public static MultiDelayCampaignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultiDelayCampaignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false only borrows root's layout params.
        return ViewDataBinding.<MultiDelayCampaignDialogBinding>inflateInternal(inflater, R.layout.multi_delay_campaign_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static MultiDelayCampaignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultiDelayCampaignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the tree detached, since the parent is null and attachToRoot is false.
        return ViewDataBinding.<MultiDelayCampaignDialogBinding>inflateInternal(inflater, R.layout.multi_delay_campaign_dialog, null, false, component);
    }

    public static MultiDelayCampaignDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiDelayCampaignDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (MultiDelayCampaignDialogBinding)bind(component, view, R.layout.multi_delay_campaign_dialog);
    }
}
