/*
 * Declares the bindable contract for the sent reply row. It has public final view fields set once
 * by the constructor and three bindable values whose setters a subclass supplies. Static factories
 * inflate or bind the item_chat_text_send_reply layout. The getters only return the stored fields,
 * which the subclass setters update.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatTextSendReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageBody;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final RelativeLayout parentSend;

  @NonNull
  public final RelativeLayout parentSendOne;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvOrgMsgUser;

  @NonNull
  public final TextView tvReplyMessage;

  @Bindable
  protected Boolean mShowTail;

  @Bindable
  protected ChatMessagePojo mSentModel;

  @Bindable
  protected Boolean mShowDate;

  /**
   * The subclass finds the views and passes them in this parameter order; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected ItemChatTextSendReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageBody, LinearLayoutCompat llDateLayout, RelativeLayout parentSend,
      RelativeLayout parentSendOne, RelativeLayout rlMsg, TextView tvDate, TextView tvMessage,
      TextView tvMessageStatus, TextView tvOrgMsgUser, TextView tvReplyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageBody = clMessageBody;
    this.llDateLayout = llDateLayout;
    this.parentSend = parentSend;
    this.parentSendOne = parentSendOne;
    this.rlMsg = rlMsg;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvMessageStatus = tvMessageStatus;
    this.tvOrgMsgUser = tvOrgMsgUser;
    this.tvReplyMessage = tvReplyMessage;
  }

  /**
   * In ItemChatTextSendReplyBindingImpl the value is stored as given, and a null is unboxed to
   * false when bindings run.
   */
  public abstract void setShowTail(@Nullable Boolean showTail);

  @Nullable
  public Boolean getShowTail() {
    return mShowTail;
  }

  public abstract void setSentModel(@Nullable ChatMessagePojo sentModel);

  @Nullable
  public ChatMessagePojo getSentModel() {
    return mSentModel;
  }

  public abstract void setShowDate(@Nullable Boolean showDate);

  @Nullable
  public Boolean getShowDate() {
    return mShowDate;
  }

  @NonNull
  public static ItemChatTextSendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true, the inflated row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextSendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_text_send_reply and returns its binding typed as this class.
    return ViewDataBinding.<ItemChatTextSendReplyBinding>inflateInternal(inflater, R.layout.item_chat_text_send_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextSendReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextSendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is not attached and no parent layout params are applied.
    return ViewDataBinding.<ItemChatTextSendReplyBinding>inflateInternal(inflater, R.layout.item_chat_text_send_reply, null, false, component);
  }

  public static ItemChatTextSendReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextSendReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_chat_text_send_reply and casts the result to this
    // class.
    return (ItemChatTextSendReplyBinding)bind(component, view, R.layout.item_chat_text_send_reply);
  }
}
