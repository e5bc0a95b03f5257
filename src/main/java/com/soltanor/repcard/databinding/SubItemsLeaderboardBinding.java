/*
 * Declares the typed view holder for the sub_items_leaderboard layout, with sixteen view
 * references and one bindable MatricsResponse.Data item. ivImage and ivSquareImage are CardView
 * containers, while ivImageUser, ivRankBaloon and their square counterparts are ImageViews. The
 * subclass fills each round and square pair, such as the two rank balloons and the two
 * first-letter texts, from the same item. Instances come from the static inflate or bind
 * factories, which resolve to ViewDataBinding's inflateInternal or bind for that layout id, using
 * the default binding component unless one is given. setItem is abstract so the subclass can mark
 * the item dirty and schedule a rebind, and getItem returns the last value stored, null included.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.leaderBoard.MatricsResponse;

public abstract class SubItemsLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout imageLayout;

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
  public final ImageView ivSquareRankBaloon;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final ImageView squareImage;

  @NonNull
  public final ConstraintLayout squareLayout;

  @NonNull
  public final ImageView strokeImage;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvSquareFirstLetter;

  @NonNull
  public final TextView userName;

  /**
   * Holds the row's data; the subclass reads it only when it rebinds, and a null item is allowed.
   */
  @Bindable
  protected MatricsResponse.Data mItem;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass supplies each one
   * from its own slot of the bindings array, so any reordering here has to be mirrored there.
   */
  protected SubItemsLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, TextView count, ConstraintLayout imageLayout, CardView ivImage,
      ImageView ivImageUser, ImageView ivRankBaloon, CardView ivSquareImage,
      ImageView ivSquareImageUser, ImageView ivSquareRankBaloon, TextView ranking,
      ImageView squareImage, ConstraintLayout squareLayout, ImageView strokeImage,
      TextView tvFirstLetter, TextView tvSquareFirstLetter, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.count = count;
    this.imageLayout = imageLayout;
    this.ivImage = ivImage;
    this.ivImageUser = ivImageUser;
    this.ivRankBaloon = ivRankBaloon;
    this.ivSquareImage = ivSquareImage;
    this.ivSquareImageUser = ivSquareImageUser;
    this.ivSquareRankBaloon = ivSquareRankBaloon;
    this.ranking = ranking;
    this.squareImage = squareImage;
    this.squareLayout = squareLayout;
    this.strokeImage = strokeImage;
    this.tvFirstLetter = tvFirstLetter;
    this.tvSquareFirstLetter = tvSquareFirstLetter;
    this.userName = userName;
  }

  public abstract void setItem(@Nullable MatricsResponse.Data item);

  @Nullable
  public MatricsResponse.Data getItem() {
    return mItem;
  }

  @NonNull
  public static SubItemsLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil has configured as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemsLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubItemsLeaderboardBinding>inflateInternal(inflater, R.layout.sub_items_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static SubItemsLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemsLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<SubItemsLeaderboardBinding>inflateInternal(inflater, R.layout.sub_items_leaderboard, null, false, component);
  }

  public static SubItemsLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemsLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubItemsLeaderboardBinding)bind(component, view, R.layout.sub_items_leaderboard);
  }
}
