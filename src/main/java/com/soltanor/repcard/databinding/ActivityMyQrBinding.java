/*
 * Exposes six views of the activity_my_qr layout (a scan button, three action cards, a close icon
 * and the QR image) as typed final fields. A subclass supplies the view references through the
 * protected constructor. The static inflate and bind methods build such a binding from
 * R.layout.activity_my_qr. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones that do the work.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActivityMyQrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScanQr;

  @NonNull
  public final CardView cvCopy;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQR;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  protected ActivityMyQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScanQr, CardView cvCopy, CardView cvSave, CardView cvShare,
      AppCompatImageView ivClose, AppCompatImageView ivQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanQr = btnScanQr;
    this.cvCopy = cvCopy;
    this.cvSave = cvSave;
    this.cvShare = cvShare;
    this.ivClose = ivClose;
    this.ivQR = ivQR;
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, not attached), so the caller must add the root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, null, false, component);
  }

  public static ActivityMyQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one, and casts the
    // result to this type.
    return (ActivityMyQrBinding)bind(component, view, R.layout.activity_my_qr);
  }
}
