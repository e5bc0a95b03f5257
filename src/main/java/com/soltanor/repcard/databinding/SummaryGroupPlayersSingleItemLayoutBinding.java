/*
 * Exposes the seven views of a single group-player item as final fields, and offers static
 * factories that either inflate the item layout or attach to an already inflated view. Each
 * inflate overload ends in inflateInternal with R.layout.summary_group_players_single_item_layout,
 * and each bind overload ends in ViewDataBinding.bind with the same layout id. The instance
 * returned is therefore the concrete subclass registered for that id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Abstract, so instances come only from inflate or bind, which build the concrete subclass that
 * fills these fields.
 */
public abstract class SummaryGroupPlayersSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImageOrName;

  @NonNull
  public final AppCompatImageView ivPlayerImage;

  @NonNull
  public final TextView tvLastScoredTxt;

  @NonNull
  public final TextView tvLastScoredValue;

  @NonNull
  public final TextView tvNameInitials;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPoints;

  /**
   * Callable only by subclasses; _localFieldCount goes straight to ViewDataBinding and sizes its
   * table of observed fields. The views are stored exactly as passed, so a subclass must supply
   * them in this parameter order.
   */
  protected SummaryGroupPlayersSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardImageOrName, AppCompatImageView ivPlayerImage,
      TextView tvLastScoredTxt, TextView tvLastScoredValue, TextView tvNameInitials,
      TextView tvPlayerName, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageOrName = cardImageOrName;
    this.ivPlayerImage = ivPlayerImage;
    this.tvLastScoredTxt = tvLastScoredTxt;
    this.tvLastScoredValue = tvLastScoredValue;
    this.tvNameInitials = tvNameInitials;
    this.tvPlayerName = tvPlayerName;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static SummaryGroupPlayersSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryGroupPlayersSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters for the item, and the item
    // is also added to root only when attachToRoot is true.
    return ViewDataBinding.<SummaryGroupPlayersSingleItemLayoutBinding>inflateInternal(inflater, R.layout.summary_group_players_single_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryGroupPlayersSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryGroupPlayersSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SummaryGroupPlayersSingleItemLayoutBinding>inflateInternal(inflater, R.layout.summary_group_players_single_item_layout, null, false, component);
  }

  public static SummaryGroupPlayersSingleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryGroupPlayersSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this item layout; the cast relies on the binding
    // found for that layout id being of this type.
    return (SummaryGroupPlayersSingleItemLayoutBinding)bind(component, view, R.layout.summary_group_players_single_item_layout);
  }
}
