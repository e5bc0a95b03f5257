/*
 * Declares the five views of the review pallet layout and the static methods that inflate it or
 * attach to an already inflated view. It has no bindable variables, so a binding gives typed
 * access to the views and nothing more. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which delegate to
 * ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are assigned once in the constructor and never change.
 */
public abstract class ItemReviewPalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView ivBorder;

  /**
   * A CircleImageView from the de.hdodenhof library.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivLockImage;

  /**
   * Filled from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The subclass passes its views in this parameter order, so the order must match the subclass
   * call.
   */
  protected ItemReviewPalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ImageView ivBorder, CircleImageView ivImage, ImageView ivLockImage,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivBorder = ivBorder;
    this.ivImage = ivImage;
    this.ivLockImage = ivLockImage;
    this.parent = parent;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemReviewPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_review_pallet, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemReviewPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewPalletBinding>inflateInternal(inflater, R.layout.item_review_pallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewPalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_review_pallet, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemReviewPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewPalletBinding>inflateInternal(inflater, R.layout.item_review_pallet, null, false, component);
  }

  /**
   * The view must already have been inflated from item_review_pallet.
   */
  public static ItemReviewPalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReviewPalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewPalletBinding)bind(component, view, R.layout.item_review_pallet);
  }
}
