package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Binding for item_settings_one. It declares no bound variables, and nothing here binds the
 * checked state of switchFbPixels, so callers read and set it directly.
 */
public abstract class ItemSettingsOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final SwitchCompat switchFbPixels;

  @NonNull
  public final TextView tvSettingsItem;

  protected ItemSettingsOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftIcon, SwitchCompat switchFbPixels, TextView tvSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.switchFbPixels = switchFbPixels;
    this.tvSettingsItem = tvSettingsItem;
  }

  @NonNull
  public static ItemSettingsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Prefer this over the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsOneBinding>inflateInternal(inflater, R.layout.item_settings_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsOneBinding>inflateInternal(inflater, R.layout.item_settings_one, null, false, component);
  }

  @NonNull
  public static ItemSettingsOneBinding bind(@NonNull View view) {
    // Wraps an existing view. The view must come from item_settings_one, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsOneBinding)bind(component, view, R.layout.item_settings_one);
  }
}
