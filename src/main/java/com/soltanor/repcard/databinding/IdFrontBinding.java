/*
 * Exposes the twelve views of the id_front layout as public final fields and provides factories
 * that inflate that layout or bind an existing tree of it. rltFront is the layout's root, as the
 * subclass reads it from slot 0 of the mapped views. The overloads without a component look up the
 * default component and delegate to the deprecated ones, and every path ends in the base class
 * with R.layout.id_front.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class IdFrontBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameCompany;

  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final ImageView ivCardBgImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final ConstraintLayout parentIdBadge;

  @NonNull
  public final RelativeLayout rltFront;

  @NonNull
  public final TextView tvBuisnessName;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final TextView tvIdName;

  @NonNull
  public final AppCompatTextView tvPlaceHolder;

  @NonNull
  public final TextView tvRole;

  /**
   * The base class takes the root and the observed-field count first; each view argument is then
   * stored unchanged in the field named like it.
   */
  protected IdFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameCompany, FrameLayout frameProfile, ImageView ivCardBgImage,
      ImageView ivUserImage, LinearLayout llBottomBg, ConstraintLayout parentIdBadge,
      RelativeLayout rltFront, TextView tvBuisnessName, AppCompatTextView tvCompanyName,
      TextView tvIdName, AppCompatTextView tvPlaceHolder, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCompany = frameCompany;
    this.frameProfile = frameProfile;
    this.ivCardBgImage = ivCardBgImage;
    this.ivUserImage = ivUserImage;
    this.llBottomBg = llBottomBg;
    this.parentIdBadge = parentIdBadge;
    this.rltFront = rltFront;
    this.tvBuisnessName = tvBuisnessName;
    this.tvCompanyName = tvCompanyName;
    this.tvIdName = tvIdName;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvRole = tvRole;
  }

  @NonNull
  public static IdFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdFrontBinding>inflateInternal(inflater, R.layout.id_front, root, attachToRoot, component);
  }

  @NonNull
  public static IdFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<IdFrontBinding>inflateInternal(inflater, R.layout.id_front, null, false, component);
  }

  @NonNull
  public static IdFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a tree built from id_front, since that layout id decides which
    // binding type the base class returns and so whether this cast holds.
    return (IdFrontBinding)bind(component, view, R.layout.id_front);
  }
}
