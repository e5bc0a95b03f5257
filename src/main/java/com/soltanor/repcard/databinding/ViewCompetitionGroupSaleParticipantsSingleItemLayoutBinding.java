/*
 * Holds typed references to a participant row: name, score, winning position, badge and a nested
 * binding for an included image layout, plus the SummaryParticipant the row shows. inflate builds
 * the row layout and bind wraps a view already inflated from it, with the overloads without a
 * component passing DataBindingUtil's default component. The concrete subclass implements
 * setParticipant and decides which views the participant fills, while getParticipant returns the
 * stored value, which may be null.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryParticipant;

public abstract class ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the included image layout, not a view itself; its views are reached
   * through it, and its bindings run as part of this row's pass.
   */
  @NonNull
  public final IncludeImageItemBinding includeImages;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWinningPosition;

  /**
   * Written only by the subclass setter; null until a participant is set.
   */
  @Bindable
  protected SummaryParticipant mParticipant;

  /**
   * Receives the included binding and the views already looked up from the inflated layout, so all
   * of them are set before the first binding pass.
   */
  protected ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IncludeImageItemBinding includeImages, ImageView ivBadge,
      TextView tvParticipantName, TextView tvScore, TextView tvWinningPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeImages = includeImages;
    this.ivBadge = ivBadge;
    this.tvParticipantName = tvParticipantName;
    this.tvScore = tvScore;
    this.tvWinningPosition = tvWinningPosition;
  }

  /**
   * Implementations store the participant and schedule a rebind rather than touching views
   * immediately.
   */
  public abstract void setParticipant(@Nullable SummaryParticipant participant);

  @Nullable
  public SummaryParticipant getParticipant() {
    return mParticipant;
  }

  /**
   * A non-null root supplies layout parameters; with attachToRoot true the row is also added to
   * root.
   */
  @NonNull
  public static ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.view_competition_group_sale_participants_single_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so parent layout parameters are not applied.
   */
  @NonNull
  public static ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.view_competition_group_sale_participants_single_item_layout, null, false, component);
  }

  /**
   * The view should be the root of the participant row layout, because the lookup goes through
   * that layout's resource id.
   */
  public static ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (ViewCompetitionGroupSaleParticipantsSingleItemLayoutBinding)bind(component, view, R.layout.view_competition_group_sale_participants_single_item_layout);
  }
}
