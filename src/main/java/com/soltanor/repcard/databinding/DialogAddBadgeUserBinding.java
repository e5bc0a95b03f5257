/*
 * Gives typed access to the eight views of the dialog_add_badge_user layout: a title, a
 * description, four option texts, a cancel text and a plain view. Static inflate and bind
 * factories create or attach the binding. The overloads without a component fill in
 * DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.dialog_add_badge_user. No bindable variables exist, so click handling and text changes
 * must be set by callers on the public fields.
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

public abstract class DialogAddBadgeUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLead;

  @NonNull
  public final AppCompatTextView tvRecruit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Held as a plain View, so callers can use only View methods unless they cast it.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order decides which view each field receives, and every subclass call must match it.
   */
  protected DialogAddBadgeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel, AppCompatTextView tvContact, AppCompatTextView tvCustomer,
      AppCompatTextView tvDescription, AppCompatTextView tvLead, AppCompatTextView tvRecruit,
      AppCompatTextView tvTitle, View view) {
    // _localFieldCount is passed to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvCustomer = tvCustomer;
    this.tvDescription = tvDescription;
    this.tvLead = tvLead;
    this.tvRecruit = tvRecruit;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * A null root applies no parent layout parameters, whatever attachToRoot says.
   */
  @NonNull
  public static DialogAddBadgeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_badge_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddBadgeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the default-component one end here with dialog_add_badge_user.
    return ViewDataBinding.<DialogAddBadgeUserBinding>inflateInternal(inflater, R.layout.dialog_add_badge_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddBadgeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the null, false call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_badge_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddBadgeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached; the caller adds it to the dialog or container.
    return ViewDataBinding.<DialogAddBadgeUserBinding>inflateInternal(inflater, R.layout.dialog_add_badge_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_add_badge_user instead of inflating a new one.
   */
  public static DialogAddBadgeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAddBadgeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base class to this layout's type.
    return (DialogAddBadgeUserBinding)bind(component, view, R.layout.dialog_add_badge_user);
  }
}
