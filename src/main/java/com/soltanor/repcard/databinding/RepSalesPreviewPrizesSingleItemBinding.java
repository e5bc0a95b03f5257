/*
 * Declares typed view references for one prize preview row, namely a container, a prize icon
 * image, a text view named ivPunishmentEmoji and a title, plus two bindable values, isPunishment
 * and prize. Subclasses implement the two setters, and the getters return the last stored values,
 * which are null until set. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind for the same layout resource, with DataBindingUtil's default component filled in when
 * the caller gives none.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize;

public abstract class RepSalesPreviewPrizesSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivPrizeIcon;

  @NonNull
  public final AppCompatTextView ivPunishmentEmoji;

  @NonNull
  public final TextView tvPrizeTitle;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and unboxing it needs a
   * null check first.
   */
  @Bindable
  protected Boolean mIsPunishment;

  /**
   * Null until setPrize is called, and getPrize returns it as stored.
   */
  @Bindable
  protected SummaryPrize mPrize;

  /**
   * Each view is stored once from the caller's bindings and stays final.
   */
  protected RepSalesPreviewPrizesSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, AppCompatImageView ivPrizeIcon,
      AppCompatTextView ivPunishmentEmoji, TextView tvPrizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivPrizeIcon = ivPrizeIcon;
    this.ivPunishmentEmoji = ivPunishmentEmoji;
    this.tvPrizeTitle = tvPrizeTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a change to this value reaches the views.
   */
  public abstract void setIsPunishment(@Nullable Boolean isPunishment);

  @Nullable
  public Boolean getIsPunishment() {
    return mIsPunishment;
  }

  public abstract void setPrize(@Nullable SummaryPrize prize);

  @Nullable
  public SummaryPrize getPrize() {
    return mPrize;
  }

  @NonNull
  public static RepSalesPreviewPrizesSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot true adds the row to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepSalesPreviewPrizesSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepSalesPreviewPrizesSingleItemBinding>inflateInternal(inflater, R.layout.rep_sales_preview_prizes_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static RepSalesPreviewPrizesSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepSalesPreviewPrizesSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row unattached.
    return ViewDataBinding.<RepSalesPreviewPrizesSingleItemBinding>inflateInternal(inflater, R.layout.rep_sales_preview_prizes_single_item, null, false, component);
  }

  @NonNull
  public static RepSalesPreviewPrizesSingleItemBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepSalesPreviewPrizesSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RepSalesPreviewPrizesSingleItemBinding)bind(component, view, R.layout.rep_sales_preview_prizes_single_item);
  }
}
