/*
 * Declares the binding for the company user marker layout, exposing a container, a circular user
 * image, two border image views and a text view, with no bindable variables. Callers reach these
 * views directly to set the image, the borders and the text. The static inflate and bind overloads
 * go through the data binding library with R.layout.company_user_marker, and the overloads without
 * a component use the default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CompanyUserMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView mainBorder;

  @NonNull
  public final ImageView tvBorder;

  @NonNull
  public final TextView tvFirstLetter;

  /**
   * Views arrive in the order clIcon, ivImage, mainBorder, tvBorder, tvFirstLetter; a subclass has
   * to pass its mapped views in exactly this order, since the constructor takes the five views as
   * separate parameters.
   */
  protected CompanyUserMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CircleImageView ivImage, ImageView mainBorder, ImageView tvBorder,
      TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.mainBorder = mainBorder;
    this.tvBorder = tvBorder;
    this.tvFirstLetter = tvFirstLetter;
  }

  @NonNull
  public static CompanyUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CompanyUserMarkerBinding>inflateInternal(inflater, R.layout.company_user_marker, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyUserMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the view free to be added or drawn
    // elsewhere by the caller.
    return ViewDataBinding.<CompanyUserMarkerBinding>inflateInternal(inflater, R.layout.company_user_marker, null, false, component);
  }

  public static CompanyUserMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyUserMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that was not inflated from R.layout.company_user_marker makes this cast fail.
    return (CompanyUserMarkerBinding)bind(component, view, R.layout.company_user_marker);
  }
}
