/*
 * Abstract data-binding class for a head-to-head participant item. It holds final references to
 * the layout's two participant cards, their images, names and initials, the points views and the
 * versus text, plus one bindable Boolean that a concrete subclass turns into view changes. All of
 * the static inflate and bind methods route to ViewDataBinding, which creates the concrete binding
 * for this layout resource. Callers then set IsUpcoming, and the subclass applies it on the next
 * rebind.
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

import com.google.android.material.card.MaterialCardView;
import com.soltanor.repcard.R;

public abstract class ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final AppCompatImageView ivImageOne;

  @NonNull
  public final MaterialCardView ivImageOneCard;

  @NonNull
  public final AppCompatImageView ivImageTwo;

  @NonNull
  public final MaterialCardView ivImageTwoCard;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName1Initials;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName2Initials;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPts1;

  @NonNull
  public final TextView tvVerses;

  /**
   * Backing value for getIsUpcoming, written by the subclass's setIsUpcoming. Null is allowed, and
   * the subclass reads it as false.
   */
  @Bindable
  protected Boolean mIsUpcoming;

  /**
   * Receives views the subclass has already located and only stores them. The local field count
   * goes straight to ViewDataBinding.
   */
  protected ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardOne, CardView cardTwo,
      AppCompatImageView ivImageOne, MaterialCardView ivImageOneCard,
      AppCompatImageView ivImageTwo, MaterialCardView ivImageTwoCard, TextView tvName1,
      TextView tvName1Initials, TextView tvName2, TextView tvName2Initials, TextView tvPoints,
      TextView tvPts1, TextView tvVerses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.ivImageOne = ivImageOne;
    this.ivImageOneCard = ivImageOneCard;
    this.ivImageTwo = ivImageTwo;
    this.ivImageTwoCard = ivImageTwoCard;
    this.tvName1 = tvName1;
    this.tvName1Initials = tvName1Initials;
    this.tvName2 = tvName2;
    this.tvName2Initials = tvName2Initials;
    this.tvPoints = tvPoints;
    this.tvPts1 = tvPts1;
    this.tvVerses = tvVerses;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change when
   * bindings next execute rather than inside this call.
   */
  public abstract void setIsUpcoming(@Nullable Boolean IsUpcoming);

  @Nullable
  public Boolean getIsUpcoming() {
    return mIsUpcoming;
  }

  @NonNull
  public static ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component. The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.view_competition_rep_headtohead_participants_single_item_layout, null, false, component);
  }

  @NonNull
  public static ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal together with root, so when it is true
    // root must be a usable parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.view_competition_rep_headtohead_participants_single_item_layout, root, attachToRoot, component);
  }

  public static ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from this layout,
    // because the lookup is keyed by this layout id.
    return (ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBinding)bind(component, view, R.layout.view_competition_rep_headtohead_participants_single_item_layout);
  }
}
