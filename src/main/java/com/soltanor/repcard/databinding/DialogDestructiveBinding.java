/*
 * Abstract binding for the dialog_destructive layout, exposing the title, content, close and
 * action icons, confirm text and action row as final public fields that the protected constructor
 * sets once. The inflate overloads send this layout's id to ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view that already exists. The non-deprecated forms supply
 * DataBindingUtil's default component and call the deprecated forms. DialogDestructiveOneBinding
 * has the same fields, but each class is tied to its own layout resource, so a view from one
 * layout cannot be bound as the other.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogDestructiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Filled with the layout's root view by the implementing class, not with a nested container.
   */
  @NonNull
  public final RelativeLayout destructive;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvConfirmText;

  /**
   * The implementing class passes 0 for _localFieldCount, since it observes no fields, and
   * supplies the root from slot 0 as destructive.
   */
  protected DialogDestructiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, RelativeLayout destructive, AppCompatImageView ivAction,
      AppCompatImageView ivClose, RelativeLayout rlActions, AppCompatTextView titleText,
      AppCompatTextView tvConfirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.destructive = destructive;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.rlActions = rlActions;
    this.titleText = titleText;
    this.tvConfirmText = tvConfirmText;
  }

  @NonNull
  public static DialogDestructiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The overloads above pass DataBindingUtil's default component, which
   * stays null unless the app has set one.
   */
  @Deprecated
  @NonNull
  public static DialogDestructiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDestructiveBinding>inflateInternal(inflater, R.layout.dialog_destructive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDestructiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDestructiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must place the returned root, for example
    // into a dialog, itself.
    return ViewDataBinding.<DialogDestructiveBinding>inflateInternal(inflater, R.layout.dialog_destructive, null, false, component);
  }

  @NonNull
  public static DialogDestructiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDestructiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_destructive, because a view from another
    // layout maps to a different binding class.
    return (DialogDestructiveBinding)bind(component, view, R.layout.dialog_destructive);
  }
}
