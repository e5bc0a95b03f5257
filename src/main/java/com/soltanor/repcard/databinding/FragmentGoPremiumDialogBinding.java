/*
 * Exposes the views of the fragment_go_premium_dialog layout as typed final fields and holds two
 * bindable variables, an item click listener and the dialog fragment, that layout expressions can
 * read. Instances are made through the static inflate and bind factories, which fill in the
 * default binding component when none is given and resolve the concrete subclass through
 * ViewDataBinding for R.layout.fragment_go_premium_dialog. The variable setters are abstract, so
 * whether setting a variable schedules a rebind is decided by the subclass, while the getters just
 * return the stored field.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentGoPremiumDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnLetsGo;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chip6;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final Guideline guideVerticalEnd;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RecyclerView subsListing;

  @NonNull
  public final AppCompatImageView topCown;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvHeaderInfo;

  @NonNull
  public final TextView tvfeaturePriceInfo;

  @NonNull
  public final View viewSpace;

  /**
   * Holds the last value passed to setItemClickListener; it stays null until a listener is set,
   * and the getter returns it as is.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Holds the last fragment given to setFragment, null until set; marked Bindable so layout
   * expressions can refer to it by variable name.
   */
  @Bindable
  protected BottomGoPremiumFragment mFragment;

  /**
   * Each view argument is stored once in a final field; the subclass decides which slot of its
   * bound view array feeds each parameter, so the argument order here must match its super call
   * exactly.
   */
  protected FragmentGoPremiumDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgImg, AppCompatImageView btnBack,
      AppCompatButton btnLetsGo, Chip chip2, Chip chip3, Chip chip4, Chip chip5, Chip chip6,
      Guideline guideTop, Guideline guideVertical, Guideline guideVerticalEnd,
      ContentLoadingProgressBar progress, RecyclerView subsListing, AppCompatImageView topCown,
      AppCompatTextView tvHeader, TextView tvHeaderInfo, TextView tvfeaturePriceInfo, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.btnBack = btnBack;
    this.btnLetsGo = btnLetsGo;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.guideTop = guideTop;
    this.guideVertical = guideVertical;
    this.guideVerticalEnd = guideVerticalEnd;
    this.progress = progress;
    this.subsListing = subsListing;
    this.topCown = topCown;
    this.tvHeader = tvHeader;
    this.tvHeaderInfo = tvHeaderInfo;
    this.tvfeaturePriceInfo = tvfeaturePriceInfo;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored and whether a rebind follows.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Same contract as the listener setter: the subclass chooses whether storing the fragment also
   * schedules a binding pass.
   */
  public abstract void setFragment(@Nullable BottomGoPremiumFragment fragment);

  @Nullable
  public BottomGoPremiumFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGoPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's root and attach semantics and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoPremiumDialogBinding>inflateInternal(inflater, R.layout.fragment_go_premium_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, the same as passing a null root and attachToRoot false.
    return ViewDataBinding.<FragmentGoPremiumDialogBinding>inflateInternal(inflater, R.layout.fragment_go_premium_dialog, null, false, component);
  }

  public static FragmentGoPremiumDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentGoPremiumDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_go_premium_dialog; the cast assumes
    // that layout maps to this type.
    return (FragmentGoPremiumDialogBinding)bind(component, view, R.layout.fragment_go_premium_dialog);
  }
}
