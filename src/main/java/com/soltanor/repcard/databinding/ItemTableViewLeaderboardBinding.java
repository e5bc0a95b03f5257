package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Binding for one leaderboard table row. It declares no bound variables. Nothing here sets an
 * adapter or layout manager on rvSubRowItems.
 */
public abstract class ItemTableViewLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final LinearLayoutCompat rowMain;

  @NonNull
  public final RecyclerView rvSubRowItems;

  protected ItemTableViewLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBorder, LinearLayoutCompat rowMain,
      RecyclerView rvSubRowItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBorder = bottomBorder;
    this.rowMain = rowMain;
    this.rvSubRowItems = rvSubRowItems;
  }

  @NonNull
  public static ItemTableViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Prefer this over the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableViewLeaderboardBinding>inflateInternal(inflater, R.layout.item_table_view_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableViewLeaderboardBinding>inflateInternal(inflater, R.layout.item_table_view_leaderboard, null, false, component);
  }

  @NonNull
  public static ItemTableViewLeaderboardBinding bind(@NonNull View view) {
    // Wraps an existing view. The view must come from item_table_view_leaderboard, or the cast
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableViewLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTableViewLeaderboardBinding)bind(component, view, R.layout.item_table_view_leaderboard);
  }
}
