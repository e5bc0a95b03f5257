/*
 * Declares the binding type for the date selection dialog layout: two public final views set once
 * in the constructor, two bindable variables, and static factories. The inflate overloads all
 * reach inflateInternal with this layout id, and the bind overloads reach the library's bind with
 * the same id. The library then returns the registered implementation, which is cast to this type.
 * The variables are read through plain getters, but writes go through abstract setters, so any
 * dirty marking and rebinding is left to the subclass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.ui.campaign.dialogs.BottomMultiDateSelectionFragment;

/**
 * Data-binding base for fragment_date_selection_dialog. It exposes 2 views and 2 variables. The
 * setters are abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class FragmentDateSelectionDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemSelectionList;

    @NonNull
    public final TextView tvHeader;

    /**
     * Written only by the subclass's setFragment; getFragment returns the last value set, which is
     * null before any call.
     */
    @Bindable
    protected BottomMultiDateSelectionFragment mFragment;

    @Bindable
    protected CampaignViewModel mViewModel;

    protected FragmentDateSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemSelectionList, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSelectionList = itemSelectionList;
        this.tvHeader = tvHeader;
    }

    /**
     * Implementations must store the value in mFragment, or getFragment will not see it.
     */
    public abstract void setFragment(@Nullable BottomMultiDateSelectionFragment Fragment);

    @Nullable
    public BottomMultiDateSelectionFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CampaignViewModel ViewModel);

    @Nullable
    public CampaignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root, but root still supplies the
        // layout params for the inflated root.
        return ViewDataBinding.<FragmentDateSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_date_selection_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no parent LayoutParams, so whoever adds it to a
        // container must supply them.
        return ViewDataBinding.<FragmentDateSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_date_selection_dialog, null, false, component);
    }

    public static FragmentDateSelectionDialogBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from this layout, since the library uses
        // its tag to choose the implementation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDateSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (FragmentDateSelectionDialogBinding)bind(component, view, R.layout.fragment_date_selection_dialog);
    }
}
