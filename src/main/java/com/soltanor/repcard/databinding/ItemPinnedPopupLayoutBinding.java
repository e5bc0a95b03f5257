/*
 * Declares the typed handle for the pinned-item popup layout. It holds five view references,
 * including a first-letter label but no online indicator, plus a nullable RoomUserData model.
 * Instances come from static inflate methods using R.layout.item_pinned_popup_layout, or from bind
 * over a tree already inflated from it; every path ends in ViewDataBinding with that layout id.
 * setModel, supplied by a subclass, writes the shared mModel field, and getModel reads it back.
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

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.model.RoomUserData;

public abstract class ItemPinnedPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ConstraintLayout parentOne;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the last model passed to setModel, or null before any call.
   */
  @Bindable
  protected RoomUserData mModel;

  /**
   * Stores all five views before binding starts; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemPinnedPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CircleImageView ivImage, ConstraintLayout parentOne,
      TextView tvFirstLetter, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.parentOne = parentOne;
    this.tvFirstLetter = tvFirstLetter;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations must accept null and schedule the view updates.
   */
  public abstract void setModel(@Nullable RoomUserData Model);

  @Nullable
  public RoomUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPinnedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not configure one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the tree is added to it.
    return (ItemPinnedPopupLayoutBinding)ViewDataBinding.<ItemPinnedPopupLayoutBinding>inflateInternal(inflater, R.layout.item_pinned_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinnedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller places the returned root.
    return (ItemPinnedPopupLayoutBinding)ViewDataBinding.<ItemPinnedPopupLayoutBinding>inflateInternal(inflater, R.layout.item_pinned_popup_layout, null, false, component);
  }

  public static ItemPinnedPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPinnedPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pinned_popup_layout.
    return (ItemPinnedPopupLayoutBinding)bind(component, view, R.layout.item_pinned_popup_layout);
  }
}
