/*
 * Exposes the eleven views of the id_back layout as public final fields and supplies factories
 * that inflate the layout or bind a tree already built from it. One of those fields, rltBack, is
 * the layout's root container, as the subclass takes it from slot 0 of the mapped views. Factories
 * without a component argument fetch the default component and forward to the deprecated
 * overloads, which reach the base class with R.layout.id_back.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class IdBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout linearBadgeContainer;

  @NonNull
  public final ConstraintLayout rltBack;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final AppCompatTextView tvBadgeValue;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvUrlVerify;

  @NonNull
  public final TextView tvVerifyLabel;

  @NonNull
  public final View viewLineEnd;

  @NonNull
  public final View viewLineStart;

  @NonNull
  public final AppCompatImageView wvLicense;

  /**
   * Arguments arrive already cast by the subclass; the base class takes the root and
   * observed-field count, and each view is then kept in its same-named field.
   */
  protected IdBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode, LinearLayout linearBadgeContainer, ConstraintLayout rltBack,
      TextView tvBadge, AppCompatTextView tvBadgeValue, TextView tvDisclaimer, TextView tvUrlVerify,
      TextView tvVerifyLabel, View viewLineEnd, View viewLineStart, AppCompatImageView wvLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.linearBadgeContainer = linearBadgeContainer;
    this.rltBack = rltBack;
    this.tvBadge = tvBadge;
    this.tvBadgeValue = tvBadgeValue;
    this.tvDisclaimer = tvDisclaimer;
    this.tvUrlVerify = tvUrlVerify;
    this.tvVerifyLabel = tvVerifyLabel;
    this.viewLineEnd = viewLineEnd;
    this.viewLineStart = viewLineStart;
    this.wvLicense = wvLicense;
  }

  @NonNull
  public static IdBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdBackBinding>inflateInternal(inflater, R.layout.id_back, root, attachToRoot, component);
  }

  @NonNull
  public static IdBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root and it starts without
    // container layout parameters.
    return ViewDataBinding.<IdBackBinding>inflateInternal(inflater, R.layout.id_back, null, false, component);
  }

  @NonNull
  public static IdBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on a tree already built from id_back; passing R.layout.id_back is what
    // makes the cast to IdBackBinding valid.
    return (IdBackBinding)bind(component, view, R.layout.id_back);
  }
}
