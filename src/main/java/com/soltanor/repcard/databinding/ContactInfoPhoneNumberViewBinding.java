/*
 * Declares the typed view handle for the phone-number contact-info layout. The inflate and bind
 * methods resolve R.layout.contact_info_phone_number_view through the data binding library and
 * return an instance whose final fields reference the views of that tree, among them a
 * CountryCodePicker and the phone number edit text. Four bindable values sit in protected fields
 * that only the concrete setters write. The getters return the last value set, or null before any
 * set. Callers feed the layout by setting these values, and the binding library applies them on
 * its next pass.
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
import com.hbb20.CountryCodePicker;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone;
import com.soltanor.repcard.model.customField.CustomItemPojo;

/**
 * Instances come from inflate or bind, which locate every view before the protected constructor
 * stores them.
 */
public abstract class ContactInfoPhoneNumberViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView countryCodeArrowImageView;

  @NonNull
  public final LinearLayout countryCodeLL;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final AppCompatImageView infoErrorImage;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final ConstraintLayout phoneNumberCL;

  @NonNull
  public final CountryCodePicker tvCountryCode;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected Integer mShowRightPadding;

  @Bindable
  protected Integer mShowStartPadding;

  @Bindable
  protected CustomItemPojo mData;

  /**
   * The phone-specific value is held apart from mData. Either may be null on its own, and callers
   * set each one separately.
   */
  @Bindable
  protected CustomDataValuesForPhone mDatavalue;

  /**
   * The view arguments are stored in order without checks, so a subclass must pass views from the
   * same inflated tree in exactly this order.
   */
  protected ContactInfoPhoneNumberViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView countryCodeArrowImageView,
      LinearLayout countryCodeLL, TextInputLayout editTextInputLayout,
      TextInputEditText etPhoneNumber, TextView firstName, AppCompatImageView infoErrorImage,
      LinearLayout llActionView, ConstraintLayout phoneNumberCL, CountryCodePicker tvCountryCode,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeArrowImageView = countryCodeArrowImageView;
    this.countryCodeLL = countryCodeLL;
    this.editTextInputLayout = editTextInputLayout;
    this.etPhoneNumber = etPhoneNumber;
    this.firstName = firstName;
    this.infoErrorImage = infoErrorImage;
    this.llActionView = llActionView;
    this.phoneNumberCL = phoneNumberCL;
    this.tvCountryCode = tvCountryCode;
    this.view = view;
  }

  public abstract void setShowRightPadding(@Nullable Integer showRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  public abstract void setShowStartPadding(@Nullable Integer showStartPadding);

  @Nullable
  public Integer getShowStartPadding() {
    return mShowStartPadding;
  }

  public abstract void setData(@Nullable CustomItemPojo Data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  public abstract void setDatavalue(@Nullable CustomDataValuesForPhone Datavalue);

  @Nullable
  public CustomDataValuesForPhone getDatavalue() {
    return mDatavalue;
  }

  /**
   * Uses the component last set through DataBindingUtil.setDefaultComponent, which is null unless
   * one has been set.
   */
  @NonNull
  public static ContactInfoPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params during inflation, and the result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ContactInfoPhoneNumberViewBinding>inflateInternal(inflater, R.layout.contact_info_phone_number_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoPhoneNumberViewBinding>inflateInternal(inflater, R.layout.contact_info_phone_number_view, null, false, component);
  }

  /**
   * view must be the root of an already inflated contact_info_phone_number_view layout.
   */
  public static ContactInfoPhoneNumberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoPhoneNumberViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for that layout, since bind returns the binding type registered for the
    // given layout id.
    return (ContactInfoPhoneNumberViewBinding)bind(component, view, R.layout.contact_info_phone_number_view);
  }
}
