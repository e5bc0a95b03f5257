/*
 * Exposes thirteen views of the fragment_recruit_list layout and three bindable variables: an item
 * click listener, the owning fragment and a view model. Callers inflate or bind through the static
 * methods, which route to ViewDataBinding with the layout id. Callers then supply the variables
 * through the abstract setters. Each getter returns the value held in its protected field, which
 * is null until the setter for it has run.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.recruit.RecruitListFragment;
import com.soltanor.repcard.ui.recruit.RecruitViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentRecruitListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatImageView imageFilter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvExport;

  @NonNull
  public final AppCompatTextView tvSortByValue;

  @NonNull
  public final View viewDivider;

  /**
   * Marked Bindable so the data-binding framework can track changes to it; the getters read this
   * field directly.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected RecruitListFragment mFragment;

  @Bindable
  protected RecruitViewModel mViewModel;

  /**
   * As in other data-binding classes, the superclass receives the component, root and local field
   * count before the view fields are assigned.
   */
  protected FragmentRecruitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, FloatingActionButton fabAdd, AppCompatImageView imageFilter,
      RecyclerView list, MaterialProgressBar progress, ProgressBar progressBar,
      RelativeLayout rlSearch, TextView textSort, Toolbar toolbar,
      AppCompatTextView toolbarTitle, AppCompatTextView tvExport,
      AppCompatTextView tvSortByValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.imageFilter = imageFilter;
    this.list = list;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rlSearch = rlSearch;
    this.textSort = textSort;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvExport = tvExport;
    this.tvSortByValue = tvSortByValue;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract because storing the value and refreshing the bound views is left to the concrete
   * subclass; null is accepted.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Accepts null; getFragment returns whatever value was last stored in mFragment.
   */
  public abstract void setFragment(@Nullable RecruitListFragment fragment);

  @Nullable
  public RecruitListFragment getFragment() {
    return mFragment;
  }

  /**
   * The view model stays null until set, so layout expressions that use it must tolerate a null
   * value.
   */
  public abstract void setViewModel(@Nullable RecruitViewModel viewModel);

  @Nullable
  public RecruitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete subclass; the generic argument
    // only states the expected type.
    return ViewDataBinding.<FragmentRecruitListBinding>inflateInternal(inflater, R.layout.fragment_recruit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the result, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentRecruitListBinding>inflateInternal(inflater, R.layout.fragment_recruit_list, null, false, component);
  }

  public static FragmentRecruitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_recruit_list, since that
    // layout id selects the binding.
    return (FragmentRecruitListBinding)bind(component, view, R.layout.fragment_recruit_list);
  }
}
