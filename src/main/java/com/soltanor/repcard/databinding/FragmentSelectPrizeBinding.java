/*
 * Declares the prize selection screen. It holds twelve view references: among them are the
 * head-to-head winner and loser blocks, a loser punishment block and the prizes RecyclerView. It
 * also holds two nullable Boolean flags, one for showing the sales battle part and one for showing
 * the loser punishment part. The flag setters are abstract, and inflate and bind resolve to
 * R.layout.fragment_select_prize, using the default component where none is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentSelectPrizeBinding extends ViewDataBinding {

  /**
   * Both emoji fields are TextView, so they hold text, not images.
   */
  public final TextView ivLooserEmoji;

  public final TextView ivWinnerEmoji;

  public final ConstraintLayout layoutHeadToHeadLoser;

  public final ConstraintLayout layoutHeadToHeadWinner;

  public final ConstraintLayout layoutLoserPunishment;

  public final RecyclerView rvPrizesList;

  public final TextView tvHeadToHeadLoserPrize;

  public final TextView tvHeadToHeadWinnerPrize;

  public final TextView tvLooserPunishmentText;

  public final TextView tvPrizeTypeText;

  public final TextView tvSalesLoserEmoji;

  public final TextView tvSalesLoserPunishmentText;

  /**
   * These are boxed Boolean values, so null is possible until a value is set, and code that
   * unboxes them must handle null.
   */
  @Bindable
  protected Boolean mShowSalesBattle;

  @Bindable
  protected Boolean mShowLooserPunishment;

  /**
   * Each view is stored once and never reassigned. The argument order must match the call from the
   * subclass.
   */
  protected FragmentSelectPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivLooserEmoji, TextView ivWinnerEmoji, ConstraintLayout layoutHeadToHeadLoser,
      ConstraintLayout layoutHeadToHeadWinner, ConstraintLayout layoutLoserPunishment,
      RecyclerView rvPrizesList, TextView tvHeadToHeadLoserPrize, TextView tvHeadToHeadWinnerPrize,
      TextView tvLooserPunishmentText, TextView tvPrizeTypeText, TextView tvSalesLoserEmoji,
      TextView tvSalesLoserPunishmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLooserEmoji = ivLooserEmoji;
    this.ivWinnerEmoji = ivWinnerEmoji;
    this.layoutHeadToHeadLoser = layoutHeadToHeadLoser;
    this.layoutHeadToHeadWinner = layoutHeadToHeadWinner;
    this.layoutLoserPunishment = layoutLoserPunishment;
    this.rvPrizesList = rvPrizesList;
    this.tvHeadToHeadLoserPrize = tvHeadToHeadLoserPrize;
    this.tvHeadToHeadWinnerPrize = tvHeadToHeadWinnerPrize;
    this.tvLooserPunishmentText = tvLooserPunishmentText;
    this.tvPrizeTypeText = tvPrizeTypeText;
    this.tvSalesLoserEmoji = tvSalesLoserEmoji;
    this.tvSalesLoserPunishmentText = tvSalesLoserPunishmentText;
  }

  /**
   * Implemented by the subclass. The getter below returns only what that setter stored.
   */
  public abstract void setShowSalesBattle(@Nullable Boolean showSalesBattle);

  public Boolean getShowSalesBattle() {
    return mShowSalesBattle;
  }

  public abstract void setShowLooserPunishment(@Nullable Boolean showLooserPunishment);

  public Boolean getShowLooserPunishment() {
    return mShowLooserPunishment;
  }

  /**
   * Delegates with the default component, adding the view to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPrizeBinding>inflateInternal(inflater, R.layout.fragment_select_prize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPrizeBinding>inflateInternal(inflater, R.layout.fragment_select_prize, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_select_prize.
   */
  public static FragmentSelectPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding being looked up by the fragment_select_prize layout id.
   */
  @Deprecated
  public static FragmentSelectPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPrizeBinding)bind(component, view, R.layout.fragment_select_prize);
  }
}
