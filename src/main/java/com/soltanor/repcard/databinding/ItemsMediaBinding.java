/*
 * Declares the view fields and the bound ContactAttachment for the items_media layout, and offers
 * static ways to inflate that layout or bind an existing view to it. Every inflate and bind
 * overload without a component argument forwards to its deprecated twin using DataBindingUtil's
 * default component. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.items_media. Subclasses receive the resolved views through the constructor and
 * implement setAttachment.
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
import com.soltanor.repcard.model.ContactAttachment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemsMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by getAttachment and by subclasses when binding. It stays null until setAttachment is
   * called.
   */
  @Bindable
  protected ContactAttachment mAttachment;

  /**
   * Each view is assigned once here and never changes afterwards, so the public fields stay valid
   * for the binding's whole life.
   */
  protected ItemsMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ImageView ivMedia, ImageView ivMore, ImageView ivPlayBtn,
      CircleImageView ivUserPic, TextView tvFirstLetter, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivMedia = ivMedia;
    this.ivMore = ivMore;
    this.ivPlayBtn = ivPlayBtn;
    this.ivUserPic = ivUserPic;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that the concrete binding decides how a new attachment marks the views dirty and
   * triggers a rebind.
   */
  public abstract void setAttachment(@Nullable ContactAttachment attachment);

  @Nullable
  public ContactAttachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static ItemsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsMediaBinding>inflateInternal(inflater, R.layout.items_media, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false makes the inflated layout stand alone, with no layout
    // parameters taken from a parent.
    return ViewDataBinding.<ItemsMediaBinding>inflateInternal(inflater, R.layout.items_media, null, false, component);
  }

  @Deprecated
  public static ItemsMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemsMediaBinding)bind(component, view, R.layout.items_media);
  }

  /**
   * Binds an already inflated view using the default component, through the deprecated overload
   * above.
   */
  public static ItemsMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
