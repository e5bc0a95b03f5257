/*
 * Holds typed references to the eight views of the fragment_confi_scoring_bottom_sheet_list
 * layout, including a RecyclerView, a ProgressBar, an AppCompatButton and three TextViews. Static
 * factories inflate that layout or wrap an existing root view. The short factories look up
 * DataBindingUtil's default component, which may be null, and pass it to the deprecated forms that
 * call ViewDataBinding. All references are final and are assigned once by the constructor, in the
 * order the parameters list them.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentConfiScoringBottomSheetListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout clScoringMetric;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvConfiScoring;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Several parameters share a type: three are TextViews, and two others are plain Views. A
   * subclass passing views by position must keep this order, because a swap would still compile.
   */
  protected FragmentConfiScoringBottomSheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, ConstraintLayout clScoringMetric,
      ProgressBar progressLoader, RecyclerView rvConfiScoring, TextView selectAll,
      TextView tvSubTitle, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clScoringMetric = clScoringMetric;
    this.progressLoader = progressLoader;
    this.rvConfiScoring = rvConfiScoring;
    this.selectAll = selectAll;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentConfiScoringBottomSheetListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfiScoringBottomSheetListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and returns the binding for
    // the new root.
    return ViewDataBinding.<FragmentConfiScoringBottomSheetListBinding>inflateInternal(inflater, R.layout.fragment_confi_scoring_bottom_sheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfiScoringBottomSheetListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfiScoringBottomSheetListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, no layout parameters come from a container until the caller adds the root
    // somewhere.
    return ViewDataBinding.<FragmentConfiScoringBottomSheetListBinding>inflateInternal(inflater, R.layout.fragment_confi_scoring_bottom_sheet_list, null, false, component);
  }

  public static FragmentConfiScoringBottomSheetListBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds, and it can be null when
    // none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfiScoringBottomSheetListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This only works on the layout's own root view, because the cast fails for any other binding
    // type.
    return (FragmentConfiScoringBottomSheetListBinding)bind(component, view, R.layout.fragment_confi_scoring_bottom_sheet_list);
  }
}
