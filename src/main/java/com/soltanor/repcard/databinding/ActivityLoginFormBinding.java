/*
 * Holds direct references to the login form's button, its two MaterialEditText inputs, their
 * wrapping LinearLayouts and the ConstraintLayout frame. Static factories inflate
 * R.layout.activity_login_form or attach to a view already inflated from it. All inflate overloads
 * end in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() supplied when no component is given. The fields are final
 * and assigned once, so the view references never change after construction.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public abstract class ActivityLoginFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final MaterialEditText editTextEmail;

  @NonNull
  public final MaterialEditText editTextPassword;

  @NonNull
  public final LinearLayout lineEditEmail;

  @NonNull
  public final LinearLayout lineEditPassword;

  @NonNull
  public final ConstraintLayout mainFrame;

  /**
   * Views arrive already found by a subclass; editTextEmail and editTextPassword share a type, so
   * passing them in swapped order would compile but cross the fields.
   */
  protected ActivityLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLogin, MaterialEditText editTextEmail, MaterialEditText editTextPassword,
      LinearLayout lineEditEmail, LinearLayout lineEditPassword, ConstraintLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.lineEditEmail = lineEditEmail;
    this.lineEditPassword = lineEditPassword;
    this.mainFrame = mainFrame;
  }

  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the form to root; false with a non-null root only borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginFormBinding>inflateInternal(inflater, R.layout.activity_login_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityLoginFormBinding>inflateInternal(inflater, R.layout.activity_login_form, null, false, component);
  }

  public static ActivityLoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from activity_login_form; the cast narrows the
    // library's generic result.
    return (ActivityLoginFormBinding)bind(component, view, R.layout.activity_login_form);
  }
}
