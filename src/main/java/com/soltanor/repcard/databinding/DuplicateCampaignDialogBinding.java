/*
 * Abstract data binding for the duplicate-campaign dialog. It exposes six views, including cancel
 * and confirm buttons, and three bindable variables: an item click listener, the
 * BottomDuplicateCampaignFragment and the CampaignViewModel. Getters read the protected fields
 * directly, while setters are abstract, so a subclass must store each value and trigger any
 * rebind. Static inflate and bind overloads all work on R.layout.duplicate_campaign_dialog, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.ui.campaign.dialogs.BottomDuplicateCampaignFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class DuplicateCampaignDialogBinding extends ViewDataBinding {

    /**
     * Receives the views found by a subclass in this parameter order. parentTopBar is typed only
     * as View, so any view type fits that slot.
     */
    protected DuplicateCampaignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatButton btnCancel, AppCompatButton btnConfirm,
                                          AppCompatImageView ivCopy, View parentTopBar,
                                          TextView tvHeader, TextView tvInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivCopy = ivCopy;
        this.parentTopBar = parentTopBar;
        this.tvHeader = tvHeader;
        this.tvInformation = tvInformation;
    }

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnConfirm;

    public final AppCompatImageView ivCopy;

    public final View parentTopBar;

    public final TextView tvHeader;

    public final TextView tvInformation;

    @Bindable
    protected OnItemClickListener mItemClickListener;

    @Nullable
    public OnItemClickListener getItemClickListener() {
        // Returns the field as it stands, which is null until a subclass assigns it.
        return mItemClickListener;
    }

    /**
     * Abstract, so how the listener is stored and when the views rebind is left to the subclass.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

    @Bindable
    protected BottomDuplicateCampaignFragment mFragment;

    @Nullable
    public BottomDuplicateCampaignFragment getFragment() {
        return mFragment;
    }

    /**
     * Same contract as setItemClickListener: storage and rebind are left to the subclass.
     */
    public abstract void setFragment(@Nullable BottomDuplicateCampaignFragment fragment);

    @Bindable
    protected CampaignViewModel mViewModel;

    @Nullable
    public CampaignViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by a subclass, which decides how the view model reaches the layout's
     * expressions.
     */
    public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

    @NonNull
    public static DuplicateCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DuplicateCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // Inflates with the given parent and attach flag, then casts the binding that
        // inflateInternal makes for this layout.
        return (DuplicateCampaignDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.duplicate_campaign_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DuplicateCampaignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DuplicateCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root.
        return (DuplicateCampaignDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.duplicate_campaign_dialog, null, false, component);
    }

    @Nullable
    public static DuplicateCampaignDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DuplicateCampaignDialogBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Wraps a view already inflated from this layout. The result is nullable, so callers
        // should check it.
        return (DuplicateCampaignDialogBinding)bind(component, view, R.layout.duplicate_campaign_dialog);
    }
}
