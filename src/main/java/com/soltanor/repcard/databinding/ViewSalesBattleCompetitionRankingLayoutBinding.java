/*
 * Declares the typed view fields and bindable variables of a data-bound ranking layout, while a
 * subclass supplies the setters and the binding logic. The layout shows up to three winner slots,
 * each with an image, a name and a points label, above a ranking list. Callers create an instance
 * through one of the inflate overloads or through bind, all of which end in ViewDataBinding, which
 * builds the concrete subclass for this layout. Each view field is set once in the constructor,
 * while the variable fields change through the abstract setters and are read back by the getters.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.compeSummary.CompetitionSummaryResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewSalesBattleCompetitionRankingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImage1;

  @NonNull
  public final CircleImageView circleImage2;

  @NonNull
  public final CircleImageView circleImage3;

  @NonNull
  public final ConstraintLayout clFirstPos;

  @NonNull
  public final ConstraintLayout clSecondPos;

  @NonNull
  public final ConstraintLayout clThirdPos;

  @NonNull
  public final ConstraintLayout clWinnersLayout;

  @NonNull
  public final AppCompatImageView ivCrownIcon;

  @NonNull
  public final AppCompatImageView ivFirstPositionBgStar;

  @NonNull
  public final LinearLayoutCompat llRanking;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final ConstraintLayout rlThird;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvRankingsText;

  @NonNull
  public final TextView tvWinner1Points;

  @NonNull
  public final TextView tvWinner2Points;

  @NonNull
  public final TextView tvWinner3Points;

  @NonNull
  public final TextView tvWinnerName1;

  @NonNull
  public final TextView tvWinnerName2;

  @NonNull
  public final TextView tvWinnerName3;

  /**
   * Each winner flag is a nullable Boolean; the subclass reads null as false when choosing
   * visibility.
   */
  @Bindable
  protected Boolean mShowWinner1;

  @Bindable
  protected Boolean mShowWinner2;

  @Bindable
  protected Boolean mShowWinner3;

  /**
   * Holds the value given to setIsGroupSales; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsGroupSales;

  /**
   * Holds the last response passed in; the getter returns it as given, including null.
   */
  @Bindable
  protected CompetitionSummaryResponse mCompetitionSummaryResponse;

  /**
   * The arguments follow the field order exactly, and _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ViewSalesBattleCompetitionRankingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImage1, CircleImageView circleImage2,
      CircleImageView circleImage3, ConstraintLayout clFirstPos, ConstraintLayout clSecondPos,
      ConstraintLayout clThirdPos, ConstraintLayout clWinnersLayout, AppCompatImageView ivCrownIcon,
      AppCompatImageView ivFirstPositionBgStar, LinearLayoutCompat llRanking,
      ConstraintLayout rl2, ConstraintLayout rlThird, TextView tv1, TextView tv2, TextView tv3,
      TextView tvRankingsText, TextView tvWinner1Points, TextView tvWinner2Points,
      TextView tvWinner3Points, TextView tvWinnerName1, TextView tvWinnerName2,
      TextView tvWinnerName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage1 = circleImage1;
    this.circleImage2 = circleImage2;
    this.circleImage3 = circleImage3;
    this.clFirstPos = clFirstPos;
    this.clSecondPos = clSecondPos;
    this.clThirdPos = clThirdPos;
    this.clWinnersLayout = clWinnersLayout;
    this.ivCrownIcon = ivCrownIcon;
    this.ivFirstPositionBgStar = ivFirstPositionBgStar;
    this.llRanking = llRanking;
    this.rl2 = rl2;
    this.rlThird = rlThird;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvRankingsText = tvRankingsText;
    this.tvWinner1Points = tvWinner1Points;
    this.tvWinner2Points = tvWinner2Points;
    this.tvWinner3Points = tvWinner3Points;
    this.tvWinnerName1 = tvWinnerName1;
    this.tvWinnerName2 = tvWinnerName2;
    this.tvWinnerName3 = tvWinnerName3;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setShowWinner1(@Nullable Boolean showWinner1);

  @Nullable
  public Boolean getShowWinner1() {
    return mShowWinner1;
  }

  public abstract void setShowWinner2(@Nullable Boolean showWinner2);

  @Nullable
  public Boolean getShowWinner2() {
    return mShowWinner2;
  }

  public abstract void setShowWinner3(@Nullable Boolean showWinner3);

  @Nullable
  public Boolean getShowWinner3() {
    return mShowWinner3;
  }

  public abstract void setIsGroupSales(@Nullable Boolean isGroupSales);

  @Nullable
  public Boolean getIsGroupSales() {
    return mIsGroupSales;
  }

  /**
   * Implemented by the subclass; the getter below only returns whatever value was stored there.
   */
  public abstract void setCompetitionSummaryResponse(
      @Nullable CompetitionSummaryResponse competitionSummaryResponse);

  @Nullable
  public CompetitionSummaryResponse getCompetitionSummaryResponse() {
    return mCompetitionSummaryResponse;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static ViewSalesBattleCompetitionRankingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, which inflates it, attaches it to root
   * when attachToRoot is true and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static ViewSalesBattleCompetitionRankingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSalesBattleCompetitionRankingLayoutBinding>inflateInternal(inflater, R.layout.view_sales_battle_competition_ranking_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewSalesBattleCompetitionRankingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ViewSalesBattleCompetitionRankingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSalesBattleCompetitionRankingLayoutBinding>inflateInternal(inflater, R.layout.view_sales_battle_competition_ranking_layout, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, which must be the root of this layout.
   */
  public static ViewSalesBattleCompetitionRankingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSalesBattleCompetitionRankingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can build the matching binding class for this
    // view; the cast assumes the result is of this type.
    return (ViewSalesBattleCompetitionRankingLayoutBinding)bind(component, view, R.layout.view_sales_battle_competition_ranking_layout);
  }
}
