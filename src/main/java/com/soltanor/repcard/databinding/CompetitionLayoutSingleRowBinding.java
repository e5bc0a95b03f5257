/*
 * Abstract base for one competition row: it holds final references to the row's views, including
 * the nested IncludeImageItemBinding, and the bound CompetitionDetailChild. The static inflate and
 * bind factories go through ViewDataBinding with the DataBindingUtil default component and return
 * the concrete binding for competition_layout_single_row. A subclass implements
 * setCompetitionDetail, which writes the detail into the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.CompetitionDetailChild;

public abstract class CompetitionLayoutSingleRowBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding rather than as a view, so its views are
   * reached through this object.
   */
  @NonNull
  public final IncludeImageItemBinding includeImagesLayout;

  @NonNull
  public final AppCompatImageView ivOptionsIcon;

  @NonNull
  public final AppCompatImageView ivWinningPrizeImage;

  @NonNull
  public final TextView tvCompetitionDetail;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvEndsInDays;

  @NonNull
  public final TextView tvPosition;

  @Bindable
  protected CompetitionDetailChild mCompetitionDetail;

  /**
   * A subclass passes the views it found in the inflated layout in this parameter order, plus its
   * count of observed fields.
   */
  protected CompetitionLayoutSingleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeImageItemBinding includeImagesLayout,
      AppCompatImageView ivOptionsIcon, AppCompatImageView ivWinningPrizeImage,
      TextView tvCompetitionDetail, TextView tvCompetitionName, TextView tvEndsInDays,
      TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeImagesLayout = includeImagesLayout;
    this.ivOptionsIcon = ivOptionsIcon;
    this.ivWinningPrizeImage = ivWinningPrizeImage;
    this.tvCompetitionDetail = tvCompetitionDetail;
    this.tvCompetitionName = tvCompetitionName;
    this.tvEndsInDays = tvEndsInDays;
    this.tvPosition = tvPosition;
  }

  /**
   * Implementations store the value and request a rebind; the views change later, when the
   * bindings execute, and null is allowed.
   */
  public abstract void setCompetitionDetail(@Nullable CompetitionDetailChild CompetitionDetail);

  @Nullable
  public CompetitionDetailChild getCompetitionDetail() {
    return mCompetitionDetail;
  }

  @NonNull
  public static CompetitionLayoutSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the row is added to root, with
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionLayoutSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated in favor of the overload without a component, but it does the actual
    // inflation for both.
    return ViewDataBinding.<CompetitionLayoutSingleRowBinding>inflateInternal(inflater, R.layout.competition_layout_single_row, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionLayoutSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionLayoutSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row gets no layout params until it is added to a container.
    return ViewDataBinding.<CompetitionLayoutSingleRowBinding>inflateInternal(inflater, R.layout.competition_layout_single_row, null, false, component);
  }

  public static CompetitionLayoutSingleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionLayoutSingleRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on a view already inflated from it, and casts the
    // result to this type.
    return (CompetitionLayoutSingleRowBinding)bind(component, view, R.layout.competition_layout_single_row);
  }
}
