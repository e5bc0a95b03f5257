/*
 * Gives typed access to the two views of the single_image_user_radius_with_name_initials layout,
 * an AppCompatImageView and an AppCompatTextView. Instances are created either by inflating that
 * layout or by attaching to a view that already holds it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The shorter overloads only
 * supply DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class SingleImageUserRadiusWithNameInitialsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlayerImage;

  @NonNull
  public final AppCompatTextView tvNameInitials;

  /**
   * A subclass passes in views it has already found in the layout; the fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected SingleImageUserRadiusWithNameInitialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPlayerImage, AppCompatTextView tvNameInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerImage = ivPlayerImage;
    this.tvNameInitials = tvNameInitials;
  }

  @NonNull
  public static SingleImageUserRadiusWithNameInitialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in whatever component DataBindingUtil holds as
    // its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageUserRadiusWithNameInitialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SingleImageUserRadiusWithNameInitialsBinding>inflateInternal(inflater, R.layout.single_image_user_radius_with_name_initials, root, attachToRoot, component);
  }

  @NonNull
  public static SingleImageUserRadiusWithNameInitialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageUserRadiusWithNameInitialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingleImageUserRadiusWithNameInitialsBinding>inflateInternal(inflater, R.layout.single_image_user_radius_with_name_initials, null, false, component);
  }

  public static SingleImageUserRadiusWithNameInitialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleImageUserRadiusWithNameInitialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a
    // single_image_user_radius_with_name_initials layout.
    return (SingleImageUserRadiusWithNameInitialsBinding)bind(component, view, R.layout.single_image_user_radius_with_name_initials);
  }
}
