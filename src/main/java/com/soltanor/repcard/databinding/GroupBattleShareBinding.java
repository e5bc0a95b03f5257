/*
 * Holds typed references to every view of the group_battle_share layout, including nested bindings
 * for the included player and no-winner sublayouts, plus four nullable Boolean layout variables.
 * The getters only return the protected m-fields. The matching setters are abstract, so storing a
 * value and updating the views is left to the concrete subclass that the data binding runtime
 * creates. Instances come only through the static inflate and bind overloads, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.group_battle_share.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupBattleShareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardShare;

  @NonNull
  public final CircleImageView circleImage1;

  @NonNull
  public final CircleImageView circleImage2;

  @NonNull
  public final CircleImageView circleImage3;

  @NonNull
  public final ConstraintLayout cl2WinnersLayout;

  @NonNull
  public final ConstraintLayout clShareScreenParent;

  @NonNull
  public final ConstraintLayout clWinnersLayout;

  /**
   * This is a nested binding for an included layout rather than a plain view, so the included
   * layout's views are reached through its own fields, as includeNoWinnersLayout.field, not from
   * this class.
   */
  @NonNull
  public final ViewSalesBattleCompetitionNoWinnerShareLayoutBinding includeNoWinnersLayout;

  /**
   * All five player slots share the SingleImageUserRadiusWithNameInitialsBinding type, and each
   * included copy gets its own instance; the fields are declared in alphabetical order (Five,
   * Four, One, Three, Two), not slot order.
   */
  @NonNull
  public final SingleImageUserRadiusWithNameInitialsBinding includePlayerFive;

  @NonNull
  public final SingleImageUserRadiusWithNameInitialsBinding includePlayerFour;

  @NonNull
  public final SingleImageUserRadiusWithNameInitialsBinding includePlayerOne;

  @NonNull
  public final SingleImageUserRadiusWithNameInitialsBinding includePlayerThree;

  @NonNull
  public final SingleImageUserRadiusWithNameInitialsBinding includePlayerTwo;

  @NonNull
  public final AppCompatImageView ivFirstPositionBgStar;

  @NonNull
  public final AppCompatImageView ivIconPrizeFirst;

  @NonNull
  public final AppCompatImageView ivIconPrizeSecond;

  @NonNull
  public final AppCompatImageView ivIconPrizeThird;

  @NonNull
  public final AppCompatImageView ivRepCardIcon;

  @NonNull
  public final LinearLayoutCompat llHeading;

  @NonNull
  public final LinearLayoutCompat llPlayersImages;

  @NonNull
  public final LinearLayoutCompat llPoweredByRepCard;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitonBeginDate;

  @NonNull
  public final TextView tvEmoji1;

  @NonNull
  public final TextView tvEmoji2;

  @NonNull
  public final TextView tvEmoji3;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvWinner1Points;

  @NonNull
  public final TextView tvWinner2Points;

  @NonNull
  public final TextView tvWinner3Points;

  @NonNull
  public final TextView tvWinnerBox1;

  @NonNull
  public final TextView tvWinnerBox2;

  @NonNull
  public final TextView tvWinnerBox3;

  @NonNull
  public final TextView tvWinnerName1;

  @NonNull
  public final TextView tvWinnerName2;

  @NonNull
  public final TextView tvWinnerName3;

  @NonNull
  public final TextView tvWinningRule;

  /**
   * The boxed Boolean has three states: null until a value is stored, then TRUE or FALSE. Code
   * reading the getter must handle null rather than unboxing it directly.
   */
  @Bindable
  protected Boolean mShowWinner1;

  @Bindable
  protected Boolean mShowWinner2;

  @Bindable
  protected Boolean mShowWinner3;

  /**
   * Like the three winner flags, this starts null; the field is protected and no code in this
   * class writes it, so only the subclass's setter changes it.
   */
  @Bindable
  protected Boolean mIsRepSalesBattle;

  /**
   * Every view and nested binding is assigned to its final field with no checks. Argument order
   * must match the parameter list exactly, because many parameters share a type: there are
   * seventeen TextView arguments, so a swap would compile without error.
   */
  protected GroupBattleShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardShare, CircleImageView circleImage1, CircleImageView circleImage2,
      CircleImageView circleImage3, ConstraintLayout cl2WinnersLayout,
      ConstraintLayout clShareScreenParent, ConstraintLayout clWinnersLayout,
      ViewSalesBattleCompetitionNoWinnerShareLayoutBinding includeNoWinnersLayout,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerFive,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerFour,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerOne,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerThree,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerTwo,
      AppCompatImageView ivFirstPositionBgStar, AppCompatImageView ivIconPrizeFirst,
      AppCompatImageView ivIconPrizeSecond, AppCompatImageView ivIconPrizeThird,
      AppCompatImageView ivRepCardIcon, LinearLayoutCompat llHeading,
      LinearLayoutCompat llPlayersImages, LinearLayoutCompat llPoweredByRepCard,
      TextView tvCompetitionName, TextView tvCompetitonBeginDate, TextView tvEmoji1,
      TextView tvEmoji2, TextView tvEmoji3, TextView tvPlayerCount, TextView tvResult,
      AppCompatTextView tvShare, TextView tvWinner1Points, TextView tvWinner2Points,
      TextView tvWinner3Points, TextView tvWinnerBox1, TextView tvWinnerBox2, TextView tvWinnerBox3,
      TextView tvWinnerName1, TextView tvWinnerName2, TextView tvWinnerName3, TextView tvWinningRule) {
    // _localFieldCount goes to the base class, which uses it to size its tracking of observed
    // local fields; the view fields are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShare = cardShare;
    this.circleImage1 = circleImage1;
    this.circleImage2 = circleImage2;
    this.circleImage3 = circleImage3;
    this.cl2WinnersLayout = cl2WinnersLayout;
    this.clShareScreenParent = clShareScreenParent;
    this.clWinnersLayout = clWinnersLayout;
    this.includeNoWinnersLayout = includeNoWinnersLayout;
    this.includePlayerFive = includePlayerFive;
    this.includePlayerFour = includePlayerFour;
    this.includePlayerOne = includePlayerOne;
    this.includePlayerThree = includePlayerThree;
    this.includePlayerTwo = includePlayerTwo;
    this.ivFirstPositionBgStar = ivFirstPositionBgStar;
    this.ivIconPrizeFirst = ivIconPrizeFirst;
    this.ivIconPrizeSecond = ivIconPrizeSecond;
    this.ivIconPrizeThird = ivIconPrizeThird;
    this.ivRepCardIcon = ivRepCardIcon;
    this.llHeading = llHeading;
    this.llPlayersImages = llPlayersImages;
    this.llPoweredByRepCard = llPoweredByRepCard;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitonBeginDate = tvCompetitonBeginDate;
    this.tvEmoji1 = tvEmoji1;
    this.tvEmoji2 = tvEmoji2;
    this.tvEmoji3 = tvEmoji3;
    this.tvPlayerCount = tvPlayerCount;
    this.tvResult = tvResult;
    this.tvShare = tvShare;
    this.tvWinner1Points = tvWinner1Points;
    this.tvWinner2Points = tvWinner2Points;
    this.tvWinner3Points = tvWinner3Points;
    this.tvWinnerBox1 = tvWinnerBox1;
    this.tvWinnerBox2 = tvWinnerBox2;
    this.tvWinnerBox3 = tvWinnerBox3;
    this.tvWinnerName1 = tvWinnerName1;
    this.tvWinnerName2 = tvWinnerName2;
    this.tvWinnerName3 = tvWinnerName3;
    this.tvWinningRule = tvWinningRule;
  }

  /**
   * The body lives in the concrete subclass; getShowWinner1 only returns mShowWinner1, so it
   * reflects whatever that setter stores.
   */
  public abstract void setShowWinner1(@Nullable Boolean showWinner1);

  /**
   * Returns the field as is, which is null if no value has been stored in it.
   */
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

  /**
   * Follows the same pattern as the winner flags: an abstract setter, with getIsRepSalesBattle
   * returning the stored field unchanged.
   */
  public abstract void setIsRepSalesBattle(@Nullable Boolean isRepSalesBattle);

  @Nullable
  public Boolean getIsRepSalesBattle() {
    return mIsRepSalesBattle;
  }

  /**
   * Uses the default component; pass a parent with attachToRoot true to have the inflated root
   * added to that parent at once.
   */
  @NonNull
  public static GroupBattleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_battle_share, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupBattleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.group_battle_share, and the generic type parameter makes
    // the result this binding class.
    return ViewDataBinding.<GroupBattleShareBinding>inflateInternal(inflater, R.layout.group_battle_share, root, attachToRoot, component);
  }

  @NonNull
  public static GroupBattleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_battle_share, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static GroupBattleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, so the caller must add it to a view
    // hierarchy before it can be shown.
    return ViewDataBinding.<GroupBattleShareBinding>inflateInternal(inflater, R.layout.group_battle_share, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one, again using the default
   * component.
   */
  public static GroupBattleShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GroupBattleShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base-class lookup for R.layout.group_battle_share yields this type, so
    // the view passed in should be the root of that layout.
    return (GroupBattleShareBinding)bind(component, view, R.layout.group_battle_share);
  }
}
