package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Binding for the leaderboard header row. It declares no bound variables and only exposes rowMain.
 */
public abstract class ItemTableViewLeaderboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rowMain;

  protected ItemTableViewLeaderboardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rowMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMain = rowMain;
  }

  @NonNull
  public static ItemTableViewLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Prefer this over the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableViewLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableViewLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.item_table_view_leaderboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableViewLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableViewLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableViewLeaderboardHeaderBinding>inflateInternal(inflater, R.layout.item_table_view_leaderboard_header, null, false, component);
  }

  @NonNull
  public static ItemTableViewLeaderboardHeaderBinding bind(@NonNull View view) {
    // Wraps an existing view. The view must come from item_table_view_leaderboard_header, or the
    // cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableViewLeaderboardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTableViewLeaderboardHeaderBinding)bind(component, view, R.layout.item_table_view_leaderboard_header);
  }
}
