/*
 * Holds typed references to the views of the items_doc layout and one bindable ContactAttachment,
 * attachment, whose setter is abstract. Every static inflate and bind path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.items_doc, which yields a concrete
 * subclass that implements setAttachment. Callers inflate or bind, then set the attachment;
 * getAttachment only returns what the setter last stored.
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

/**
 * The view fields are final and fixed at construction, so they stay valid for the binding's whole
 * life.
 */
public abstract class ItemsDocBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView clickableView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView wvMedia;

  /**
   * Null is accepted by the setter and the getter.
   */
  @Bindable
  protected ContactAttachment mAttachment;

  /**
   * The argument order must match the order in which a subclass passes its mapped views.
   */
  protected ItemsDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ConstraintLayout clIcon, ImageView clickableView,
      ImageView ivMore, CircleImageView ivUserPic, TextView tvFirstLetter, TextView tvName,
      TextView tvTime, ImageView wvMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clIcon = clIcon;
    this.clickableView = clickableView;
    this.ivMore = ivMore;
    this.ivUserPic = ivUserPic;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.wvMedia = wvMedia;
  }

  /**
   * Left to the subclass, which decides how the attachment marks bindings dirty.
   */
  public abstract void setAttachment(@Nullable ContactAttachment attachment);

  @Nullable
  public ContactAttachment getAttachment() {
    return mAttachment;
  }

  /**
   * Uses the default DataBindingComponent, so it is the usual entry point.
   */
  @NonNull
  public static ItemsDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemsDocBinding>inflateInternal(inflater, R.layout.items_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemsDocBinding>inflateInternal(inflater, R.layout.items_doc, null, false, component);
  }

  @NonNull
  public static ItemsDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from items_doc.
    return (ItemsDocBinding)bind(component, view, R.layout.items_doc);
  }
}
