/*
 * Holds typed references to the twelve id-bearing views of layout activity_calender_search_user
 * and offers the static entry points that inflate that layout or attach to an existing view.
 * ActivityCalenderSearchUserBindingImpl fills the fields through the protected constructor after
 * mapping the view tree. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class ActivityCalenderSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView customerList;

  /**
   * Typed as AppCompatEditText, so the view with id etSearch must be that class or a subclass, or
   * the cast in ActivityCalenderSearchUserBindingImpl fails.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Filled from the view with id iv_clear_search, slot 7. It is the only field here whose name
   * differs from its view id.
   */
  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * This is androidx.appcompat.widget.SearchView, not the framework SearchView. A layout that used
   * the framework class would fail the cast in ActivityCalenderSearchUserBindingImpl.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameter order here fixes which slot ActivityCalenderSearchUserBindingImpl passes in each
   * position. Adding or reordering a parameter means changing that call as well.
   */
  protected ActivityCalenderSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, TextView btnCancel, RecyclerView customerList,
      AppCompatEditText etSearch, ImageView ivClearSearch, TextView notFoundText,
      ProgressBar progressLoader, RelativeLayout rlSearch, SearchView searchView,
      RelativeLayout topRelative, TextView tvEdit, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.btnCancel = btnCancel;
    this.customerList = customerList;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.notFoundText = notFoundText;
    this.progressLoader = progressLoader;
    this.rlSearch = rlSearch;
    this.searchView = searchView;
    this.topRelative = topRelative;
    this.tvEdit = tvEdit;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityCalenderSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderSearchUserBinding>inflateInternal(inflater, R.layout.activity_calender_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalenderSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderSearchUserBinding>inflateInternal(inflater, R.layout.activity_calender_search_user, null, false, component);
  }

  /**
   * For a view already inflated from activity_calender_search_user; it uses the default component.
   */
  public static ActivityCalenderSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderSearchUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts the result to this type.
    return (ActivityCalenderSearchUserBinding)bind(component, view, R.layout.activity_calender_search_user);
  }
}
