/*
 * Gives typed access to the twelve views of the fragment_leader_board_list_detail layout. It also
 * offers static factories that either inflate that layout or wrap an already inflated view. The
 * constructor is protected, so a subclass has to locate the views and pass them in. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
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

public abstract class FragmentLeaderBoardListDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * Typed as CardView, not ImageView, so code that treats it as an image view will fail to compile
   * or cast.
   */
  @NonNull
  public final CardView ivImage;

  @NonNull
  public final ImageView ivImageUser;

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
   * Callers pass views they have already found in the tree. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track.
   */
  protected FragmentLeaderBoardListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout categoriesTabLayout, ConstraintLayout clIcon, CardView ivImage,
      ImageView ivImageUser, ConstraintLayout nameLayout, ProgressBar progressLoader,
      RecyclerView rvLeaderBoard, ImageView sortList, SSPullToRefreshLayout ssPullRefresh,
      TextView totalCounts, TextView tvFirstLetter, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesTabLayout = categoriesTabLayout;
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.ivImageUser = ivImageUser;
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
  public static FragmentLeaderBoardListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever DataBindingUtil.getDefaultComponent returns, which is null unless the app has
    // set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and casts the result to this type. With attachToRoot
    // false, root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentLeaderBoardListDetailBinding>inflateInternal(inflater, R.layout.fragment_leader_board_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root gets no parent layout
    // parameters and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentLeaderBoardListDetailBinding>inflateInternal(inflater, R.layout.fragment_leader_board_list_detail, null, false, component);
  }

  public static FragmentLeaderBoardListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_leader_board_list_detail, so the view must come from that
    // layout for the cast to hold.
    return (FragmentLeaderBoardListDetailBinding)bind(component, view, R.layout.fragment_leader_board_list_detail);
  }
}
