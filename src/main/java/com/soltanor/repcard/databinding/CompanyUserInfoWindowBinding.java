/*
 * Declares the binding for the company user info window layout, exposing a header text view and
 * three buttons for call, text and navigation. There are no bindable variables, so callers set the
 * header and wire up the buttons themselves. All inflate and bind overloads go through the data
 * binding library with R.layout.company_user_info_window, and the overloads without a component
 * use the default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public abstract class CompanyUserInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnNav;

  @NonNull
  public final MaterialButton btnText;

  @NonNull
  public final TextView headerInfoWindow;

  /**
   * Views arrive in the order call, nav, text, header; the subclass constructor has to pass its
   * mapped views in this same order.
   */
  protected CompanyUserInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCall, MaterialButton btnNav, MaterialButton btnText,
      TextView headerInfoWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnNav = btnNav;
    this.btnText = btnText;
    this.headerInfoWindow = headerInfoWindow;
  }

  @NonNull
  public static CompanyUserInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyUserInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CompanyUserInfoWindowBinding>inflateInternal(inflater, R.layout.company_user_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyUserInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyUserInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds it where it is needed.
    return ViewDataBinding.<CompanyUserInfoWindowBinding>inflateInternal(inflater, R.layout.company_user_info_window, null, false, component);
  }

  public static CompanyUserInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyUserInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.company_user_info_window for this cast to succeed.
    return (CompanyUserInfoWindowBinding)bind(component, view, R.layout.company_user_info_window);
  }
}
