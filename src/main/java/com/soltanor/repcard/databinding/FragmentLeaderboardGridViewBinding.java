/*
 * Gives typed access to the list and pull-to-refresh views of the fragment_leaderboard_grid_view
 * layout. Static factories inflate that layout or wrap an existing view. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.simform.refresh.SSPullToRefreshLayout;

public abstract class FragmentLeaderboardGridViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final SSPullToRefreshLayout ssPullRefresh;

  /**
   * Views arrive already located by a subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FragmentLeaderboardGridViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLeaderBoard, SSPullToRefreshLayout ssPullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeaderBoard = rvLeaderBoard;
    this.ssPullRefresh = ssPullRefresh;
  }

  @NonNull
  public static FragmentLeaderboardGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The result is cast to this
    // type by layout id.
    return ViewDataBinding.<FragmentLeaderboardGridViewBinding>inflateInternal(inflater, R.layout.fragment_leaderboard_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentLeaderboardGridViewBinding>inflateInternal(inflater, R.layout.fragment_leaderboard_grid_view, null, false, component);
  }

  public static FragmentLeaderboardGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardGridViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_leaderboard_grid_view, since the lookup uses that layout id
    // and the result is cast to this type.
    return (FragmentLeaderboardGridViewBinding)bind(component, view, R.layout.fragment_leaderboard_grid_view);
  }
}
