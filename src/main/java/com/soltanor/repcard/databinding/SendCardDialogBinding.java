/*
 * Gives typed access to the views of the send_card_dialog layout through data binding. Each public
 * field is a final view reference that is set once, when a binding object is built. Callers get a
 * binding only through the static methods. The inflate overloads either supply the default binding
 * component or pass on the one given, and hand it to ViewDataBinding.inflateInternal, which
 * inflates R.layout.send_card_dialog. The bind overloads wrap a view tree that was already
 * inflated from that layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class SendCardDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout lineMainContent;

  @NonNull
  public final TextView textGoPremium;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textReplaceSelect;

  @NonNull
  public final TextView textTitle;

  protected SendCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, LinearLayout lineMainContent, TextView textGoPremium, TextView textHeader,
      TextView textReplaceSelect, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.lineMainContent = lineMainContent;
    this.textGoPremium = textGoPremium;
    this.textHeader = textHeader;
    this.textReplaceSelect = textReplaceSelect;
    this.textTitle = textTitle;
  }

  @NonNull
  public static SendCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers never deal with one directly. Whether the
    // view is attached to root is left to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendCardDialogBinding>inflateInternal(inflater, R.layout.send_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SendCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated with a null root and attachToRoot false. The view
    // then gets no layout params from a parent, and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendCardDialogBinding>inflateInternal(inflater, R.layout.send_card_dialog, null, false, component);
  }

  public static SendCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the matching binding class from the layout id. The cast assumes the view
    // really was inflated from send_card_dialog.
    return (SendCardDialogBinding)bind(component, view, R.layout.send_card_dialog);
  }
}
