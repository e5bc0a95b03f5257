/*
 * Declares typed view fields for the fragment_leader_board_detail_list layout: a tab strip, a name
 * header, a count and sort row, a pull-to-refresh container around the list, and a progress bar.
 * The static inflate and bind overloads all route to ViewDataBinding with this layout's id. Those
 * without a component argument supply DataBindingUtil's default. The root view is not among these
 * fields and is reached through getRoot().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;
import com.simform.refresh.SSPullToRefreshLayout;

/**
 * Callers hold this abstract type; the data binding library builds the concrete subclass matched
 * to the layout id.
 */
public abstract class FragmentLeaderBoardDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * This holds a CardView, not an ImageView; the user image itself is ivImageUser.
   */
  @NonNull
  public final CardView ivImage;

  @NonNull
  public final ImageView ivImageUser;

  @NonNull
  public final ImageView ivNameDropdown;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final ImageView sortList;

  @NonNull
  public final SSPullToRefreshLayout ssPullRefresh;

  @NonNull
  public final TextView totalCounts;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass them in
   * this exact parameter order.
   */
  protected FragmentLeaderBoardDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout categoriesTabLayout, ConstraintLayout clIcon,
      CardView ivImage, ImageView ivImageUser, ImageView ivNameDropdown,
      ConstraintLayout nameLayout, ProgressBar progressLoader, RecyclerView rvLeaderBoard,
      ImageView sortList, SSPullToRefreshLayout ssPullRefresh, TextView totalCounts,
      TextView tvFirstLetter, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesTabLayout = categoriesTabLayout;
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.ivImageUser = ivImageUser;
    this.ivNameDropdown = ivNameDropdown;
    this.nameLayout = nameLayout;
    this.progressLoader = progressLoader;
    this.rvLeaderBoard = rvLeaderBoard;
    this.sortList = sortList;
    this.ssPullRefresh = ssPullRefresh;
    this.totalCounts = totalCounts;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentLeaderBoardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class inflateInternal constructs.
    return ViewDataBinding.<FragmentLeaderBoardDetailListBinding>inflateInternal(inflater, R.layout.fragment_leader_board_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the view is never attached here.
    return ViewDataBinding.<FragmentLeaderBoardDetailListBinding>inflateInternal(inflater, R.layout.fragment_leader_board_detail_list, null, false, component);
  }

  @NonNull
  public static FragmentLeaderBoardDetailListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view came from fragment_leader_board_detail_list, because the layout
    // id selects the binding class.
    return (FragmentLeaderBoardDetailListBinding)bind(component, view, R.layout.fragment_leader_board_detail_list);
  }
}
