/*
 * Binds a dialog layout made of five text views (title, description, a text line, a call action
 * and a cancel action) plus one plain View. Static factories either inflate the layout or attach
 * to an existing tree of it. The plain overloads supply DataBindingUtil's default component and
 * forward to deprecated ones, which pass this class's layout id to ViewDataBinding and return its
 * result as this type.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogPhoneActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so callers get just View methods from this field without a cast.
   */
  @NonNull
  public final View view;

  /**
   * All five text parameters are AppCompatTextView, so a subclass must pass them in exactly this
   * order or, for example, tvCall would point at the cancel text.
   */
  protected DialogPhoneActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCall, AppCompatTextView tvCancel, AppCompatTextView tvDescription,
      AppCompatTextView tvText, AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    // The this qualifier is required here because the parameter shadows the field of the same
    // name.
    this.view = view;
  }

  /**
   * attachToRoot true makes the dialog tree a child of root. False uses root, if non-null, only to
   * produce layout parameters.
   */
  @NonNull
  public static DialogPhoneActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneActionsBinding>inflateInternal(inflater, R.layout.dialog_phone_actions, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static DialogPhoneActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneActionsBinding>inflateInternal(inflater, R.layout.dialog_phone_actions, null, false, component);
  }

  /**
   * Works only on the root of a tree inflated from dialog_phone_actions, since the generic bind
   * result is cast to this class.
   */
  public static DialogPhoneActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneActionsBinding)bind(component, view, R.layout.dialog_phone_actions);
  }
}
