/*
 * Gives typed access to the twelve views of custom_attachment_item_layout and carries one String
 * variable, model. The static inflate and bind overloads resolve to that layout id and return the
 * concrete subclass. That subclass's setModel stores the string and schedules a rebind that passes
 * it to imageFromUrlRoundCorner for ivImgUrl. The constructor only copies view references into
 * final fields, so each field below is set once per binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class CustomAttachmentItemLayoutBinding extends ViewDataBinding {
  /**
   * Root of the item layout, taken from slot 0 of the binding array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEnergyUploadItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIcon;

  @NonNull
  public final LinearLayout descRl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDelete;

  /**
   * Circular image view from an external library; this binding only holds its reference.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgUser;

  /**
   * The only view the subclass writes to: it receives the model string through
   * imageFromUrlRoundCorner.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImgUrl;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout pdfLayout;

  @NonNull
  public final RelativeLayout rlEnergyBillUpload;

  @NonNull
  public final android.widget.TextView tvFileCreatedAt;

  @NonNull
  public final android.widget.TextView tvFirstLetter;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Nullable string passed straight to the image call; getModel returns it unchanged.
   */
  @Bindable
  protected String mModel;

  protected CustomAttachmentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clEnergyUploadItem,
      androidx.constraintlayout.widget.ConstraintLayout clIcon, LinearLayout descRl,
      androidx.appcompat.widget.AppCompatImageView imgDelete,
      de.hdodenhof.circleimageview.CircleImageView imgUser,
      androidx.appcompat.widget.AppCompatImageView ivImgUrl, android.widget.ImageView ivMore,
      androidx.constraintlayout.widget.ConstraintLayout pdfLayout, RelativeLayout rlEnergyBillUpload,
      android.widget.TextView tvFileCreatedAt, android.widget.TextView tvFirstLetter,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnergyUploadItem = clEnergyUploadItem;
    this.clIcon = clIcon;
    this.descRl = descRl;
    this.imgDelete = imgDelete;
    this.imgUser = imgUser;
    this.ivImgUrl = ivImgUrl;
    this.ivMore = ivMore;
    this.pdfLayout = pdfLayout;
    this.rlEnergyBillUpload = rlEnergyBillUpload;
    this.tvFileCreatedAt = tvFileCreatedAt;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static CustomAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; prefer it over the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is inflated against the parent's layout params but not
    // added, which suits list item holders.
    return ViewDataBinding.<CustomAttachmentItemLayoutBinding>inflateInternal(inflater, R.layout.custom_attachment_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<CustomAttachmentItemLayoutBinding>inflateInternal(inflater, R.layout.custom_attachment_item_layout, null, false, component);
  }

  public static CustomAttachmentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAttachmentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from custom_attachment_item_layout.
    return (CustomAttachmentItemLayoutBinding)bind(component, view, R.layout.custom_attachment_item_layout);
  }
}
