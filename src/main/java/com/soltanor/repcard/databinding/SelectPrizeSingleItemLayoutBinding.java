/*
 * Base type for the prize row binding. It holds the prize icon, two text views and two bindable
 * values, a PrizeProductDataModel and a win-position string, whose setters a subclass supplies.
 * The static inflate methods create select_prize_single_item_layout, and bind attaches to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.soltanor.repcard.gamification.model.PrizeProductDataModel;

public abstract class SelectPrizeSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPrizeIcon;

  @NonNull
  public final TextView tvPositionText;

  @NonNull
  public final TextView tvSelectAPrize;

  /**
   * Returned by getPrizeProductDataModel. Only the subclass setter writes it, and that setter also
   * schedules the view update.
   */
  @Bindable
  protected PrizeProductDataModel mPrizeProductDataModel;

  /**
   * SelectPrizeSingleItemLayoutBindingImpl parses this text with Integer.parseInt while binding,
   * so it must hold a decimal integer by then.
   */
  @Bindable
  protected String mWinPosition;

  protected SelectPrizeSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPrizeIcon, TextView tvPositionText,
      TextView tvSelectAPrize) {
    // SelectPrizeSingleItemLayoutBindingImpl passes 0 for _localFieldCount, so no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrizeIcon = ivPrizeIcon;
    this.tvPositionText = tvPositionText;
    this.tvSelectAPrize = tvSelectAPrize;
  }

  public abstract void setPrizeProductDataModel(@Nullable PrizeProductDataModel prizeProductDataModel);

  @Nullable
  public PrizeProductDataModel getPrizeProductDataModel() {
    return mPrizeProductDataModel;
  }

  public abstract void setWinPosition(@Nullable String winPosition);

  @Nullable
  public String getWinPosition() {
    return mWinPosition;
  }

  @NonNull
  public static SelectPrizeSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPrizeSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPrizeSingleItemLayoutBinding>inflateInternal(inflater, R.layout.select_prize_single_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPrizeSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and without parent layout params, so the
    // caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPrizeSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPrizeSingleItemLayoutBinding>inflateInternal(inflater, R.layout.select_prize_single_item_layout, null, false, component);
  }

  @NonNull
  public static SelectPrizeSingleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPrizeSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from select_prize_single_item_layout, because bind
    // picks the binding class by that layout id.
    return (SelectPrizeSingleItemLayoutBinding)bind(component, view, R.layout.select_prize_single_item_layout);
  }
}
