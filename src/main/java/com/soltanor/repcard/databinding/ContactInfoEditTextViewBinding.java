/*
 * Declares the views and bindable values for the contact_info_edit_text_view layout, along with
 * the factory methods that create or attach its binding. Callers get an instance from inflate or
 * bind, then call setShowRightPadding and setData. A subclass implements those setters and turns
 * the stored values into view updates on its next rebind, and the getters read back the last
 * stored values.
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

public abstract class ContactInfoEditTextViewBinding extends ViewDataBinding {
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
   * End padding for the text input, read during the subclass's rebind, where null counts as 0 and
   * 0 selects the dp_10 dimension.
   */
  @Bindable
  protected Integer mShowRightPadding;

  /**
   * Field model whose value, enabled, clickable and color state the input shows; typed text is
   * written back into it.
   */
  @Bindable
  protected CustomItemPojo mData;

  /**
   * Receives views already located in the inflated tree, and hands the local field count to
   * ViewDataBinding unchanged.
   */
  protected ContactInfoEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editTextCL, TextInputEditText editTextInputEditText,
      TextInputLayout editTextInputLayout, TextView firstName, AppCompatImageView infoErrorImage,
      LinearLayout llActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCL = editTextCL;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.firstName = firstName;
    this.infoErrorImage = infoErrorImage;
    this.llActionView = llActionView;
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

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true, the inflated root is added to root.
   */
  @NonNull
  public static ContactInfoEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form whose component, possibly null, is passed straight through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ContactInfoEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoEditTextViewBinding>inflateInternal(inflater, R.layout.contact_info_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoEditTextViewBinding>inflateInternal(inflater, R.layout.contact_info_edit_text_view, null, false, component);
  }

  /**
   * Binds an existing view tree, which should be the root of a contact_info_edit_text_view layout
   * so the result fits this binding type.
   */
  public static ContactInfoEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoEditTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactInfoEditTextViewBinding)bind(component, view, R.layout.contact_info_edit_text_view);
  }
}
