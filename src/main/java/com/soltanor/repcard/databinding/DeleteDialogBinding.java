/*
 * Gives typed access to the five views of the delete_dialog layout through final public fields,
 * and offers static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or bind with R.layout.delete_dialog. No bindable variables are
 * declared, so callers work with the views directly.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public abstract class DeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView contentDelete;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView imageTrash;

  /**
   * Each view reference is assigned once here and never changes afterwards; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNo, MaterialButton btnYes, TextView contentDelete, TextView contentTitle,
      ImageView imageTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.contentDelete = contentDelete;
    this.contentTitle = contentTitle;
    this.imageTrash = imageTrash;
  }

  /**
   * A null root gives the inflated view no parent layout parameters, and nothing is attached to
   * it.
   */
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed through the generic parameter, so no cast is needed here.
    return ViewDataBinding.<DeleteDialogBinding>inflateInternal(inflater, R.layout.delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new view detached; the caller must add it to a window or
    // container.
    return ViewDataBinding.<DeleteDialogBinding>inflateInternal(inflater, R.layout.delete_dialog, null, false, component);
  }

  /**
   * Binds an existing view hierarchy that was inflated from delete_dialog instead of inflating a
   * new one.
   */
  public static DeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding type, so the cast narrows it to this layout's class.
    return (DeleteDialogBinding)bind(component, view, R.layout.delete_dialog);
  }
}
