/*
 * Gives typed access to a table-style list screen. It holds plain views such as the scroll
 * containers, the pull-to-refresh layout and the pointer image, along with seven fields that are
 * bindings of other layouts: two name lists, a leaderboard header and row, the first column, the
 * other columns and a category popup. Fields are final and filled once by the protected
 * constructor. The static inflate and bind factories all resolve to R.layout.table_list_layout,
 * and the forms without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass decides which mapped view fills which field.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amar.library.ui.StickyScrollView;
import com.soltanor.repcard.R;
import com.simform.refresh.SSPullToRefreshLayout;

public abstract class TableListLayoutBinding extends ViewDataBinding {
  /**
   * bottomView1 and topView1 share the type ItemNamesListviewBinding, so they are two separate
   * bindings of the same list layout; pick between them by field, not by type.
   */
  @NonNull
  public final ItemNamesListviewBinding bottomView1;

  @NonNull
  public final ItemTableViewLeaderboardBinding bottomView2;

  /**
   * One of three LinearLayoutCompat fields, along with main and topViewMain.
   */
  @NonNull
  public final LinearLayoutCompat bottomViewMain;

  @NonNull
  public final TableViewFirstColumnBinding firstColumn;

  /**
   * A StickyScrollView, kept apart from the NestedScrollView in scrollView; the two are different
   * containers.
   */
  @NonNull
  public final StickyScrollView mScrollView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TableViewOtherColumnsBinding otherColumns;

  @NonNull
  public final AppCompatImageView pointer;

  /**
   * Binding of the category popup view, held alongside the included layouts' bindings.
   */
  @NonNull
  public final PopupLeaderboardCategoriesBinding popupViewShortName;

  /**
   * scrollTop and scrollTotal are both HorizontalScrollView and are told apart only by field name.
   */
  @NonNull
  public final HorizontalScrollView scrollTop;

  @NonNull
  public final HorizontalScrollView scrollTotal;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SSPullToRefreshLayout ssPullRefresh;

  @NonNull
  public final ItemNamesListviewBinding topView1;

  @NonNull
  public final ItemTableViewLeaderboardHeaderBinding topView2;

  @NonNull
  public final LinearLayoutCompat topViewMain;

  /**
   * Parameters follow the field names in sorted order, not their place in the layout. Several
   * arguments share a type, for example the two ItemNamesListviewBinding values and the three
   * LinearLayoutCompat values, so a swapped pair still compiles and binds the wrong view.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected TableListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNamesListviewBinding bottomView1, ItemTableViewLeaderboardBinding bottomView2,
      LinearLayoutCompat bottomViewMain, TableViewFirstColumnBinding firstColumn,
      StickyScrollView mScrollView, LinearLayoutCompat main, TableViewOtherColumnsBinding otherColumns,
      AppCompatImageView pointer, PopupLeaderboardCategoriesBinding popupViewShortName,
      HorizontalScrollView scrollTop, HorizontalScrollView scrollTotal, NestedScrollView scrollView,
      SSPullToRefreshLayout ssPullRefresh, ItemNamesListviewBinding topView1,
      ItemTableViewLeaderboardHeaderBinding topView2, LinearLayoutCompat topViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.bottomViewMain = bottomViewMain;
    this.firstColumn = firstColumn;
    this.mScrollView = mScrollView;
    this.main = main;
    this.otherColumns = otherColumns;
    this.pointer = pointer;
    this.popupViewShortName = popupViewShortName;
    this.scrollTop = scrollTop;
    this.scrollTotal = scrollTotal;
    this.scrollView = scrollView;
    this.ssPullRefresh = ssPullRefresh;
    this.topView1 = topView1;
    this.topView2 = topView2;
    this.topViewMain = topViewMain;
  }

  @NonNull
  public static TableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated screen is also added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TableListLayoutBinding>inflateInternal(inflater, R.layout.table_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<TableListLayoutBinding>inflateInternal(inflater, R.layout.table_list_layout, null, false, component);
  }

  public static TableListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of table_list_layout; the cast relies on the binding registered
    // for that layout id being of this type.
    return (TableListLayoutBinding)bind(component, view, R.layout.table_list_layout);
  }
}
