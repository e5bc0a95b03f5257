/*
 * Declares the view fields of the sign-up form layout (one button, a country code picker, five
 * text inputs and two text views) and the static factories that create a binding for it through
 * the data-binding runtime. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one, which then names
 * fragment_sign_up_form for the runtime.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public abstract class FragmentSignUpFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSaveAndPreview;

  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final MaterialEditText editTextEmail;

  @NonNull
  public final MaterialEditText editTextFirstName;

  @NonNull
  public final MaterialEditText editTextLastName;

  @NonNull
  public final MaterialEditText editTextPassword;

  @NonNull
  public final MaterialEditText editTextPhoneNumber;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textTermsAndCondition;

  /**
   * Implementing subclasses pass the views they located in exactly this order; the component, the
   * root and _localFieldCount go to ViewDataBinding, and the remaining arguments are stored as-is
   * in the final fields.
   */
  protected FragmentSignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSaveAndPreview, CountryCodePicker editTextCountryCode,
      MaterialEditText editTextEmail, MaterialEditText editTextFirstName,
      MaterialEditText editTextLastName, MaterialEditText editTextPassword,
      MaterialEditText editTextPhoneNumber, TextView textHeader,
      TextView textTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveAndPreview = buttonSaveAndPreview;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPassword = editTextPassword;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.textHeader = textHeader;
    this.textTermsAndCondition = textTermsAndCondition;
  }

  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_up_form under root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentSignUpFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a standalone view tree to place itself.
    return ViewDataBinding.<FragmentSignUpFormBinding>inflateInternal(inflater, R.layout.fragment_sign_up_form, null, false, component);
  }

  public static FragmentSignUpFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_sign_up_form. The layout id tells the runtime which
    // layout the view came from, and the result is cast to this class.
    return (FragmentSignUpFormBinding)bind(component, view, R.layout.fragment_sign_up_form);
  }
}
