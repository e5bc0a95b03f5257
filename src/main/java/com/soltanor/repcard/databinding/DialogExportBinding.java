/*
 * Exposes eight views of a dialog: an alert image, title, content and email texts, an action row
 * with a confirm text, a close icon and the top-level RelativeLayout. It also provides the same
 * inflate and bind factories as the other dialog bindings. DialogExportBindingImpl fills these
 * fields positionally from the view array that mapBindings builds, so the constructor's parameter
 * order is the contract between the two classes.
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

public abstract class DialogExportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alertImageView;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * The top-level RelativeLayout. DialogExportBindingImpl takes it from slot 0 of its view array,
   * not from an entry in the id table.
   */
  @NonNull
  public final RelativeLayout destructive;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvConfirmText;

  /**
   * Arguments are positional, and five of them share the AppCompatTextView type. Swapping two of
   * them still compiles but would wire, for example, titleText to the content view, so any reorder
   * here must be matched in DialogExportBindingImpl.
   */
  protected DialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alertImageView, AppCompatTextView contentText, RelativeLayout destructive,
      AppCompatTextView emailText, AppCompatImageView ivClose, RelativeLayout rlActions,
      AppCompatTextView titleText, AppCompatTextView tvConfirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImageView = alertImageView;
    this.contentText = contentText;
    this.destructive = destructive;
    this.emailText = emailText;
    this.ivClose = ivClose;
    this.rlActions = rlActions;
    this.titleText = titleText;
    this.tvConfirmText = tvConfirmText;
  }

  /**
   * With attachToRoot false and a non-null root, the parent only shapes layout parameters. With
   * true, the dialog tree is added to root as part of inflation.
   */
  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the top view take effect only once the caller
   * places the returned root into a container.
   */
  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from dialog_export. The generic bind result is cast
   * straight to this type.
   */
  public static DialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExportBinding)bind(component, view, R.layout.dialog_export);
  }
}
