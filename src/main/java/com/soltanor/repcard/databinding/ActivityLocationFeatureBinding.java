/*
 * Holds direct references to the six views of the location feature layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.activity_location_feature, so the object returned is
 * the concrete binding the data binding library maps to that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once in
 * the constructor, so callers can read them but never replace them.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public abstract class ActivityLocationFeatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNoThanks;

  @NonNull
  public final MaterialButton btnTurnOn;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivLocationMap;

  @NonNull
  public final AppCompatTextView tvAppFeature;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass finds the views and passes them in; the superclass keeps the binding component, the
   * root view and the number of observed local fields.
   */
  protected ActivityLocationFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNoThanks, MaterialButton btnTurnOn, AppCompatImageView ivLocation,
      AppCompatImageView ivLocationMap, AppCompatTextView tvAppFeature, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoThanks = btnNoThanks;
    this.btnTurnOn = btnTurnOn;
    this.ivLocation = ivLocation;
    this.ivLocationMap = ivLocationMap;
    this.tvAppFeature = tvAppFeature;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLocationFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; a non-null root with
    // attachToRoot false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationFeatureBinding>inflateInternal(inflater, R.layout.activity_location_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view stands alone until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ActivityLocationFeatureBinding>inflateInternal(inflater, R.layout.activity_location_feature, null, false, component);
  }

  public static ActivityLocationFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree inflated from activity_location_feature, and the
    // cast narrows the library's generic result to this type.
    return (ActivityLocationFeatureBinding)bind(component, view, R.layout.activity_location_feature);
  }
}
