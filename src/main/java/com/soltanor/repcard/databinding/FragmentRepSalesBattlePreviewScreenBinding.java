/*
 * Declares the views and the competitionStage variable for the sales-battle preview layout, and
 * provides static inflate and bind helpers for R.layout.fragment_rep_sales_battle_preview_screen.
 * Four included layouts are exposed as bindings of their own, alongside two lists, a prize-type
 * text and two dividers. An implementing subclass supplies setCompetitionStage.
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

public abstract class FragmentRepSalesBattlePreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewCompSalesBattleHeaderLayoutBinding includeHeaderLayout;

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

  /**
   * Bindable backing field, written only by the subclass setter and null until that setter is
   * called.
   */
  @Bindable
  protected String mCompetitionStage;

  /**
   * Each view reference is stored here once. _localFieldCount tells the base class how many
   * observable slots the subclass registers.
   */
  protected FragmentRepSalesBattlePreviewScreenBinding(Object _bindingComponent, View _root,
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
   * Left to the implementing binding, which decides how the stage reaches the views.
   */
  public abstract void setCompetitionStage(@Nullable String competitionStage);

  @Nullable
  public String getCompetitionStage() {
    return mCompetitionStage;
  }

  /**
   * Uses the default component registered with DataBindingUtil; with attachToRoot true the result
   * is added to root.
   */
  @NonNull
  public static FragmentRepSalesBattlePreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; inflateInternal chooses the binding from the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static FragmentRepSalesBattlePreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepSalesBattlePreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_rep_sales_battle_preview_screen, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentRepSalesBattlePreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepSalesBattlePreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepSalesBattlePreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_rep_sales_battle_preview_screen, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static FragmentRepSalesBattlePreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepSalesBattlePreviewScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentRepSalesBattlePreviewScreenBinding)bind(component, view, R.layout.fragment_rep_sales_battle_preview_screen);
  }
}
