/*
 * Declares the typed handle for the group sales battle preview screen layout. Its public final
 * fields hold four included-layout bindings, two lists, a label and two dividers, and it keeps a
 * bindable competition stage string. Callers get an instance from the static inflate or bind
 * methods, which pass the layout resource to ViewDataBinding. The subclass constructor then fills
 * every field once, and the fields are never reassigned afterwards.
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

public abstract class FragmentGroupSalesBattlePreviewScreenBinding extends ViewDataBinding {

    @NonNull
    public final ViewCompSalesBattleHeaderLayoutBinding includeHeaderLayout;

    /**
     * The subclass does not fill this as a contained include. It builds it from a plain view
     * through bind and passes null when that view was not found.
     */
    @NonNull
    public final ViewSalesBattleCompetitionNoWinnerLayoutBinding includeNoWinnersLayout;

    @NonNull
    public final SummaryStartDateEndDateLayoutBinding includeStartdate;

    @NonNull
    public final ViewSalesBattleCompetitionRankingLayoutBinding includeWinnersLayout;

    @NonNull
    public final RecyclerView rvParticipants;

    @NonNull
    public final RecyclerView rvPrizes;

    @NonNull
    public final TextView tvPrizeTypeText;

    @NonNull
    public final View viewDivider1;

    @NonNull
    public final View viewDivider2;

    @Bindable
    protected String mCompetitionStage;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The subclass
     * passes 3, one for each include it watches.
     */
    protected FragmentGroupSalesBattlePreviewScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewCompSalesBattleHeaderLayoutBinding includeHeaderLayout,
        ViewSalesBattleCompetitionNoWinnerLayoutBinding includeNoWinnersLayout,
        SummaryStartDateEndDateLayoutBinding includeStartdate,
        ViewSalesBattleCompetitionRankingLayoutBinding includeWinnersLayout,
        RecyclerView rvParticipants, RecyclerView rvPrizes, TextView tvPrizeTypeText,
        View viewDivider1, View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeaderLayout = includeHeaderLayout;
        this.includeNoWinnersLayout = includeNoWinnersLayout;
        this.includeStartdate = includeStartdate;
        this.includeWinnersLayout = includeWinnersLayout;
        this.rvParticipants = rvParticipants;
        this.rvPrizes = rvPrizes;
        this.tvPrizeTypeText = tvPrizeTypeText;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Abstract so the subclass can store the value and choose how it affects pending bindings.
     */
    public abstract void setCompetitionStage(@Nullable String CompetitionStage);

    @Nullable
    public String getCompetitionStage() {
        return mCompetitionStage;
    }

    @NonNull
    public static FragmentGroupSalesBattlePreviewScreenBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so most callers never supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupSalesBattlePreviewScreenBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true the
        // view is also added to root, but the result is still the binding for the inflated layout.
        return ViewDataBinding.<FragmentGroupSalesBattlePreviewScreenBinding>inflateInternal(
            inflater, R.layout.fragment_group_sales_battle_preview_screen, root, attachToRoot,
            component);
    }

    @NonNull
    public static FragmentGroupSalesBattlePreviewScreenBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupSalesBattlePreviewScreenBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent layout params are applied, and the caller
        // attaches the root view itself.
        return ViewDataBinding.<FragmentGroupSalesBattlePreviewScreenBinding>inflateInternal(
            inflater, R.layout.fragment_group_sales_battle_preview_screen, null, false, component);
    }

    public static FragmentGroupSalesBattlePreviewScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupSalesBattlePreviewScreenBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout. ViewDataBinding.bind finds the binding by
        // layout id, and the cast fixes the return type.
        return (FragmentGroupSalesBattlePreviewScreenBinding)bind(component, view, R.layout.fragment_group_sales_battle_preview_screen);
    }
}
