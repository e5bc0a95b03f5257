/*
 * Wraps the views of the generic_empty_view layout as typed final fields, so callers reach them
 * directly instead of looking them up by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.generic_empty_view. When the caller gives no component, DataBindingUtil's default
 * component is used. The class is abstract, so the object returned is a concrete subclass created
 * by the data binding runtime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class GenericEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout arrowLayout;

  @NonNull
  public final AppCompatImageView imgEmptyAttachment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AppCompatImageView roundArrow;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyOne;

  /**
   * Stores the views it receives once; the fields are final, so a binding keeps the same view
   * objects for its whole life, and inflating again yields a new binding.
   */
  protected GenericEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout arrowLayout, AppCompatImageView imgEmptyAttachment, LinearLayout llEmpty,
      AppCompatImageView roundArrow, TextView tvEmpty, TextView tvEmptyOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.imgEmptyAttachment = imgEmptyAttachment;
    this.llEmpty = llEmpty;
    this.roundArrow = roundArrow;
    this.tvEmpty = tvEmpty;
    this.tvEmptyOne = tvEmptyOne;
  }

  @NonNull
  public static GenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves exactly like the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generic_empty_view, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericEmptyViewBinding>inflateInternal(inflater, R.layout.generic_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static GenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generic_empty_view, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static GenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<GenericEmptyViewBinding>inflateInternal(inflater, R.layout.generic_empty_view, null, false, component);
  }

  public static GenericEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GenericEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base-class lookup for R.layout.generic_empty_view returning this
    // binding type.
    return (GenericEmptyViewBinding)bind(component, view, R.layout.generic_empty_view);
  }
}
