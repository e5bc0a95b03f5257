/*
 * Holds typed references to every view of a two-sided head-to-head participant row, plus an
 * isUpcoming flag that controls how the row looks. Callers get an instance from inflate, which
 * builds the row layout, or from bind, which wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setIsUpcoming and decides how the flag changes the views, while getIsUpcoming returns
 * the stored value, which may be null.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ViewComGroupHeadtoheadParticipantsSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final AppCompatImageView ivArrowOne;

  @NonNull
  public final AppCompatImageView ivArrowTwo;

  /**
   * Typed as TextView rather than an image view, so its content is set with text methods despite
   * the iv prefix.
   */
  @NonNull
  public final TextView ivEmojiOne;

  @NonNull
  public final TextView ivEmojiTwo;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPlayerCount1;

  @NonNull
  public final TextView tvPlayerCount2;

  @NonNull
  public final TextView tvPts1;

  @NonNull
  public final TextView tvPts2;

  @NonNull
  public final TextView tvVerses;

  /**
   * Written only by the subclass setter; stays null until a value is set, and getIsUpcoming
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mIsUpcoming;

  /**
   * Receives views already looked up from the inflated layout, so every reference is filled before
   * any binding pass runs; _localFieldCount tells ViewDataBinding how many observed fields to
   * track.
   */
  protected ViewComGroupHeadtoheadParticipantsSingleItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardOne, CardView cardTwo,
      AppCompatImageView ivArrowOne, AppCompatImageView ivArrowTwo, TextView ivEmojiOne,
      TextView ivEmojiTwo, TextView tvName1, TextView tvName2, TextView tvPlayerCount1,
      TextView tvPlayerCount2, TextView tvPts1, TextView tvPts2, TextView tvVerses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.ivArrowOne = ivArrowOne;
    this.ivArrowTwo = ivArrowTwo;
    this.ivEmojiOne = ivEmojiOne;
    this.ivEmojiTwo = ivEmojiTwo;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPlayerCount1 = tvPlayerCount1;
    this.tvPlayerCount2 = tvPlayerCount2;
    this.tvPts1 = tvPts1;
    this.tvPts2 = tvPts2;
    this.tvVerses = tvVerses;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views immediately.
   */
  public abstract void setIsUpcoming(@Nullable Boolean isUpcoming);

  @Nullable
  public Boolean getIsUpcoming() {
    return mIsUpcoming;
  }

  /**
   * A non-null root supplies layout parameters; with attachToRoot true the row is also added to
   * root, so passing true inside a list adapter would attach it twice.
   */
  @NonNull
  public static ViewComGroupHeadtoheadParticipantsSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComGroupHeadtoheadParticipantsSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComGroupHeadtoheadParticipantsSingleItemBinding>inflateInternal(inflater, R.layout.view_com_group_headtohead_participants_single_item, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and no attaching, so parent layout parameters are not applied to
   * the row's root.
   */
  @NonNull
  public static ViewComGroupHeadtoheadParticipantsSingleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComGroupHeadtoheadParticipantsSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewComGroupHeadtoheadParticipantsSingleItemBinding>inflateInternal(inflater, R.layout.view_com_group_headtohead_participants_single_item, null, false, component);
  }

  /**
   * The view should be the root of this row layout, because the base bind looks up the binding by
   * that layout's resource id.
   */
  public static ViewComGroupHeadtoheadParticipantsSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComGroupHeadtoheadParticipantsSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id selects the binding class for this same layout.
    return (ViewComGroupHeadtoheadParticipantsSingleItemBinding)bind(component, view, R.layout.view_com_group_headtohead_participants_single_item);
  }
}
