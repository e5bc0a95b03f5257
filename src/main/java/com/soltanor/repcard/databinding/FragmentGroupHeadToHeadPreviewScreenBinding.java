/*
 * Exposes the views of the group head-to-head preview layout as typed fields, including two nested
 * bindings for the included header and start/end date layouts, and holds one bindable String for
 * the competition stage. The static inflate and bind factories supply DataBindingUtil's default
 * component when none is passed and resolve the concrete subclass through ViewDataBinding for
 * R.layout.fragment_group_head_to_head_preview_screen. The subclass implements setCompetitionStage
 * and uses the stored stage to set view visibility.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentGroupHeadToHeadPreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A child binding rather than a View; the included layout's own views and variables are reached
   * through this object.
   */
  @NonNull
  public final ViewCompSalesBattleHeaderLayoutBinding includeHeaderLayout;

  /**
   * Also a child binding, for the start and end date section.
   */
  @NonNull
  public final SummaryStartDateEndDateLayoutBinding includeStartdate;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final TextView tvLoserEmoji;

  @NonNull
  public final TextView tvLosersText;

  @NonNull
  public final TextView tvPlayersText;

  @NonNull
  public final TextView tvPrizeTypeText;

  @NonNull
  public final TextView tvWinnersEmoji;

  @NonNull
  public final TextView tvWinnersText;

  @NonNull
  public final View viewDivider1;

  /**
   * Last stage passed to setCompetitionStage, null until set; the getter returns it unchanged.
   */
  @Bindable
  protected String mCompetitionStage;

  /**
   * The first three arguments go to ViewDataBinding, where _localFieldCount sets how many observed
   * fields the base class tracks; each remaining argument is kept in a final field.
   */
  protected FragmentGroupHeadToHeadPreviewScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle,
      ViewCompSalesBattleHeaderLayoutBinding includeHeaderLayout,
      SummaryStartDateEndDateLayoutBinding includeStartdate, RecyclerView rvParticipants,
      RecyclerView rvPrizes, TextView tvLoserEmoji, TextView tvLosersText, TextView tvPlayersText,
      TextView tvPrizeTypeText, TextView tvWinnersEmoji, TextView tvWinnersText, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.includeHeaderLayout = includeHeaderLayout;
    this.includeStartdate = includeStartdate;
    this.rvParticipants = rvParticipants;
    this.rvPrizes = rvPrizes;
    this.tvLoserEmoji = tvLoserEmoji;
    this.tvLosersText = tvLosersText;
    this.tvPlayersText = tvPlayersText;
    this.tvPrizeTypeText = tvPrizeTypeText;
    this.tvWinnersEmoji = tvWinnersEmoji;
    this.tvWinnersText = tvWinnersText;
    this.viewDivider1 = viewDivider1;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind.
   */
  public abstract void setCompetitionStage(@Nullable String competitionStage);

  @Nullable
  public String getCompetitionStage() {
    return mCompetitionStage;
  }

  @NonNull
  public static FragmentGroupHeadToHeadPreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's root and attach semantics and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupHeadToHeadPreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupHeadToHeadPreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_group_head_to_head_preview_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupHeadToHeadPreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, as with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupHeadToHeadPreviewScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupHeadToHeadPreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_group_head_to_head_preview_screen, null, false, component);
  }

  public static FragmentGroupHeadToHeadPreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentGroupHeadToHeadPreviewScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout; the cast assumes that layout maps
    // to this type.
    return (FragmentGroupHeadToHeadPreviewScreenBinding)bind(component, view, R.layout.fragment_group_head_to_head_preview_screen);
  }
}
