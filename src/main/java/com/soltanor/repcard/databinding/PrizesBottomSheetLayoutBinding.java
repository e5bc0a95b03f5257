/*
 * Data binding class for prizes_bottom_sheet_layout, with ten public view fields set once in the
 * protected constructor and static inflate and bind entry points. It extends ViewDataBinding and
 * builds no instance itself. Every entry point hands the layout id and a binding component to
 * ViewDataBinding, and the result is typed as this abstract class. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class PrizesBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivPrizeIcon;

  @NonNull
  public final LinearLayoutCompat llHeading;

  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatTextView tvPlaceholder;

  @NonNull
  public final TextView tvPrizeDescription;

  @NonNull
  public final AppCompatTextView tvPrizeIcon;

  @NonNull
  public final TextView tvPrizeName;

  /**
   * Protected, so only a subclass can create an instance. The binding component, root and local
   * field count go to ViewDataBinding, and the ten views are stored as given, with no null check
   * here.
   */
  protected PrizesBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatImageView ivPlaceholder, AppCompatImageView ivPrizeIcon,
      LinearLayoutCompat llHeading, RelativeLayout rlContentLayout, ScrollView svContent,
      AppCompatTextView tvPlaceholder, TextView tvPrizeDescription, AppCompatTextView tvPrizeIcon,
      TextView tvPrizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPrizeIcon = ivPrizeIcon;
    this.llHeading = llHeading;
    this.rlContentLayout = rlContentLayout;
    this.svContent = svContent;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPrizeDescription = tvPrizeDescription;
    this.tvPrizeIcon = tvPrizeIcon;
    this.tvPrizeName = tvPrizeName;
  }

  @NonNull
  public static PrizesBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizesBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class; layout id, root, attach
    // flag and component are passed through unchanged.
    return ViewDataBinding.<PrizesBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.prizes_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrizesBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizesBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with no root and no attach, so the root's layout attributes
    // get no parent LayoutParams.
    return ViewDataBinding.<PrizesBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.prizes_bottom_sheet_layout, null, false, component);
  }

  public static PrizesBottomSheetLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrizesBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding, and this cast is what types the result; it
    // throws ClassCastException if the binding produced for the view is not of this class.
    return (PrizesBottomSheetLayoutBinding)bind(component, view, R.layout.prizes_bottom_sheet_layout);
  }
}
