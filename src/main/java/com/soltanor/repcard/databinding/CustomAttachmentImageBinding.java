/*
 * Gives typed access to the views of custom_attachment_image and holds three bindable variables: a
 * right-padding Integer, a list-size Integer and a CustomItemPojo. A caller inflates or binds
 * through the static factories, which resolve to that layout id. It then pushes values through the
 * abstract setters that the concrete subclass implements, while the getters just read back the
 * protected fields. Of the three, the list size is the one the subclass turns into visibility of
 * the zero-state panel versus the attachment list.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class CustomAttachmentImageBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor from the subclass's binding array and
   * stay non-null for the life of the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attachmentNameTv;

  @NonNull
  public final android.widget.ImageView ivNotesImage;

  /**
   * Zero-state panel, set to the opposite visibility of rvEnergyBillAttachment whenever the list
   * size is bound, so one of the two is shown.
   */
  @NonNull
  public final RelativeLayout rlEnergyUploadZeroState;

  @NonNull
  public final RelativeLayout rlInternalEnergyParent;

  /**
   * Attachment list; the subclass hides it when the list size is 0 or null and shows it otherwise.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEnergyBillAttachment;

  @NonNull
  public final android.widget.TextView tvAddBill;

  @NonNull
  public final android.widget.TextView tvNotesNotAdded;

  @Bindable
  protected Integer mShowRightPadding;

  /**
   * Nullable; the subclass unboxes a null size as 0 and therefore shows the zero state.
   */
  @Bindable
  protected Integer mListSize;

  @Bindable
  protected CustomItemPojo mData;

  protected CustomAttachmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView addTv,
      androidx.appcompat.widget.AppCompatTextView attachmentNameTv,
      android.widget.ImageView ivNotesImage, RelativeLayout rlEnergyUploadZeroState,
      RelativeLayout rlInternalEnergyParent, androidx.recyclerview.widget.RecyclerView rvEnergyBillAttachment,
      android.widget.TextView tvAddBill, android.widget.TextView tvNotesNotAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.attachmentNameTv = attachmentNameTv;
    this.ivNotesImage = ivNotesImage;
    this.rlEnergyUploadZeroState = rlEnergyUploadZeroState;
    this.rlInternalEnergyParent = rlInternalEnergyParent;
    this.rvEnergyBillAttachment = rvEnergyBillAttachment;
    this.tvAddBill = tvAddBill;
    this.tvNotesNotAdded = tvNotesNotAdded;
  }

  public abstract void setShowRightPadding(@Nullable Integer ShowRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  public abstract void setListSize(@Nullable Integer ListSize);

  @Nullable
  public Integer getListSize() {
    return mListSize;
  }

  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  @NonNull
  public static CustomAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAttachmentImageBinding>inflateInternal(inflater, R.layout.custom_attachment_image, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CustomAttachmentImageBinding>inflateInternal(inflater, R.layout.custom_attachment_image, null, false, component);
  }

  public static CustomAttachmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAttachmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from custom_attachment_image; the cast assumes that layout.
    return (CustomAttachmentImageBinding)bind(component, view, R.layout.custom_attachment_image);
  }
}
