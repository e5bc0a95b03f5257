/*
 * Holds the views and variables of the fragment_card_builder_dashboard layout. Eighteen views,
 * among them a ProfileCardView, two Guidelines and a Space, are set once through the protected
 * constructor into public final fields. A click listener, the owning dashboard fragment and a
 * CardEditorViewModel sit in @Bindable fields that change only through the abstract setters. The
 * static inflate and bind methods give ViewDataBinding the layout id so it can build the matching
 * subclass. Callers then set the variables and use the view fields directly.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.cardEditor.CardEditorDashboardFragment;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.ProfileCardView;

public abstract class FragmentCardBuilderDashboardBinding extends ViewDataBinding {

    /**
     * Each variable is null until its setter runs; the getters only return the stored value.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;
    @Bindable
    protected CardEditorDashboardFragment mFragment;
    @Bindable
    protected CardEditorViewModel mViewModel;
    @NonNull
    public final TextView cardBranding;
    @NonNull
    public final TextView cardCTA;
    @NonNull
    public final TextView cardEditBio;
    @NonNull
    public final TextView cardEditThankYou;
    @NonNull
    public final TextView cardInitial;
    @NonNull
    public final TextView cardMyProfile;
    @NonNull
    public final TextView cardSocial;
    @NonNull
    public final TextView cardVideo;
    @NonNull
    public final ProfileCardView cardView;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final Space space;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final TextView textBioNotCompleted;
    @NonNull
    public final TextView textProfileNotCompleted;
    @NonNull
    public final TextView titleCardBuilder;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEditCardComponent;
    @NonNull
    public final View viewWhite;

    /**
     * The eighteen view parameters are assigned in declaration order, so a subclass must pass them
     * in exactly this order. Several share the TextView type, so two of them swapped would still
     * pass the casts and leave the fields crossed.
     */
    protected FragmentCardBuilderDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardBranding, TextView cardCTA, TextView cardEditBio, TextView cardEditThankYou,
            TextView cardInitial, TextView cardMyProfile, TextView cardSocial, TextView cardVideo,
            ProfileCardView cardView, Guideline endGuide, Space space, Guideline startGuide,
            TextView textBioNotCompleted, TextView textProfileNotCompleted, TextView titleCardBuilder,
            TextView tvDescription, TextView tvEditCardComponent, View viewWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBranding = cardBranding;
        this.cardCTA = cardCTA;
        this.cardEditBio = cardEditBio;
        this.cardEditThankYou = cardEditThankYou;
        this.cardInitial = cardInitial;
        this.cardMyProfile = cardMyProfile;
        this.cardSocial = cardSocial;
        this.cardVideo = cardVideo;
        this.cardView = cardView;
        this.endGuide = endGuide;
        this.space = space;
        this.startGuide = startGuide;
        this.textBioNotCompleted = textBioNotCompleted;
        this.textProfileNotCompleted = textProfileNotCompleted;
        this.titleCardBuilder = titleCardBuilder;
        this.tvDescription = tvDescription;
        this.tvEditCardComponent = tvEditCardComponent;
        this.viewWhite = viewWhite;
    }

    /**
     * Abstract, so the layout-specific subclass chooses how the listener is kept; the getter reads
     * the same protected field.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setFragment(@Nullable CardEditorDashboardFragment fragment);
    @Nullable
    public CardEditorDashboardFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);
    @Nullable
    public CardEditorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new view joins root or
     * root only lends layout parameters.
     */
    @NonNull
    public static FragmentCardBuilderDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuilderDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, and the explicit type argument fixes its result to this
        // class before the cast.
        return (FragmentCardBuilderDashboardBinding)ViewDataBinding.<FragmentCardBuilderDashboardBinding>inflateInternal(inflater, R.layout.fragment_card_builder_dashboard, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent and no container layout parameters, so the caller must
     * place the view itself.
     */
    @NonNull
    public static FragmentCardBuilderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuilderDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCardBuilderDashboardBinding)ViewDataBinding.<FragmentCardBuilderDashboardBinding>inflateInternal(inflater, R.layout.fragment_card_builder_dashboard, null, false, component);
    }
    /**
     * Binds an already inflated dashboard view rather than inflating a new one.
     */
    public static FragmentCardBuilderDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardBuilderDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding for view by the layout id; the cast expects a
        // view from fragment_card_builder_dashboard.
        return (FragmentCardBuilderDashboardBinding)bind(component, view, R.layout.fragment_card_builder_dashboard);
    }
}
