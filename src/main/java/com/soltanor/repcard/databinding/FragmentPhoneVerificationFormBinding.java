/*
 * Gives typed access to two views of the phone verification form layout, a resend button and an
 * edit text, through the data binding base class. The inflate and bind overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which inflate or bind against fragment_phone_verification_form.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentPhoneVerificationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResend;

  @NonNull
  public final AppCompatEditText editTextFirstName;

  /**
   * Called by a subclass with views it has already found; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentPhoneVerificationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnResend, AppCompatEditText editTextFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.editTextFirstName = editTextFirstName;
  }

  @NonNull
  public static FragmentPhoneVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never have to pass one to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<FragmentPhoneVerificationFormBinding>inflateInternal(inflater, R.layout.fragment_phone_verification_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneVerificationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<FragmentPhoneVerificationFormBinding>inflateInternal(inflater, R.layout.fragment_phone_verification_form, null, false, component);
  }

  @NonNull
  public static FragmentPhoneVerificationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneVerificationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, which assumes the view was inflated from
    // fragment_phone_verification_form.
    return (FragmentPhoneVerificationFormBinding)bind(component, view, R.layout.fragment_phone_verification_form);
  }
}
