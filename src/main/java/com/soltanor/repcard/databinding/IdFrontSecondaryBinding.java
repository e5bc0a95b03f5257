/*
 * Exposes the twelve views of the id_front_secondary layout as public final fields and offers
 * factories that inflate that layout or bind a tree already built from it. It carries a second
 * company frame and a second card background image next to the single profile frame and user
 * image. Overloads without a component argument fetch the default component and forward to the
 * deprecated overloads, which call the base class with R.layout.id_front_secondary. The base class
 * creates the concrete binding, which passes the located views to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class IdFrontSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameCompany;

  @NonNull
  public final FrameLayout frameCompany2;

  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final ImageView ivCardBgImage;

  @NonNull
  public final ImageView ivCardBgImage2;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final ConstraintLayout parentIdBadge;

  @NonNull
  public final RelativeLayout rltFrontSecondary;

  @NonNull
  public final TextView tvBuisnessName;

  @NonNull
  public final TextView tvIdName;

  @NonNull
  public final TextView tvRole;

  /**
   * The root and observed-field count go to the base class first; each view is then stored
   * unchanged in its same-named field, including the paired frameCompany2 and ivCardBgImage2.
   */
  protected IdFrontSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameCompany, FrameLayout frameCompany2, FrameLayout frameProfile,
      ImageView ivCardBgImage, ImageView ivCardBgImage2, ImageView ivUserImage,
      LinearLayout llBottomBg, ConstraintLayout parentIdBadge, RelativeLayout rltFrontSecondary,
      TextView tvBuisnessName, TextView tvIdName, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCompany = frameCompany;
    this.frameCompany2 = frameCompany2;
    this.frameProfile = frameProfile;
    this.ivCardBgImage = ivCardBgImage;
    this.ivCardBgImage2 = ivCardBgImage2;
    this.ivUserImage = ivUserImage;
    this.llBottomBg = llBottomBg;
    this.parentIdBadge = parentIdBadge;
    this.rltFrontSecondary = rltFrontSecondary;
    this.tvBuisnessName = tvBuisnessName;
    this.tvIdName = tvIdName;
    this.tvRole = tvRole;
  }

  @NonNull
  public static IdFrontSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdFrontSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so a mismatch between this layout's view types and the
    // field types shows up here as a ClassCastException.
    return ViewDataBinding.<IdFrontSecondaryBinding>inflateInternal(inflater, R.layout.id_front_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static IdFrontSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdFrontSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root stays detached and has no container layout
    // parameters until the caller attaches it.
    return ViewDataBinding.<IdFrontSecondaryBinding>inflateInternal(inflater, R.layout.id_front_secondary, null, false, component);
  }

  @NonNull
  public static IdFrontSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdFrontSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from id_front_secondary, because that layout id decides which binding the
    // base class returns and so whether this cast to IdFrontSecondaryBinding holds.
    return (IdFrontSecondaryBinding)bind(component, view, R.layout.id_front_secondary);
  }
}
