/*
 * Declares the chat row binding's typed handles: the received and sent text bindings included in
 * the layout, the root RelativeLayout, and two bindable variables, a user id and a message, whose
 * setters a subclass supplies. The static inflate and bind methods all load or attach
 * item_chat_main_layout through ViewDataBinding, and the forms without a component pass the
 * default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ItemChatTextRecieveBinding componentsRecieve;

  @NonNull
  public final ItemChatTextSendBinding componentsSend;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * The getters return whatever the subclass setter last stored, which is null until a setter
   * runs.
   */
  @Bindable
  protected Integer mUserId;

  @Bindable
  protected ChatMessagePojo mModel;

  protected ItemChatMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemChatTextRecieveBinding componentsRecieve, ItemChatTextSendBinding componentsSend,
      RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentsRecieve = componentsRecieve;
    this.componentsSend = componentsSend;
    this.rlParent = rlParent;
  }

  public abstract void setUserId(@Nullable Integer userId);

  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  public abstract void setModel(@Nullable ChatMessagePojo model);

  @Nullable
  public ChatMessagePojo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMainLayoutBinding>inflateInternal(inflater, R.layout.item_chat_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching are used, so the returned root carries no layout params from a
    // parent.
    return ViewDataBinding.<ItemChatMainLayoutBinding>inflateInternal(inflater, R.layout.item_chat_main_layout, null, false, component);
  }

  public static ItemChatMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to a view already inflated from item_chat_main_layout instead of inflating a
    // new one.
    return (ItemChatMainLayoutBinding)bind(component, view, R.layout.item_chat_main_layout);
  }
}
