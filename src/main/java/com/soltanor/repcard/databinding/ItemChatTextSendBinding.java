/*
 * Declares the view references and bindable inputs for the sent text message row, along with the
 * static ways to obtain a binding for it. Each view reference is set once, in the constructor,
 * from the views a concrete subclass maps. The five inputs live in protected fields whose setters
 * are abstract, so a subclass must store each value and schedule the rebind; the getters here only
 * return what it stored. The inflate overloads create the item_chat_text_send layout, and bind
 * attaches to a view already inflated from it; both hand off to the data binding library to
 * produce the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import java.util.ArrayList;

import weldevia.data.ChatMessagePojo;
import weldevia.model.UserTable;

public abstract class ItemChatTextSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageBody;

  /**
   * This is a nested binding for an included layout, not a single view, so the reactions' own
   * views and variables are reached through it.
   */
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final AppCompatImageView ivMsgSentStatus;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final RelativeLayout parentSend;

  @NonNull
  public final ConstraintLayout parentSendOne;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvOriginalMessageSenderName;

  @NonNull
  public final TextView tvReplyMessageContent;

  @NonNull
  public final View viewDivider;

  /**
   * The bindable inputs stay null until a subclass setter writes them.
   */
  @Bindable
  protected ArrayList<UserTable> mMentionUsersList;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ChatMessagePojo mSentModel;

  @Bindable
  protected Boolean mShowDate;

  @Bindable
  protected Boolean mShowTail;

  /**
   * _localFieldCount tells the base class how many observable inputs the subclass watches.
   */
  protected ItemChatTextSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageBody, ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout,
      AppCompatImageView ivMsgSentStatus, LinearLayoutCompat llDateLayout,
      RelativeLayout parentSend, ConstraintLayout parentSendOne, TextView tvDate,
      TextView tvMessage, TextView tvMessageStatus, TextView tvMessageTime,
      TextView tvOriginalMessageSenderName, TextView tvReplyMessageContent, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageBody = clMessageBody;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivMsgSentStatus = ivMsgSentStatus;
    this.llDateLayout = llDateLayout;
    this.parentSend = parentSend;
    this.parentSendOne = parentSendOne;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMessageTime = tvMessageTime;
    this.tvOriginalMessageSenderName = tvOriginalMessageSenderName;
    this.tvReplyMessageContent = tvReplyMessageContent;
    this.viewDivider = viewDivider;
  }

  /**
   * An implementation must store the list in mMentionUsersList, or getMentionUsersList will not
   * return it.
   */
  public abstract void setMentionUsersList(@Nullable ArrayList<UserTable> mentionUsersList);

  @Nullable
  public ArrayList<UserTable> getMentionUsersList() {
    return mMentionUsersList;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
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

  public abstract void setShowTail(@Nullable Boolean showTail);

  @Nullable
  public Boolean getShowTail() {
    return mShowTail;
  }

  /**
   * With attachToRoot true the new row is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextSendBinding>inflateInternal(inflater, R.layout.item_chat_text_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemChatTextSendBinding>inflateInternal(inflater, R.layout.item_chat_text_send, null, false, component);
  }

  public static ItemChatTextSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_text_send layout. The result is cast to this type.
    return (ItemChatTextSendBinding)bind(component, view, R.layout.item_chat_text_send);
  }
}
