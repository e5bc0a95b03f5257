/*
 * Holds typed references to every view in the head-to-head share bottom sheet, plus one bindable
 * Boolean that chooses between the upcoming and finished presentations. Concrete subclasses
 * resolve the views and pass them once through the protected constructor. Callers then change the
 * sheet through setIsUpcoming, which a subclass implements to mark state dirty and schedule a
 * rebind. The static inflate and bind factories load or attach
 * layout_share_group_head_to_head_bottom_sheet and return the concrete binding. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is assigned once in the constructor and is final, so a reference read from a
 * binding stays the same for that binding's whole life.
 */
public abstract class LayoutShareGroupHeadToHeadBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardShare;

  @NonNull
  public final ConstraintLayout clShareScreenParent;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The five includePlayer fields are nested bindings for repeated single-player layouts; the
   * concrete subclass registers them as contained bindings so they rebind together with this one.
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
  public final CircleImageView ivLoserImage;

  @NonNull
  public final AppCompatImageView ivRepCardIcon;

  @NonNull
  public final AppCompatImageView ivWinnerBgStar;

  @NonNull
  public final CircleImageView ivWinnerPrize;

  @NonNull
  public final ConstraintLayout layoutLoserPrize;

  @NonNull
  public final ConstraintLayout layoutWinningPrize;

  @NonNull
  public final LinearLayoutCompat llPlayersImages;

  @NonNull
  public final LinearLayoutCompat llPoweredByRepCard;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitonBeginDate;

  @NonNull
  public final TextView tvLoserEmoji;

  @NonNull
  public final TextView tvLoserPrizeText;

  @NonNull
  public final TextView tvLoserPrizeValue;

  @NonNull
  public final TextView tvLosersText;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvPrizeLoserEmoji;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvWinnerPrizeText;

  @NonNull
  public final TextView tvWinnerPrizeValue;

  @NonNull
  public final TextView tvWinnersEmoji;

  @NonNull
  public final TextView tvWinnersText;

  @NonNull
  public final TextView tvWinningRuleText;

  @Bindable
  protected Boolean mIsUpcoming;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 5,
   * one slot for each included player binding.
   */
  protected LayoutShareGroupHeadToHeadBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardShare, ConstraintLayout clShareScreenParent,
      ConstraintLayout clTitle, SingleImageUserRadiusWithNameInitialsBinding includePlayerFive,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerFour,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerOne,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerThree,
      SingleImageUserRadiusWithNameInitialsBinding includePlayerTwo, CircleImageView ivLoserImage,
      AppCompatImageView ivRepCardIcon, AppCompatImageView ivWinnerBgStar,
      CircleImageView ivWinnerPrize, ConstraintLayout layoutLoserPrize,
      ConstraintLayout layoutWinningPrize, LinearLayoutCompat llPlayersImages,
      LinearLayoutCompat llPoweredByRepCard, RecyclerView rvParticipants,
      TextView tvCompetitionName, TextView tvCompetitonBeginDate, TextView tvLoserEmoji,
      TextView tvLoserPrizeText, TextView tvLoserPrizeValue, TextView tvLosersText,
      TextView tvPlayerCount, TextView tvPrizeLoserEmoji, AppCompatTextView tvShare,
      TextView tvWinnerPrizeText, TextView tvWinnerPrizeValue, TextView tvWinnersEmoji,
      TextView tvWinnersText, TextView tvWinningRuleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShare = cardShare;
    this.clShareScreenParent = clShareScreenParent;
    this.clTitle = clTitle;
    this.includePlayerFive = includePlayerFive;
    this.includePlayerFour = includePlayerFour;
    this.includePlayerOne = includePlayerOne;
    this.includePlayerThree = includePlayerThree;
    this.includePlayerTwo = includePlayerTwo;
    this.ivLoserImage = ivLoserImage;
    this.ivRepCardIcon = ivRepCardIcon;
    this.ivWinnerBgStar = ivWinnerBgStar;
    this.ivWinnerPrize = ivWinnerPrize;
    this.layoutLoserPrize = layoutLoserPrize;
    this.layoutWinningPrize = layoutWinningPrize;
    this.llPlayersImages = llPlayersImages;
    this.llPoweredByRepCard = llPoweredByRepCard;
    this.rvParticipants = rvParticipants;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitonBeginDate = tvCompetitonBeginDate;
    this.tvLoserEmoji = tvLoserEmoji;
    this.tvLoserPrizeText = tvLoserPrizeText;
    this.tvLoserPrizeValue = tvLoserPrizeValue;
    this.tvLosersText = tvLosersText;
    this.tvPlayerCount = tvPlayerCount;
    this.tvPrizeLoserEmoji = tvPrizeLoserEmoji;
    this.tvShare = tvShare;
    this.tvWinnerPrizeText = tvWinnerPrizeText;
    this.tvWinnerPrizeValue = tvWinnerPrizeValue;
    this.tvWinnersEmoji = tvWinnersEmoji;
    this.tvWinnersText = tvWinnersText;
    this.tvWinningRuleText = tvWinningRuleText;
  }

  /**
   * Implementations only record the value and request a rebind, so views change on the next
   * binding pass, not during this call.
   */
  public abstract void setIsUpcoming(@Nullable Boolean isUpcoming);

  @Nullable
  public Boolean getIsUpcoming() {
    return mIsUpcoming;
  }

  @NonNull
  public static LayoutShareGroupHeadToHeadBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated sheet is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGroupHeadToHeadBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<LayoutShareGroupHeadToHeadBottomSheetBinding>inflateInternal(inflater, R.layout.layout_share_group_head_to_head_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareGroupHeadToHeadBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGroupHeadToHeadBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareGroupHeadToHeadBottomSheetBinding>inflateInternal(inflater, R.layout.layout_share_group_head_to_head_bottom_sheet, null, false, component);
  }

  public static LayoutShareGroupHeadToHeadBottomSheetBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; it resolves the same view fields as the
    // inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareGroupHeadToHeadBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (LayoutShareGroupHeadToHeadBottomSheetBinding)bind(component, view, R.layout.layout_share_group_head_to_head_bottom_sheet);
  }
}
