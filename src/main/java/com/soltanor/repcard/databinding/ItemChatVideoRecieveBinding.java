/*
 * Holds typed references to every view of the received-video chat row, plus the bindable inputs
 * that decide how the row looks: room type, tail, avatar mode, name, date and the received
 * message. Callers get an instance through inflate or bind, which tie it to
 * R.layout.item_chat_video_recieve, and then push inputs through the abstract setters.
 * ItemChatVideoRecieveBindingImpl implements those setters by storing each value in the matching
 * protected field, which the getters here read back. View fields are final and set once in the
 * constructor, so they keep pointing at the same views for the life of the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatVideoRecieveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final RelativeLayout clVideoContainer;

  /**
   * This is the binding of the included emoji-reactions layout, not a plain view. Its root is
   * shown or hidden by the number of reactions, and it is rebound in the same pass as this row.
   */
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlayRecieve;

  @NonNull
  public final AppCompatImageView ivVideoRecieve;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final ProgressBar mProgressBarReceive;

  @NonNull
  public final ConstraintLayout parentRecieve;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected Integer mRoomType;

  @Bindable
  protected Boolean mShowTail;

  /**
   * This is a three-way avatar mode, not a flag. The subclass maps 0 and null to GONE, 2 to
   * INVISIBLE and any other value to VISIBLE, and applies the result to clIcon.
   */
  @Bindable
  protected Integer mShowImage;

  @Bindable
  protected Boolean mShowName;

  @Bindable
  protected Boolean mShowDate;

  /**
   * The message whose sender, reactions and media drive most of the row's views. Null is accepted;
   * it leaves the sender image and reactions unset.
   */
  @Bindable
  protected ChatMessagePojo mReceiveModel;

  /**
   * Receives views already located in the layout, in the order the subclass unpacks them.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected ItemChatVideoRecieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, RelativeLayout clVideoContainer,
      ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout, CircleImageView ivImage,
      AppCompatImageView ivPlayRecieve, AppCompatImageView ivVideoRecieve,
      LinearLayoutCompat llDateLayout, ProgressBar mProgressBarReceive,
      ConstraintLayout parentRecieve, TextView tvDate, TextView tvFirstLetter,
      TextView tvMessageStatus, TextView tvMessageTime, TextView tvUserName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clVideoContainer = clVideoContainer;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivImage = ivImage;
    this.ivPlayRecieve = ivPlayRecieve;
    this.ivVideoRecieve = ivVideoRecieve;
    this.llDateLayout = llDateLayout;
    this.mProgressBarReceive = mProgressBarReceive;
    this.parentRecieve = parentRecieve;
    this.tvDate = tvDate;
    this.tvFirstLetter = tvFirstLetter;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMessageTime = tvMessageTime;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  /**
   * The setters are abstract so the subclass can mark its own dirty bits and schedule a rebind as
   * well as store the value.
   */
  public abstract void setRoomType(@Nullable Integer roomType);

  @Nullable
  public Integer getRoomType() {
    return mRoomType;
  }

  public abstract void setShowTail(@Nullable Boolean showTail);

  @Nullable
  public Boolean getShowTail() {
    return mShowTail;
  }

  public abstract void setShowImage(@Nullable Integer showImage);

  @Nullable
  public Integer getShowImage() {
    return mShowImage;
  }

  public abstract void setShowName(@Nullable Boolean showName);

  @Nullable
  public Boolean getShowName() {
    return mShowName;
  }

  public abstract void setShowDate(@Nullable Boolean showDate);

  @Nullable
  public Boolean getShowDate() {
    return mShowDate;
  }

  public abstract void setReceiveModel(@Nullable ChatMessagePojo receiveModel);

  @Nullable
  public ChatMessagePojo getReceiveModel() {
    return mReceiveModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemChatVideoRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatVideoRecieveBinding>inflateInternal(inflater, R.layout.item_chat_video_recieve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemChatVideoRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatVideoRecieveBinding>inflateInternal(inflater, R.layout.item_chat_video_recieve, null, false, component);
  }

  /**
   * Expects the root view of an item_chat_video_recieve layout; the base class result is cast to
   * this type.
   */
  @NonNull
  public static ItemChatVideoRecieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoRecieveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatVideoRecieveBinding)bind(component, view, R.layout.item_chat_video_recieve);
  }
}
