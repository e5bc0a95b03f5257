/*
 * Declares typed references to the views of one head-to-head participants row, which holds a
 * SwipeRevealLayout, delete views, a list item container and three text views, along with a
 * bindable RepHeadToHeadParticipants value. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind for the same layout resource, and DataBindingUtil's
 * default component is filled in when the caller passes none. A concrete subclass supplies
 * setData, which stores the value and updates the two player labels.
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
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants;

public abstract class RepHeadToHeadParticipantsSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListItem;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final SwipeRevealLayout swipeLayoutItem;

  @NonNull
  public final TextView tvPlayerOne;

  @NonNull
  public final TextView tvPlayerTwo;

  @NonNull
  public final TextView tvVerses;

  /**
   * Holds the last value given to setData. It is null until a value is set, and getData returns it
   * unchanged.
   */
  @Bindable
  protected RepHeadToHeadParticipants mData;

  /**
   * Each view is assigned once here from the caller's bindings and stays final. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected RepHeadToHeadParticipantsSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clListItem, AppCompatImageView imageDelete,
      RelativeLayout rlDelete, SwipeRevealLayout swipeLayoutItem, TextView tvPlayerOne,
      TextView tvPlayerTwo, TextView tvVerses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListItem = clListItem;
    this.imageDelete = imageDelete;
    this.rlDelete = rlDelete;
    this.swipeLayoutItem = swipeLayoutItem;
    this.tvPlayerOne = tvPlayerOne;
    this.tvPlayerTwo = tvPlayerTwo;
    this.tvVerses = tvVerses;
  }

  public abstract void setData(@Nullable RepHeadToHeadParticipants data);

  @Nullable
  public RepHeadToHeadParticipants getData() {
    return mData;
  }

  @NonNull
  public static RepHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RepHeadToHeadParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.rep_head_to_head_participants_single_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RepHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without any parent by delegating to the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepHeadToHeadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's XML layout parameters are not applied until the
    // row is added to a container.
    return ViewDataBinding.<RepHeadToHeadParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.rep_head_to_head_participants_single_item_layout, null, false, component);
  }

  @NonNull
  public static RepHeadToHeadParticipantsSingleItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepHeadToHeadParticipantsSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RepHeadToHeadParticipantsSingleItemLayoutBinding)bind(component, view, R.layout.rep_head_to_head_participants_single_item_layout);
  }
}
