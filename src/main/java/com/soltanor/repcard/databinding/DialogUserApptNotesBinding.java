/*
 * Abstract binding for the appointment-notes dialog, holding a notes TextView, a close icon and a
 * title. Every inflate and bind overload uses R.layout.dialog_user_appt_notes, either inflating a
 * new tree through ViewDataBinding.inflateInternal or wrapping an existing view.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogUserApptNotesBinding extends ViewDataBinding {

  /**
   * Stores the views found by a subclass; _localFieldCount goes to the base constructor unchanged.
   */
  protected DialogUserApptNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView apptNotesTexView, AppCompatImageView ivClose,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apptNotesTexView = apptNotesTexView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public final TextView apptNotesTexView;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvTitle;

  @NonNull
  public static DialogUserApptNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserApptNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params, and attachToRoot decides whether the new view
    // is added to it.
    return (DialogUserApptNotesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_appt_notes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserApptNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserApptNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, with no parent and attachToRoot false.
    return (DialogUserApptNotesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_appt_notes, null, false, component);
  }

  @Nullable
  public static DialogUserApptNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogUserApptNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating a new one. The result
    // is annotated nullable.
    return (DialogUserApptNotesBinding)bind(component, view, R.layout.dialog_user_appt_notes);
  }
}
