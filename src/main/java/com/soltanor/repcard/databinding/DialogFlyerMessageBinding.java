/*
 * Binds a dialog layout holding a title, a text input in a container row, a clear row and a cancel
 * and a submit button. It provides static factories for inflating that layout or attaching to an
 * existing view of it. Every non-deprecated factory fills in DataBindingUtil's default component
 * and delegates. The deprecated ones pass this class's layout id to ViewDataBinding, whose result
 * is returned as this type.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogFlyerMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat clInput;

  /**
   * The input view. The binding keeps no text of its own, so the current message is read from this
   * view directly.
   */
  @NonNull
  public final AppCompatEditText etFlyerMsg;

  @NonNull
  public final LinearLayoutCompat llClear;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters are filled positionally by a subclass. btnCancel and btnSubmit share a type, as do
   * clInput and llClear, so their order has to match the caller's.
   */
  protected DialogFlyerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, LinearLayoutCompat clInput, AppCompatEditText etFlyerMsg,
      LinearLayoutCompat llClear, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clInput = clInput;
    this.etFlyerMsg = etFlyerMsg;
    this.llClear = llClear;
    this.textTitle = textTitle;
  }

  /**
   * When attachToRoot is true the dialog tree becomes a child of root. When false, root serves
   * only for layout parameters.
   */
  @NonNull
  public static DialogFlyerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlyerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFlyerMessageBinding>inflateInternal(inflater, R.layout.dialog_flyer_message, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout attributes apply only once a container
   * receives it.
   */
  @NonNull
  public static DialogFlyerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlyerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFlyerMessageBinding>inflateInternal(inflater, R.layout.dialog_flyer_message, null, false, component);
  }

  /**
   * The view passed in has to be the root of a dialog_flyer_message tree for the cast of the
   * generic bind result to succeed.
   */
  public static DialogFlyerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlyerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFlyerMessageBinding)bind(component, view, R.layout.dialog_flyer_message);
  }
}
