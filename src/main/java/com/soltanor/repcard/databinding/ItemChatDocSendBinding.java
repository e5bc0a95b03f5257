/*
 * Declares the view references and bindable values of a sent-document chat row, plus the static
 * factories that create it from the item_chat_doc_send layout. Each inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with that layout id. The framework returns the
 * concrete subclass, whose setters decide how a new value marks views for rebinding. Each getter
 * returns the last value set, or null before its setter is called.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatDocSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDocContainer;

  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final AppCompatImageView ivImgSent;

  @NonNull
  public final AppCompatImageView ivMsgSentStatus;

  @NonNull
  public final AppCompatImageView ivNotDelivered;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final ProgressBar mProgressBarSent;

  @NonNull
  public final ConstraintLayout parentSendOne;

  @NonNull
  public final TextView tvAttachmentDocName;

  @NonNull
  public final TextView tvAttachmentSize;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final View viewDivider;

  /**
   * The bindable fields are protected so the subclass's setters can write them directly and its
   * binding pass can read them.
   */
  @Bindable
  protected Boolean mShowTail;

  @Bindable
  protected ChatMessagePojo mSentModel;

  @Bindable
  protected Boolean mShowDate;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ItemChatDocSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDocContainer, ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout,
      AppCompatImageView ivImgSent, AppCompatImageView ivMsgSentStatus,
      AppCompatImageView ivNotDelivered, LinearLayoutCompat llDateLayout,
      ProgressBar mProgressBarSent, ConstraintLayout parentSendOne, TextView tvAttachmentDocName,
      TextView tvAttachmentSize, TextView tvDate, TextView tvMessageStatus, TextView tvMessageTime,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDocContainer = clDocContainer;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivImgSent = ivImgSent;
    this.ivMsgSentStatus = ivMsgSentStatus;
    this.ivNotDelivered = ivNotDelivered;
    this.llDateLayout = llDateLayout;
    this.mProgressBarSent = mProgressBarSent;
    this.parentSendOne = parentSendOne;
    this.tvAttachmentDocName = tvAttachmentDocName;
    this.tvAttachmentSize = tvAttachmentSize;
    this.tvDate = tvDate;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMessageTime = tvMessageTime;
    this.viewDivider = viewDivider;
  }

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
  public static ItemChatDocSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null unless one
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatDocSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated row
    // is added to root.
    return ViewDataBinding.<ItemChatDocSendBinding>inflateInternal(inflater, R.layout.item_chat_doc_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatDocSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout parameters and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatDocSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatDocSendBinding>inflateInternal(inflater, R.layout.item_chat_doc_send, null, false, component);
  }

  public static ItemChatDocSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatDocSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_chat_doc_send layout; a binding already
    // stored on that view is returned instead of a new one.
    return (ItemChatDocSendBinding)bind(component, view, R.layout.item_chat_doc_send);
  }
}
