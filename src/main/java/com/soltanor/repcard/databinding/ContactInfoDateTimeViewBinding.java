/*
 * Declares the typed handle for the contact_info_date_time_view layout. It holds seven view fields
 * (a ConstraintLayout, a TextInputEditText with its TextInputLayout, two TextViews, an
 * AppCompatImageView and a LinearLayout) and two bindable values: an Integer for showRightPadding
 * and a CustomItemPojo. A subclass implements the setters and stores into the protected fields
 * that the getters return. The static inflate and bind methods inflate the layout or attach to an
 * existing view, using the default binding component unless a deprecated overload is given one.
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

public abstract class ContactInfoDateTimeViewBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView timeZoneTextView;

  /**
   * Being a boxed Integer, this can be null as well as zero; only the subclass's
   * setShowRightPadding writes it.
   */
  @Bindable
  protected Integer mShowRightPadding;

  @Bindable
  protected CustomItemPojo mData;

  /**
   * Receives views the subclass has already located and keeps them in public final fields;
   * _localFieldCount passes unchanged to the base class.
   */
  protected ContactInfoDateTimeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editTextCL, TextInputEditText editTextInputEditText,
      TextInputLayout editTextInputLayout, TextView firstName, AppCompatImageView infoErrorImage,
      LinearLayout llActionView, TextView timeZoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCL = editTextCL;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.firstName = firstName;
    this.infoErrorImage = infoErrorImage;
    this.llActionView = llActionView;
    this.timeZoneTextView = timeZoneTextView;
  }

  /**
   * The subclass stores the value in mShowRightPadding; getShowRightPadding returns the last value
   * stored.
   */
  public abstract void setShowRightPadding(@Nullable Integer showRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  /**
   * The subclass stores the value in mData; getData returns the last value stored.
   */
  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  @NonNull
  public static ContactInfoDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates contact_info_date_time_view, adding it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ContactInfoDateTimeViewBinding>inflateInternal(inflater, R.layout.contact_info_date_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ContactInfoDateTimeViewBinding>inflateInternal(inflater, R.layout.contact_info_date_time_view, null, false, component);
  }

  public static ContactInfoDateTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoDateTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a contact_info_date_time_view layout; the result is cast to
    // this type.
    return (ContactInfoDateTimeViewBinding)bind(component, view, R.layout.contact_info_date_time_view);
  }
}
