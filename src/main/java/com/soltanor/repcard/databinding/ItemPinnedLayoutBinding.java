/*
 * Declares the typed handle for the pinned-item row layout. It has six view references, including
 * an online indicator and a first-letter label, plus a nullable RoomUserData model. Instances come
 * from static inflate methods built on R.layout.item_pinned_layout, or from bind over an existing
 * tree; each reaches ViewDataBinding with that layout id. A subclass's setModel fills mModel,
 * getModel returns it, and the subclass copies the model's values into the six views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemPinnedLayoutBinding extends ViewDataBinding {
  /**
   * Bound by id in the subclass and never written by the binding pass.
   */
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ConstraintLayout parentOne;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setModel runs; the binding reads it on every pass.
   */
  @Bindable
  protected RoomUserData mModel;

  /**
   * All six views are stored before any binding occurs, so later passes can write to them without
   * checks.
   */
  protected ItemPinnedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CircleImageView ivImage, ImageView ivOnline,
      ConstraintLayout parentOne, TextView tvFirstLetter, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.ivOnline = ivOnline;
    this.parentOne = parentOne;
    this.tvFirstLetter = tvFirstLetter;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the value and schedule executeBindings; null clears the title.
   */
  public abstract void setModel(@Nullable RoomUserData Model);

  @Nullable
  public RoomUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params, and attachToRoot decides whether the tree is added to it.
    return (ItemPinnedLayoutBinding)ViewDataBinding.<ItemPinnedLayoutBinding>inflateInternal(inflater, R.layout.item_pinned_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root itself.
    return (ItemPinnedLayoutBinding)ViewDataBinding.<ItemPinnedLayoutBinding>inflateInternal(inflater, R.layout.item_pinned_layout, null, false, component);
  }

  public static ItemPinnedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPinnedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast requires the view to come from item_pinned_layout.
    return (ItemPinnedLayoutBinding)bind(component, view, R.layout.item_pinned_layout);
  }
}
