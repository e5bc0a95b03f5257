/*
 * Holds the views of the leaderboard_list_item layout, one leaderboard section with a header, a
 * total, a sort icon and a nested RecyclerView, together with the MatricsResponse bound to it. The
 * static inflate and bind overloads create or attach the binding, and each short form passes
 * DataBindingUtil's default component to its deprecated long form. Setting the data goes through
 * the abstract setMatrics so the concrete subclass can refresh the views, and getMatrics only
 * reads back the shared mMatrics field.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.leaderBoard.MatricsResponse;

public abstract class LeaderboardListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final RecyclerView rvSubItems;

  @NonNull
  public final ImageView sortList;

  @NonNull
  public final TextView totalCounts;

  @NonNull
  public final TextView totalHeader;

  /**
   * The bound section data, written by the subclass's setMatrics and read by getMatrics and during
   * rebinding; it is null until first set.
   */
  @Bindable
  protected MatricsResponse mMatrics;

  /**
   * Only stores the views given; the caller resolves them from the inflated layout, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected LeaderboardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHeader, RelativeLayout mainParent, RecyclerView rvSubItems, ImageView sortList,
      TextView totalCounts, TextView totalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeader = itemHeader;
    this.mainParent = mainParent;
    this.rvSubItems = rvSubItems;
    this.sortList = sortList;
    this.totalCounts = totalCounts;
    this.totalHeader = totalHeader;
  }

  /**
   * Callers should use this instead of writing mMatrics, since the implementation is where the
   * view refresh is requested.
   */
  public abstract void setMatrics(@Nullable MatricsResponse Matrics);

  /**
   * Returns the last value passed to setMatrics, or null before any call.
   */
  @Nullable
  public MatricsResponse getMatrics() {
    return mMatrics;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardListItemBinding>inflateInternal(inflater, R.layout.leaderboard_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaderboardListItemBinding>inflateInternal(inflater, R.layout.leaderboard_list_item, null, false, component);
  }

  /**
   * The view should be the root of a leaderboard_list_item layout, since the lookup uses that
   * layout id.
   */
  public static LeaderboardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeaderboardListItemBinding)bind(component, view, R.layout.leaderboard_list_item);
  }
}
