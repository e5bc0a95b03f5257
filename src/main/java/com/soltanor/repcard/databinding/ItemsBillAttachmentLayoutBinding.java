/*
 * Holds typed references to the views of the items_bill_attachment_layout and a single bindable
 * String, model, whose setter is left to a subclass. Every static inflate and bind path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.items_bill_attachment_layout, which
 * returns a concrete subclass such as ItemsBillAttachmentLayoutBindingImpl. Callers inflate or
 * bind, then call setModel; getModel only returns what the setter last stored.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and set once in the constructor; the root ConstraintLayout is also
 * exposed as clEnergyUploadItem.
 */
public abstract class ItemsBillAttachmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEnergyUploadItem;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final AppCompatImageView ivImgUrl;

  @NonNull
  public final RelativeLayout rlEnergyBillUpload;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  /**
   * Null is accepted; the subclass passes it on to the image loading adapter.
   */
  @Bindable
  protected String mModel;

  /**
   * The argument order must match the subclass constructor, which casts each view from its mapped
   * slot.
   */
  protected ItemsBillAttachmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEnergyUploadItem, AppCompatImageView imgDelete,
      CircleImageView imgUser, AppCompatImageView ivImgUrl, RelativeLayout rlEnergyBillUpload,
      TextView tvFileSize, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnergyUploadItem = clEnergyUploadItem;
    this.imgDelete = imgDelete;
    this.imgUser = imgUser;
    this.ivImgUrl = ivImgUrl;
    this.rlEnergyBillUpload = rlEnergyBillUpload;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent, so it is the usual entry point.
   */
  @NonNull
  public static ItemsBillAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsBillAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemsBillAttachmentLayoutBinding>inflateInternal(inflater, R.layout.items_bill_attachment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsBillAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsBillAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemsBillAttachmentLayoutBinding>inflateInternal(inflater, R.layout.items_bill_attachment_layout, null, false, component);
  }

  @NonNull
  public static ItemsBillAttachmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsBillAttachmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from items_bill_attachment_layout.
    return (ItemsBillAttachmentLayoutBinding)bind(component, view, R.layout.items_bill_attachment_layout);
  }
}
