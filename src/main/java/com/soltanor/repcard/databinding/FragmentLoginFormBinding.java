/*
 * Gives typed access to the login form views: the email and password fields with their wrapping
 * rows, the login and sign-up buttons, and the text views. Static factories either inflate
 * fragment_login_form or wrap a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The protected constructor leaves view lookup to a subclass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public abstract class FragmentLoginFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatButton buttonSignUp;

  /**
   * MaterialEditText comes from a third-party library, so text and error handling follow that
   * widget's own API rather than plain EditText alone.
   */
  @NonNull
  public final MaterialEditText editTextEmail;

  @NonNull
  public final MaterialEditText editTextPassword;

  @NonNull
  public final LinearLayout lineEditEmail;

  @NonNull
  public final LinearLayout lineEditPassword;

  @NonNull
  public final LinearLayout lineOr;

  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textSignUpMessage;

  @NonNull
  public final TextView textVersion;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCenter;

  /**
   * The twelve views must be passed in this exact order, because the subclass passes them
   * positionally. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLogin, AppCompatButton buttonSignUp, MaterialEditText editTextEmail,
      MaterialEditText editTextPassword, LinearLayout lineEditEmail, LinearLayout lineEditPassword,
      LinearLayout lineOr, ConstraintLayout mainFrame, TextView textForgotPassword,
      TextView textSignUpMessage, TextView textVersion, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.lineEditEmail = lineEditEmail;
    this.lineEditPassword = lineEditPassword;
    this.lineOr = lineOr;
    this.mainFrame = mainFrame;
    this.textForgotPassword = textForgotPassword;
    this.textSignUpMessage = textSignUpMessage;
    this.textVersion = textVersion;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The inflated view is cast to
    // this type by layout id.
    return ViewDataBinding.<FragmentLoginFormBinding>inflateInternal(inflater, R.layout.fragment_login_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached with no parent layout
    // parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentLoginFormBinding>inflateInternal(inflater, R.layout.fragment_login_form, null, false, component);
  }

  public static FragmentLoginFormBinding bind(@NonNull View view) {
    // Unlike the inflate factories, the return carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_login_form, so passing a view from another layout breaks the
    // cast.
    return (FragmentLoginFormBinding)bind(component, view, R.layout.fragment_login_form);
  }
}
