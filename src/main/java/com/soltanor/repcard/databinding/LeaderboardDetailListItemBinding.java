/*
 * Holds the views of the leaderboard_detail_list_item layout and the MatricsResponse.Data item
 * bound to them, and offers static ways to get an instance. The inflate overloads build the layout
 * and return its binding. The bind overloads wrap a view that was already inflated from that
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the matching deprecated overload, which hands the layout id to ViewDataBinding. Storing an
 * item goes through the abstract setItem, so a concrete subclass decides how the views are
 * refreshed, while getItem only reads the shared mItem field.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.leaderBoard.MatricsResponse;

public abstract class LeaderboardDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ConstraintLayout imageConstraint;

  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final CardView ivImage;

  @NonNull
  public final ImageView ivImageUser;

  @NonNull
  public final ImageView ivRankBaloon;

  @NonNull
  public final CardView ivSquareImage;

  @NonNull
  public final ImageView ivSquareImageUser;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final ImageView squareImage;

  @NonNull
  public final ConstraintLayout squareLayout;

  @NonNull
  public final ImageView startGuideImage;

  @NonNull
  public final Guideline startGuideName;

  @NonNull
  public final Guideline startGuideRank;

  @NonNull
  public final ImageView strokeImage;

  @NonNull
  public final TextView totalStats;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvSquareFirstLetter;

  @NonNull
  public final TextView userName;

  /**
   * The current item, written by the subclass's setItem and read by getItem and during rebinding;
   * it may be null, and it starts null until setItem runs.
   */
  @Bindable
  protected MatricsResponse.Data mItem;

  /**
   * Only stores the views handed in, so the caller must resolve each one from the inflated layout
   * first; _localFieldCount goes to ViewDataBinding as the number of observable fields it should
   * track.
   */
  protected LeaderboardDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIcon, ImageView divider,
      ConstraintLayout imageConstraint, ConstraintLayout itemLay, CardView ivImage,
      ImageView ivImageUser, ImageView ivRankBaloon, CardView ivSquareImage,
      ImageView ivSquareImageUser, TextView ranking, ImageView squareImage,
      ConstraintLayout squareLayout, ImageView startGuideImage, Guideline startGuideName,
      Guideline startGuideRank, ImageView strokeImage, TextView totalStats, TextView tvDesignation,
      TextView tvFirstLetter, TextView tvSquareFirstLetter, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.divider = divider;
    this.imageConstraint = imageConstraint;
    this.itemLay = itemLay;
    this.ivImage = ivImage;
    this.ivImageUser = ivImageUser;
    this.ivRankBaloon = ivRankBaloon;
    this.ivSquareImage = ivSquareImage;
    this.ivSquareImageUser = ivSquareImageUser;
    this.ranking = ranking;
    this.squareImage = squareImage;
    this.squareLayout = squareLayout;
    this.startGuideImage = startGuideImage;
    this.startGuideName = startGuideName;
    this.startGuideRank = startGuideRank;
    this.strokeImage = strokeImage;
    this.totalStats = totalStats;
    this.tvDesignation = tvDesignation;
    this.tvFirstLetter = tvFirstLetter;
    this.tvSquareFirstLetter = tvSquareFirstLetter;
    this.userName = userName;
  }

  /**
   * Callers should set the item through this method rather than writing mItem directly, because
   * the subclass implementation is where the view refresh is requested.
   */
  public abstract void setItem(@Nullable MatricsResponse.Data Item);

  /**
   * Returns the last value passed to setItem, or null if none was set.
   */
  @Nullable
  public MatricsResponse.Data getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static LeaderboardDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed unchanged to ViewDataBinding.inflateInternal along with the
   * layout id of this row.
   */
  @Deprecated
  @NonNull
  public static LeaderboardDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardDetailListItemBinding>inflateInternal(inflater, R.layout.leaderboard_detail_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static LeaderboardDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaderboardDetailListItemBinding>inflateInternal(inflater, R.layout.leaderboard_detail_list_item, null, false, component);
  }

  /**
   * The view should be the root of a leaderboard_detail_list_item layout, because the lookup is
   * keyed on that layout id.
   */
  public static LeaderboardDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LeaderboardDetailListItemBinding)bind(component, view, R.layout.leaderboard_detail_list_item);
  }
}
