/*
 * Wraps the item_chat_audio_recieve layout in a data-binding object that exposes fifteen view
 * handles, including a nested binding for an included reactions layout. It also holds eight
 * bindable values describing a received audio message and how to show it. Callers obtain an
 * instance through inflate or bind and supply values through the abstract setters. Each getter
 * returns its matching protected field, which is null until a value is stored, because the
 * constructor assigns only the views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatAudioRecieveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clMessageBody;

  @NonNull
  public final AppCompatImageView icPlayAudio;

  /**
   * Unlike the other fields this is a binding rather than a view; its own fields reach the
   * included layout's views.
   */
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LottieAnimationView ivLottieImage;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final ConstraintLayout parentRecieve;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final AppCompatTextView tvPlayBackSpeed;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  /**
   * An Integer rather than a Boolean, so it can carry more than two states as well as null.
   */
  @Bindable
  protected Integer mShowImage;

  /**
   * Held as ready-made text rather than a number, so no formatting happens here.
   */
  @Bindable
  protected String mDuration;

  /**
   * Each boxed flag here can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsPlayingAudio;

  @Bindable
  protected Boolean mShowName;

  @Bindable
  protected Boolean mShowTail;

  @Bindable
  protected Integer mRoomType;

  @Bindable
  protected Boolean mShowDate;

  /**
   * The message itself; the other bindable values only describe how it is shown.
   */
  @Bindable
  protected ChatMessagePojo mReceiveModel;

  protected ItemChatAudioRecieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ConstraintLayout clMessageBody, AppCompatImageView icPlayAudio,
      ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout, CircleImageView ivImage,
      LottieAnimationView ivLottieImage, LinearLayoutCompat llDateLayout,
      ConstraintLayout parentRecieve, TextView tvDate, TextView tvFirstLetter,
      TextView tvMessageTime, AppCompatTextView tvPlayBackSpeed, TextView tvRemainingTime,
      TextView tvUserName, View viewDivider) {
    // The superclass takes the component, the root and the count of observed local fields; every
    // view handle after that is stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clMessageBody = clMessageBody;
    this.icPlayAudio = icPlayAudio;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivImage = ivImage;
    this.ivLottieImage = ivLottieImage;
    this.llDateLayout = llDateLayout;
    this.parentRecieve = parentRecieve;
    this.tvDate = tvDate;
    this.tvFirstLetter = tvFirstLetter;
    this.tvMessageTime = tvMessageTime;
    this.tvPlayBackSpeed = tvPlayBackSpeed;
    this.tvRemainingTime = tvRemainingTime;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  /**
   * Each setter accepts null; storing the value and refreshing views is left to the concrete
   * subclass.
   */
  public abstract void setShowImage(@Nullable Integer showImage);

  public abstract void setDuration(@Nullable String duration);

  public abstract void setIsPlayingAudio(@Nullable Boolean isPlayingAudio);

  public abstract void setShowName(@Nullable Boolean showName);

  public abstract void setShowTail(@Nullable Boolean showTail);

  public abstract void setRoomType(@Nullable Integer roomType);

  public abstract void setShowDate(@Nullable Boolean showDate);

  public abstract void setReceiveModel(@Nullable ChatMessagePojo receiveModel);

  @Nullable
  public Integer getShowImage() {
    // Returns the stored field unchanged, so null means no value has been set.
    return mShowImage;
  }

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  @Nullable
  public Boolean getIsPlayingAudio() {
    return mIsPlayingAudio;
  }

  @Nullable
  public Boolean getShowName() {
    return mShowName;
  }

  @Nullable
  public Boolean getShowTail() {
    return mShowTail;
  }

  @Nullable
  public Integer getRoomType() {
    return mRoomType;
  }

  @Nullable
  public Boolean getShowDate() {
    return mShowDate;
  }

  @Nullable
  public ChatMessagePojo getReceiveModel() {
    return mReceiveModel;
  }

  @NonNull
  public static ItemChatAudioRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with the same layout id; only the parent, the attach flag and
    // the component differ.
    return ViewDataBinding.<ItemChatAudioRecieveBinding>inflateInternal(inflater, R.layout.item_chat_audio_recieve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAudioRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is inflated on its own, and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<ItemChatAudioRecieveBinding>inflateInternal(inflater, R.layout.item_chat_audio_recieve, null, false, component);
  }

  public static ItemChatAudioRecieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioRecieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_chat_audio_recieve layout.
    return (ItemChatAudioRecieveBinding)bind(component, view, R.layout.item_chat_audio_recieve);
  }
}
