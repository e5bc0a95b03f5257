/*
 * Declares the view handles, two bound variables and the factory methods for the
 * contact_info_radio_drop_dwon_view layout. The layout holds a text input with its input layout, a
 * label, an error image and an action container. The variables are an end padding value and a
 * field description object. They live in protected fields that subclasses set through the abstract
 * setters, and the getters only read those fields back. The static inflate and bind methods pass
 * this layout id to ViewDataBinding, which builds the binding object.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class ContactInfoRadioDropDwonViewBinding extends ViewDataBinding {
  @Bindable
  protected Integer mShowRightPadding;

  @Bindable
  protected CustomItemPojo mData;

  @NonNull
  public final ConstraintLayout editTextCL;

  @NonNull
  public final TextInputEditText editTextInputEditText;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final AppCompatImageView infoErrorImage;

  @NonNull
  public final LinearLayout llActionView;

  /**
   * Called only by subclasses, which pass the views found in the inflated layout.
   */
  protected ContactInfoRadioDropDwonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editTextCL,
      TextInputEditText editTextInputEditText, TextInputLayout editTextInputLayout,
      TextView firstName, AppCompatImageView infoErrorImage, LinearLayout llActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCL = editTextCL;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.firstName = firstName;
    this.infoErrorImage = infoErrorImage;
    this.llActionView = llActionView;
  }

  /**
   * Abstract. getShowRightPadding returns whatever was stored in mShowRightPadding, or null if
   * nothing was stored.
   */
  public abstract void setShowRightPadding(@Nullable Integer showRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  /**
   * Abstract. getData returns the stored mData, or null if nothing was stored.
   */
  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ContactInfoRadioDropDwonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for layout parameters and attaches the inflated view only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ContactInfoRadioDropDwonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoRadioDropDwonViewBinding>inflateInternal(inflater, R.layout.contact_info_radio_drop_dwon_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoRadioDropDwonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static ContactInfoRadioDropDwonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoRadioDropDwonViewBinding>inflateInternal(inflater, R.layout.contact_info_radio_drop_dwon_view, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout.
   */
  public static ContactInfoRadioDropDwonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoRadioDropDwonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactInfoRadioDropDwonViewBinding)bind(component, view, R.layout.contact_info_radio_drop_dwon_view);
  }
}
