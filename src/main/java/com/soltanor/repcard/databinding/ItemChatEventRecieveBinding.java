/*
 * Declares the received-event chat row binding. It holds the model as a bindable field and final
 * references to ten views, and it offers static inflate and bind factories that all resolve to the
 * item_chat_event_recieve layout. Subclasses supply setRecieveModel, which stores the model that
 * getRecieveModel returns. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatEventRecieveBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field and getRecieveModel returns it unchanged. It may be
   * null.
   */
  @Bindable
  protected ChatMessagePojo mRecieveModel;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clMessageBody;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final RelativeLayout parentRecieve;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlIdentity;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The view references are fixed here once and never reassigned. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ItemChatEventRecieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ConstraintLayout clMessageBody, CircleImageView ivImage,
      RelativeLayout parentRecieve, RelativeLayout rlContent, RelativeLayout rlIdentity,
      TextView tvFirstLetter, TextView tvMessage, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clMessageBody = clMessageBody;
    this.ivImage = ivImage;
    this.parentRecieve = parentRecieve;
    this.rlContent = rlContent;
    this.rlIdentity = rlIdentity;
    this.tvFirstLetter = tvFirstLetter;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed by the
   * annotation.
   */
  public abstract void setRecieveModel(@Nullable ChatMessagePojo recieveModel);

  @Nullable
  public ChatMessagePojo getRecieveModel() {
    return mRecieveModel;
  }

  @NonNull
  public static ItemChatEventRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEventRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<ItemChatEventRecieveBinding>inflateInternal(inflater, R.layout.item_chat_event_recieve, null, false, component);
  }

  @NonNull
  public static ItemChatEventRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEventRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<ItemChatEventRecieveBinding>inflateInternal(inflater, R.layout.item_chat_event_recieve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatEventRecieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEventRecieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_event_recieve layout for the cast to
    // hold.
    return (ItemChatEventRecieveBinding)bind(component, view, R.layout.item_chat_event_recieve);
  }
}
