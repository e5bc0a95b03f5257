/*
 * Declares the view fields of one list row that sets two groups against each other, along with two
 * bindable GroupSalesParticipants slots and static factories that inflate or bind the row layout.
 * The row sits inside a SwipeRevealLayout next to a delete area. A subclass implements setGroup1
 * and setGroup2, and the getters return whatever was last stored, which is null until a setter
 * runs.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.GroupSalesParticipants;

public abstract class GroupHeadToHeadParticipantsSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListItem;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView ivDeletedPlayersInfoOne;

  @NonNull
  public final AppCompatImageView ivDeletedPlayersInfoTwo;

  @NonNull
  public final ConstraintLayout layoutGroupOne;

  @NonNull
  public final ConstraintLayout layoutGroupTwo;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final SwipeRevealLayout swipeLayoutItem;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvGroupNameOne;

  @NonNull
  public final TextView tvGroupNameTwo;

  @NonNull
  public final TextView tvVerses;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Written only through the abstract setters; a subclass reads these two fields to fill the two
   * halves of the row.
   */
  @Bindable
  protected GroupSalesParticipants mGroup1;

  @Bindable
  protected GroupSalesParticipants mGroup2;

  /**
   * Only stores views that have already been located. _localFieldCount is handed to the superclass
   * for change tracking.
   */
  protected GroupHeadToHeadParticipantsSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clListItem, AppCompatImageView imageDelete,
      AppCompatImageView ivDeletedPlayersInfoOne, AppCompatImageView ivDeletedPlayersInfoTwo,
      ConstraintLayout layoutGroupOne, ConstraintLayout layoutGroupTwo, RelativeLayout rlDelete,
      SwipeRevealLayout swipeLayoutItem, TextView tvCountOne, TextView tvCountTwo,
      TextView tvGroupNameOne, TextView tvGroupNameTwo, TextView tvVerses, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListItem = clListItem;
    this.imageDelete = imageDelete;
    this.ivDeletedPlayersInfoOne = ivDeletedPlayersInfoOne;
    this.ivDeletedPlayersInfoTwo = ivDeletedPlayersInfoTwo;
    this.layoutGroupOne = layoutGroupOne;
    this.layoutGroupTwo = layoutGroupTwo;
    this.rlDelete = rlDelete;
    this.swipeLayoutItem = swipeLayoutItem;
    this.tvCountOne = tvCountOne;
    this.tvCountTwo = tvCountTwo;
    this.tvGroupNameOne = tvGroupNameOne;
    this.tvGroupNameTwo = tvGroupNameTwo;
    this.tvVerses = tvVerses;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented by a subclass, since this class holds no logic for applying the value to views.
   */
  public abstract void setGroup1(@Nullable GroupSalesParticipants group1);

  @Nullable
  public GroupSalesParticipants getGroup1() {
    return mGroup1;
  }

  public abstract void setGroup2(@Nullable GroupSalesParticipants group2);

  @Nullable
  public GroupSalesParticipants getGroup2() {
    return mGroup2;
  }

  /**
   * Uses the default binding component with a null root and attachToRoot false, so the caller must
   * add the returned root view to a parent.
   */
  @NonNull
  public static GroupHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (GroupHeadToHeadParticipantsSingleItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_head_to_head_participants_single_item_layout, null, false, bindingComponent);
  }

  /**
   * Passing a parent as root with attachToRoot false lets the inflated row take its layout params
   * from that parent without being added to it.
   */
  @NonNull
  public static GroupHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GroupHeadToHeadParticipantsSingleItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_head_to_head_participants_single_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this row layout, using the default binding component.
   */
  @NonNull
  public static GroupHeadToHeadParticipantsSingleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupHeadToHeadParticipantsSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds against the row layout resource and casts the result to this binding type.
    return (GroupHeadToHeadParticipantsSingleItemLayoutBinding)bind(bindingComponent, view, R.layout.group_head_to_head_participants_single_item_layout);
  }
}
