/*
 * Declares the received text message row binding. It holds typed handles for the row's views, the
 * included emoji reactions binding, and eight bindable variables covering display flags, room
 * type, list position, the message and the users that may be mentioned. Each variable has an
 * abstract setter for a subclass and a getter that returns the stored field. The static inflate
 * and bind methods load or attach item_chat_text_recieve through ViewDataBinding, and the forms
 * without a component use the default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import weldevia.data.ChatMessagePojo;
import weldevia.model.UserTable;

public abstract class ItemChatTextRecieveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clMessageBody;

  @NonNull
  public final ConstraintLayout clReceive;

  /**
   * This is a nested binding rather than a view; its root view is reached through getRoot().
   */
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final ConstraintLayout parentRecieve;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvOriginalMessageContent;

  @NonNull
  public final TextView tvOriginalMessageUserName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  /**
   * This flag is an Integer, unlike the Boolean name, tail and date flags.
   */
  @Bindable
  protected Integer mShowImage;

  @Bindable
  protected Boolean mShowName;

  @Bindable
  protected Boolean mShowTail;

  @Bindable
  protected Integer mRoomType;

  @Bindable
  protected Boolean mShowDate;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ChatMessagePojo mReceiveModel;

  @Bindable
  protected ArrayList<UserTable> mMentionUsersList;

  protected ItemChatTextRecieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ConstraintLayout clMessageBody, ConstraintLayout clReceive,
      ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout, CircleImageView ivImage,
      LinearLayoutCompat llDateLayout, ConstraintLayout parentRecieve, TextView tvDate,
      TextView tvFirstLetter, TextView tvMessage, TextView tvMessageTime,
      TextView tvOriginalMessageContent, TextView tvOriginalMessageUserName, TextView tvUserName,
      View viewDivider) {
    // The constructor stores only the nested binding and view references; every variable stays
    // null until a subclass setter runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clMessageBody = clMessageBody;
    this.clReceive = clReceive;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivImage = ivImage;
    this.llDateLayout = llDateLayout;
    this.parentRecieve = parentRecieve;
    this.tvDate = tvDate;
    this.tvFirstLetter = tvFirstLetter;
    this.tvMessage = tvMessage;
    this.tvMessageTime = tvMessageTime;
    this.tvOriginalMessageContent = tvOriginalMessageContent;
    this.tvOriginalMessageUserName = tvOriginalMessageUserName;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  public abstract void setShowImage(@Nullable Integer showImage);

  @Nullable
  public Integer getShowImage() {
    // This returns the field as stored, without unboxing, so callers may see null.
    return mShowImage;
  }

  public abstract void setShowName(@Nullable Boolean showName);

  @Nullable
  public Boolean getShowName() {
    return mShowName;
  }

  public abstract void setShowTail(@Nullable Boolean showTail);

  @Nullable
  public Boolean getShowTail() {
    return mShowTail;
  }

  public abstract void setRoomType(@Nullable Integer roomType);

  @Nullable
  public Integer getRoomType() {
    return mRoomType;
  }

  public abstract void setShowDate(@Nullable Boolean showDate);

  @Nullable
  public Boolean getShowDate() {
    return mShowDate;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setReceiveModel(@Nullable ChatMessagePojo receiveModel);

  @Nullable
  public ChatMessagePojo getReceiveModel() {
    return mReceiveModel;
  }

  public abstract void setMentionUsersList(@Nullable ArrayList<UserTable> mentionUsersList);

  @Nullable
  public ArrayList<UserTable> getMentionUsersList() {
    return mMentionUsersList;
  }

  @NonNull
  public static ItemChatTextRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. With attachToRoot true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms pass an explicit component straight through to inflateInternal.
    return ViewDataBinding.<ItemChatTextRecieveBinding>inflateInternal(inflater, R.layout.item_chat_text_recieve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view group.
    return ViewDataBinding.<ItemChatTextRecieveBinding>inflateInternal(inflater, R.layout.item_chat_text_recieve, null, false, component);
  }

  public static ItemChatTextRecieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextRecieveBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to a view already inflated from item_chat_text_recieve instead of inflating a
    // new one.
    return (ItemChatTextRecieveBinding)bind(component, view, R.layout.item_chat_text_recieve);
  }
}
