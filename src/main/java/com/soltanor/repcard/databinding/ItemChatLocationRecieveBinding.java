/*
 * Declares the views of a received-location chat row as public final fields, together with six
 * bindable inputs: room type, tail, name, image and date values, plus the message model. A
 * concrete subclass implements the abstract setters and turns these inputs into view state. Each
 * getter returns the last value a setter stored, or null before any call. All the static inflate
 * and bind methods resolve to the item_chat_location_recieve layout, either inflating it or
 * attaching to a view already inflated from it, and return the subclass instance typed as this
 * class.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatLocationRecieveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final RelativeLayout clLocationContainer;

  /**
   * Holds the included reactions layout's own binding object, not a plain view.
   */
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CardView ivImgRecieve;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final ProgressBar mProgressBarReceive;

  @NonNull
  public final FrameLayout mainFrameMapReceive;

  @NonNull
  public final ConstraintLayout parentRecieve;

  @NonNull
  public final MapView reciverMap;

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

  /**
   * These fields are protected so the subclass setters can write them; the getters below only read
   * them.
   */
  @Bindable
  protected Integer mRoomType;

  @Bindable
  protected Boolean mShowTail;

  @Bindable
  protected Boolean mShowName;

  /**
   * Unlike the name and tail inputs, this one is an Integer rather than a Boolean.
   */
  @Bindable
  protected Integer mShowImage;

  @Bindable
  protected Boolean mShowDate;

  @Bindable
  protected ChatMessagePojo mReceiveModel;

  /**
   * Stores each view handed over by the subclass. _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  protected ItemChatLocationRecieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, RelativeLayout clLocationContainer,
      ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout, CircleImageView ivImage,
      CardView ivImgRecieve, LinearLayoutCompat llDateLayout, ProgressBar mProgressBarReceive,
      FrameLayout mainFrameMapReceive, ConstraintLayout parentRecieve, MapView reciverMap,
      TextView tvDate, TextView tvFirstLetter, TextView tvMessageStatus, TextView tvMessageTime,
      TextView tvUserName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clLocationContainer = clLocationContainer;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivImage = ivImage;
    this.ivImgRecieve = ivImgRecieve;
    this.llDateLayout = llDateLayout;
    this.mProgressBarReceive = mProgressBarReceive;
    this.mainFrameMapReceive = mainFrameMapReceive;
    this.parentRecieve = parentRecieve;
    this.reciverMap = reciverMap;
    this.tvDate = tvDate;
    this.tvFirstLetter = tvFirstLetter;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMessageTime = tvMessageTime;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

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

  public abstract void setShowName(@Nullable Boolean showName);

  @Nullable
  public Boolean getShowName() {
    return mShowName;
  }

  public abstract void setShowImage(@Nullable Integer showImage);

  @Nullable
  public Integer getShowImage() {
    return mShowImage;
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
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ItemChatLocationRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is the same one the bind overload without a
    // component uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLocationRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLocationRecieveBinding>inflateInternal(inflater, R.layout.item_chat_location_recieve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLocationRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLocationRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemChatLocationRecieveBinding>inflateInternal(inflater, R.layout.item_chat_location_recieve, null, false, component);
  }

  @NonNull
  public static ItemChatLocationRecieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLocationRecieveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class builds for this layout id, so the view must have been
    // inflated from that layout.
    return (ItemChatLocationRecieveBinding)bind(component, view, R.layout.item_chat_location_recieve);
  }
}
