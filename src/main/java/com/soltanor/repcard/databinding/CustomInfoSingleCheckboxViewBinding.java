/*
 * Abstract data-binding holder for the custom_info_single_checkbox_view layout. It keeps final
 * references to the checkbox image, the item container and the title text, plus three bindable
 * variables whose setters a concrete subclass implements. The static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil with this layout's resource id, and those pick the
 * subclass for the layout. Callers get an instance only from these factories and then assign
 * values through the setters.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class CustomInfoSingleCheckboxViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The bindable variables hold whatever the last setter stored, and each getter returns null
   * until its setter has been called.
   */
  @Bindable
  protected Integer mShowRightPadding;

  @Bindable
  protected CustomItemPojo mData;

  @Bindable
  protected Boolean mDataTrue;

  /**
   * The concrete subclass calls this with views already resolved from the inflated layout. The
   * local field count passed up tells the base class how many observable fields it tracks.
   */
  protected CustomInfoSingleCheckboxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkbox, ConstraintLayout itemView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.itemView = itemView;
    this.titleTextView = titleTextView;
  }

  public abstract void setShowRightPadding(@Nullable Integer showRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  public abstract void setDataTrue(@Nullable Boolean dataTrue);

  @Nullable
  public Boolean getDataTrue() {
    return mDataTrue;
  }

  /**
   * Passes the default binding component from DataBindingUtil. With attachToRoot true the inflated
   * tree is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static CustomInfoSingleCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInfoSingleCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomInfoSingleCheckboxViewBinding>inflateInternal(inflater, R.layout.custom_info_single_checkbox_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomInfoSingleCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a parent and the
   * view stays detached.
   */
  @NonNull
  @Deprecated
  public static CustomInfoSingleCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomInfoSingleCheckboxViewBinding>inflateInternal(inflater, R.layout.custom_info_single_checkbox_view, null, false, component);
  }

  public static CustomInfoSingleCheckboxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout's id. The view is expected to be the root inflated from
   * custom_info_single_checkbox_view for the cast to the returned binding to hold.
   */
  @Deprecated
  public static CustomInfoSingleCheckboxViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomInfoSingleCheckboxViewBinding)bind(component, view, R.layout.custom_info_single_checkbox_view);
  }
}
