package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Binding for item_settings_new. It declares no bound variables and only gives typed access to its
 * three views.
 */
public abstract class ItemSettingsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final TextView nfcNewIcon;

  @NonNull
  public final TextView tvSettingsItem;

  protected ItemSettingsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftIcon, TextView nfcNewIcon, TextView tvSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.nfcNewIcon = nfcNewIcon;
    this.tvSettingsItem = tvSettingsItem;
  }

  @NonNull
  public static ItemSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Prefer this over the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsNewBinding>inflateInternal(inflater, R.layout.item_settings_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsNewBinding>inflateInternal(inflater, R.layout.item_settings_new, null, false, component);
  }

  @NonNull
  public static ItemSettingsNewBinding bind(@NonNull View view) {
    // Wraps an existing view. The view must come from item_settings_new, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsNewBinding)bind(component, view, R.layout.item_settings_new);
  }
}
