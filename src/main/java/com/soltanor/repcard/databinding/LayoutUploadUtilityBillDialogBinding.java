/*
 * Holds typed references to the views of the layout_upload_utility_bill_dialog layout and offers
 * static factories that create or attach a binding for it. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those overloads pass this layout's id to ViewDataBinding.inflateInternal, and the bind overloads
 * follow the same forwarding path through ViewDataBinding.bind. Every view field is final and set
 * once in the constructor, so a subclass must have located all views before calling it, and
 * callers read the fields directly after inflate or bind returns.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;

/**
 * Abstract, so only a subclass that has found each view in the inflated tree can supply the
 * constructor arguments; callers get instances only through inflate or bind.
 */
public abstract class LayoutUploadUtilityBillDialogBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout attachmentTypeTabLayout;

  @NonNull
  public final ConstraintLayout attachmentsLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivUploadPhoto;

  @NonNull
  public final RecyclerView recyclerAttachments;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TabItem tabAll;

  @NonNull
  public final TabItem tabFiles;

  @NonNull
  public final TabItem tabPhotos;

  @NonNull
  public final TabItem tabVideos;

  @NonNull
  public final ConstraintLayout takePhotoLayout;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvUploadAttachments;

  @NonNull
  public final TextView tvUploadPhoto;

  @NonNull
  public final ConstraintLayout uploadPhotoLayout;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks. The view
   * arguments are stored by position, so a subclass must pass them in exactly this parameter
   * order, where tabFiles comes before tabPhotos and tabVideos.
   */
  protected LayoutUploadUtilityBillDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout attachmentTypeTabLayout, ConstraintLayout attachmentsLayout,
      AppCompatButton btnCancel, AppCompatButton btnDone, ImageView ivClose, ImageView ivTakePhoto,
      ImageView ivUploadPhoto, RecyclerView recyclerAttachments, View separator1, View separator2,
      View separator3, TabItem tabAll, TabItem tabFiles, TabItem tabPhotos, TabItem tabVideos,
      ConstraintLayout takePhotoLayout, TextView textHeader, TextView tvTakePhoto,
      TextView tvUploadAttachments, TextView tvUploadPhoto, ConstraintLayout uploadPhotoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentTypeTabLayout = attachmentTypeTabLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.ivTakePhoto = ivTakePhoto;
    this.ivUploadPhoto = ivUploadPhoto;
    this.recyclerAttachments = recyclerAttachments;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.tabAll = tabAll;
    this.tabFiles = tabFiles;
    this.tabPhotos = tabPhotos;
    this.tabVideos = tabVideos;
    this.takePhotoLayout = takePhotoLayout;
    this.textHeader = textHeader;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUploadAttachments = tvUploadAttachments;
    this.tvUploadPhoto = tvUploadPhoto;
    this.uploadPhotoLayout = uploadPhotoLayout;
  }

  @NonNull
  public static LayoutUploadUtilityBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil currently holds, so callers that never
    // pick a component go through the same path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUploadUtilityBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout parameters for the inflated root; attachToRoot
    // decides whether the new tree is also added to root.
    return ViewDataBinding.<LayoutUploadUtilityBillDialogBinding>inflateInternal(inflater, R.layout.layout_upload_utility_bill_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUploadUtilityBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding as above, but ends in an inflation with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUploadUtilityBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from a container; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutUploadUtilityBillDialogBinding>inflateInternal(inflater, R.layout.layout_upload_utility_bill_dialog, null, false, component);
  }

  public static LayoutUploadUtilityBillDialogBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from this layout instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUploadUtilityBillDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // selects which concrete binding is built for the view.
    return (LayoutUploadUtilityBillDialogBinding)bind(component, view, R.layout.layout_upload_utility_bill_dialog);
  }
}
