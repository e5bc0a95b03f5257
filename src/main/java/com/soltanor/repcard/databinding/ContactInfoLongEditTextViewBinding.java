/*
 * Declares the views and bindable variables of the contact_info_long_edit_text_view layout,
 * together with the static entry points that inflate or bind it. A subclass implements
 * setShowRightPadding and setData, and the getters here return the stored fields. Every inflate or
 * bind call goes through ViewDataBinding, which builds the concrete binding for this layout, so
 * the result is cast to this type.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class ContactInfoLongEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout editTextCL;

  @NonNull
  public final TextInputEditText editTextInputEditText;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final LinearLayout editTextLL;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final AppCompatImageView infoErrorImage;

  @NonNull
  public final LinearLayout llActionView;

  /**
   * The subclass unboxes this value when binding, so null behaves the same as 0.
   */
  @Bindable
  protected Integer mShowRightPadding;

  /**
   * The form item whose value, colour, hint and enabled state the text field shows, and into which
   * edited text is written back.
   */
  @Bindable
  protected CustomItemPojo mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must line up with the slots the subclass reads from its bindings array.
   */
  protected ContactInfoLongEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout editTextCL, TextInputEditText editTextInputEditText,
      TextInputLayout editTextInputLayout, LinearLayout editTextLL, TextView firstName,
      AppCompatImageView infoErrorImage, LinearLayout llActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCL = editTextCL;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.editTextLL = editTextLL;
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

  @NonNull
  public static ContactInfoLongEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoLongEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ContactInfoLongEditTextViewBinding>inflateInternal(inflater, R.layout.contact_info_long_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoLongEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoLongEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root is not attached anywhere.
    return ViewDataBinding.<ContactInfoLongEditTextViewBinding>inflateInternal(inflater, R.layout.contact_info_long_edit_text_view, null, false, component);
  }

  public static ContactInfoLongEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoLongEditTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a contact_info_long_edit_text_view layout for the cast to this type
    // to hold.
    return (ContactInfoLongEditTextViewBinding)bind(component, view, R.layout.contact_info_long_edit_text_view);
  }
}
