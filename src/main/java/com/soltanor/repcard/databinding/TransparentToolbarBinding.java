/*
 * Declares the data-binding class for transparent_toolbar, exposing the back icon, title text and
 * RelativeLayout container as fields set once in the constructor. It binds no variables. Each
 * static inflate or bind entry point ends in the library's inflateInternal or bind with this
 * layout's ID. Overloads without a component argument supply DataBindingUtil's default component,
 * and the concrete binding the library returns is cast to this abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class TransparentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout toolbarTrans;

  /**
   * _localFieldCount is handed to the library base class, which uses it to size its tracking of
   * observable fields.
   */
  protected TransparentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, TextView toolbarTitle, RelativeLayout toolbarTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTrans = toolbarTrans;
  }

  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects both the XML to inflate and the binding class the library builds for
    // it.
    return ViewDataBinding.<TransparentToolbarBinding>inflateInternal(inflater, R.layout.transparent_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<TransparentToolbarBinding>inflateInternal(inflater, R.layout.transparent_toolbar, null, false, component);
  }

  public static TransparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransparentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from this layout ID, so the cast holds only for a view
    // inflated from transparent_toolbar.
    return (TransparentToolbarBinding)bind(component, view, R.layout.transparent_toolbar);
  }
}
