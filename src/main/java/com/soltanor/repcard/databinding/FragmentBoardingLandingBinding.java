/*
 * Binds the fragment_boarding_landing layout, exposing a login button and two text views as final
 * fields that the protected constructor sets once. The static inflate and bind factories send the
 * fixed layout id to ViewDataBinding and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the single- and two-argument inflate forms use no
 * parent and do not attach.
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

import com.soltanor.repcard.R;

public abstract class FragmentBoardingLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final TextView textSignUpMessage;

  @NonNull
  public final TextView textVersion;

  /**
   * A subclass passes the three views in this order. buttonLogin's type differs from the others,
   * but swapping textSignUpMessage and textVersion would go unnoticed.
   */
  protected FragmentBoardingLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonLogin, TextView textSignUpMessage,
      TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.textSignUpMessage = textSignUpMessage;
    this.textVersion = textVersion;
  }

  /**
   * No parent is given, so the root's XML layout params are not applied until a container adds the
   * view.
   */
  @NonNull
  public static FragmentBoardingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBoardingLandingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_boarding_landing, null, false, component);
  }

  @NonNull
  public static FragmentBoardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBoardingLandingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_boarding_landing, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the root of any other layout would not give a
   * binding of this type.
   */
  @NonNull
  public static FragmentBoardingLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBoardingLandingBinding)bind(component, view, R.layout.fragment_boarding_landing);
  }
}
