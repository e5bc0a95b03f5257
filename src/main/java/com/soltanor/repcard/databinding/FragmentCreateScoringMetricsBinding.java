/*
 * Binds the fragment_create_scoring_metrics layout: eighteen views exposed as public final fields
 * plus two nullable Boolean variables, disableMinus and disablePlus, which decide how the winner
 * minus and plus icons are tinted. Variables change only through the abstract setters, whose
 * implementation stores the value, marks it dirty and schedules a rebind; the getters just read
 * back the stored value. The static factories follow one pattern: overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which
 * inflate the layout or look up an existing binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentCreateScoringMetricsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatEditText etRulePoint;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivWinnerMinus;

  @NonNull
  public final AppCompatImageView ivWinnerPlus;

  @NonNull
  public final LinearLayout layoutCreateMetrics;

  @NonNull
  public final LinearLayout llWinner;

  @NonNull
  public final ConstraintLayout llWinningMetricValue;

  @NonNull
  public final RecyclerView rvMetrics;

  @NonNull
  public final TextView tvAddParticipants;

  @NonNull
  public final TextView tvPlayersText;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTieBreaker;

  @NonNull
  public final TextView tvTriBreakerMetric;

  @NonNull
  public final TextView tvWinnersCount;

  @NonNull
  public final TextView tvWinnersCountHeading;

  @NonNull
  public final TextView tvWinningCriteria;

  @NonNull
  public final TextView tvfirstTitle;

  @Bindable
  protected Boolean mDisableMinus;

  /**
   * Same contract as mDisableMinus, for the plus icon.
   */
  @Bindable
  protected Boolean mDisablePlus;

  /**
   * Views arrive in a fixed order; nine are TextViews and four are AppCompatImageViews, so a
   * misordered call compiles but assigns views to the wrong fields.
   */
  protected FragmentCreateScoringMetricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, AppCompatEditText etRulePoint,
      AppCompatImageView ivIcon, AppCompatImageView ivWinnerMinus, AppCompatImageView ivWinnerPlus,
      LinearLayout layoutCreateMetrics, LinearLayout llWinner,
      ConstraintLayout llWinningMetricValue, RecyclerView rvMetrics, TextView tvAddParticipants,
      TextView tvPlayersText, TextView tvSecondTitle, TextView tvTieBreaker,
      TextView tvTriBreakerMetric, TextView tvWinnersCount, TextView tvWinnersCountHeading,
      TextView tvWinningCriteria, TextView tvfirstTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.etRulePoint = etRulePoint;
    this.ivIcon = ivIcon;
    this.ivWinnerMinus = ivWinnerMinus;
    this.ivWinnerPlus = ivWinnerPlus;
    this.layoutCreateMetrics = layoutCreateMetrics;
    this.llWinner = llWinner;
    this.llWinningMetricValue = llWinningMetricValue;
    this.rvMetrics = rvMetrics;
    this.tvAddParticipants = tvAddParticipants;
    this.tvPlayersText = tvPlayersText;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTieBreaker = tvTieBreaker;
    this.tvTriBreakerMetric = tvTriBreakerMetric;
    this.tvWinnersCount = tvWinnersCount;
    this.tvWinnersCountHeading = tvWinnersCountHeading;
    this.tvWinningCriteria = tvWinningCriteria;
    this.tvfirstTitle = tvfirstTitle;
  }

  /**
   * A null argument is stored as null and later unboxed as false, so the minus icon gets the
   * enabled colour.
   */
  public abstract void setDisableMinus(@Nullable Boolean DisableMinus);

  @Nullable
  public Boolean getDisableMinus() {
    return mDisableMinus;
  }

  /**
   * Counterpart of setDisableMinus for the plus icon, with the same null handling.
   */
  public abstract void setDisablePlus(@Nullable Boolean DisablePlus);

  @Nullable
  public Boolean getDisablePlus() {
    return mDisablePlus;
  }

  @NonNull
  public static FragmentCreateScoringMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateScoringMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentCreateScoringMetricsBinding>inflateInternal(inflater, R.layout.fragment_create_scoring_metrics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateScoringMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateScoringMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentCreateScoringMetricsBinding>inflateInternal(inflater, R.layout.fragment_create_scoring_metrics, null, false, component);
  }

  public static FragmentCreateScoringMetricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateScoringMetricsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_create_scoring_metrics hierarchy.
    return (FragmentCreateScoringMetricsBinding)bind(component, view, R.layout.fragment_create_scoring_metrics);
  }
}
