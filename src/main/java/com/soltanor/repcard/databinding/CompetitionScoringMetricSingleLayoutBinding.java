/*
 * Abstract base for the competition scoring metric row: it keeps final, typed references to the
 * eleven views of competition_scoring_metric_single_layout and the bound CompetitionMetricDTO in
 * mScroingMetric. Callers create it through the static inflate or bind factories. These go through
 * ViewDataBinding with the DataBindingUtil default component and return the concrete binding for
 * this layout. A subclass implements setScroingMetric and does the view writes.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO;

public abstract class CompetitionScoringMetricSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMetricValue;

  @NonNull
  public final EditText etPointsValue;

  @NonNull
  public final ImageView ivMetricMinus;

  @NonNull
  public final ImageView ivMetricPlus;

  @NonNull
  public final ImageView ivPointsMinus;

  @NonNull
  public final ImageView ivPointsPlus;

  @NonNull
  public final LinearLayout layoutMetric;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final TextView tvEquals;

  @NonNull
  public final AppCompatTextView tvMetricType;

  @NonNull
  public final TextView tvPoints;

  @Bindable
  protected CompetitionMetricDTO mScroingMetric;

  /**
   * A subclass passes the views it found in the inflated layout in this parameter order, plus its
   * count of observed fields.
   */
  protected CompetitionScoringMetricSingleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMetricValue, EditText etPointsValue, ImageView ivMetricMinus,
      ImageView ivMetricPlus, ImageView ivPointsMinus, ImageView ivPointsPlus,
      LinearLayout layoutMetric, LinearLayout layoutPoints, TextView tvEquals,
      AppCompatTextView tvMetricType, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMetricValue = etMetricValue;
    this.etPointsValue = etPointsValue;
    this.ivMetricMinus = ivMetricMinus;
    this.ivMetricPlus = ivMetricPlus;
    this.ivPointsMinus = ivPointsMinus;
    this.ivPointsPlus = ivPointsPlus;
    this.layoutMetric = layoutMetric;
    this.layoutPoints = layoutPoints;
    this.tvEquals = tvEquals;
    this.tvMetricType = tvMetricType;
    this.tvPoints = tvPoints;
  }

  /**
   * Implementations must store the value in mScroingMetric and request a rebind; null is allowed.
   */
  public abstract void setScroingMetric(@Nullable CompetitionMetricDTO ScroingMetric);

  /**
   * Returns the last value passed to setScroingMetric, or null if none has been set.
   */
  @Nullable
  public CompetitionMetricDTO getScroingMetric() {
    return mScroingMetric;
  }

  @NonNull
  public static CompetitionScoringMetricSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the row is added to root, with
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionScoringMetricSingleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Marked deprecated in favor of the overload without a component, but it does the actual
    // inflation for both.
    return ViewDataBinding.<CompetitionScoringMetricSingleLayoutBinding>inflateInternal(inflater, R.layout.competition_scoring_metric_single_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionScoringMetricSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionScoringMetricSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<CompetitionScoringMetricSingleLayoutBinding>inflateInternal(inflater, R.layout.competition_scoring_metric_single_layout, null, false, component);
  }

  public static CompetitionScoringMetricSingleLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionScoringMetricSingleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (CompetitionScoringMetricSingleLayoutBinding)bind(component, view, R.layout.competition_scoring_metric_single_layout);
  }
}
