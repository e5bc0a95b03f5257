/*
 * Gives code that inflates or binds the fragment_card_builder_cta_list layout its RecyclerView and
 * three bindable variables: a CTAListFragment, a click listener and a CardEditorViewModel.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with the layout id. A subclass supplies the view and
 * implements the three abstract setters.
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
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.ui.cardEditor.cta.CTAListFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCardBuilderCtaListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView videoListing;
    /**
     * The subclass reads this fragment when it executes bindings, to fill the RecyclerView.
     */
    @Bindable
    protected CTAListFragment mFragment;
    @Bindable
    protected OnItemClickListener mItemClickListener;
    @Bindable
    protected CardEditorViewModel mViewModel;

    /**
     * The RecyclerView is the only view handle this type holds, and _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected FragmentCardBuilderCtaListBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, RecyclerView videoListing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoListing = videoListing;
    }

    public static FragmentCardBuilderCtaListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardBuilderCtaListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<FragmentCardBuilderCtaListBinding>inflateInternal(inflater,
                        R.layout.fragment_card_builder_cta_list, root, attachToRoot, component);
    }

    public static FragmentCardBuilderCtaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardBuilderCtaListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding
                .<FragmentCardBuilderCtaListBinding>inflateInternal(inflater,
                        R.layout.fragment_card_builder_cta_list, null, false, component);
    }

    public static FragmentCardBuilderCtaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardBuilderCtaListBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_card_builder_cta_list.
        return (FragmentCardBuilderCtaListBinding) bind(component, view, R.layout.fragment_card_builder_cta_list);
    }

    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

    public CTAListFragment getFragment() {
        return mFragment;
    }

    /**
     * The subclass implements this; in the subclass shown, it is the only setter that triggers a
     * rebind.
     */
    public abstract void setFragment(@Nullable CTAListFragment fragment);

    public CardEditorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);
}
