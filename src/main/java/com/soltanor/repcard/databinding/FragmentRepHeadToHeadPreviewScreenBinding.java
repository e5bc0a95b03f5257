/*
 * Declares the view fields and the competitionStage variable for the head-to-head preview layout,
 * and offers static inflate and bind helpers that produce the binding for
 * R.layout.fragment_rep_head_to_head_preview_screen. An implementing subclass supplies
 * setCompetitionStage, while the constructor fixes every view reference once. The two included
 * layouts are exposed as bindings of their own rather than as plain views.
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

public abstract class FragmentRepHeadToHeadPreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The binding of an included layout. The concrete binding forwards invalidation, lifecycle owner
   * and binding passes to it.
   */
  @NonNull
  public final ViewCompSalesBattleHeaderLayoutBinding includeHeaderLayout;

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
   * Backing field for the bindable competitionStage variable. Only the subclass setter writes it,
   * and it stays null until that setter is called.
   */
  @Bindable
  protected String mCompetitionStage;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view references are assigned here and cannot change afterwards.
   */
  protected FragmentRepHeadToHeadPreviewScreenBinding(Object _bindingComponent, View _root,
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
   * The implementing binding stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setCompetitionStage(@Nullable String competitionStage);

  @Nullable
  public String getCompetitionStage() {
    return mCompetitionStage;
  }

  /**
   * Uses the default component registered with DataBindingUtil; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentRepHeadToHeadPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped as an Object; inflateInternal chooses the binding from
   * the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentRepHeadToHeadPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepHeadToHeadPreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_rep_head_to_head_preview_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container and
   * the caller must attach it.
   */
  @NonNull
  public static FragmentRepHeadToHeadPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepHeadToHeadPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepHeadToHeadPreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_rep_head_to_head_preview_screen, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRepHeadToHeadPreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepHeadToHeadPreviewScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only when the view came from this layout.
    return (FragmentRepHeadToHeadPreviewScreenBinding)bind(component, view, R.layout.fragment_rep_head_to_head_preview_screen);
  }
}
