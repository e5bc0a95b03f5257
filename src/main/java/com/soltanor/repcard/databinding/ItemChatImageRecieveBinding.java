/*
 * Binds the received-image chat row from layout item_chat_image_recieve to its views and to six
 * bindable values: roomType, showTail, showName, showImage, showDate and receiveModel. Views,
 * including the nested reactions binding, are held in final fields fixed by the constructor.
 * Setters are abstract, so an implementing subclass stores each value and schedules the view
 * update, while the getters just return the stored field. Callers obtain instances through the
 * static inflate and bind factories, which delegate to ViewDataBinding with a given or the default
 * binding component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatImageRecieveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final RelativeLayout clImageContainer;

  /**
   * Nested binding for the reactions layout rather than a View; its root is reached through
   * getRoot().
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
  public final ConstraintLayout parentRecieve;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  /**
   * All six bindable fields begin as null, and the getters return that null until the matching
   * setter runs.
   */
  @Bindable
  protected Integer mRoomType;


  @Bindable
  protected Boolean mShowTail;


  @Bindable
  protected Boolean mShowName;


  /**
   * mShowImage is an Integer while the other show values are Boolean, so its setter takes a
   * nullable Integer.
   */
  @Bindable
  protected Integer mShowImage;


  @Bindable
  protected Boolean mShowDate;


  @Bindable
  protected ChatMessagePojo mReceiveModel;


  /**
   * Receives the resolved views in parameter order from the subclass. _localFieldCount is passed
   * to the base class for its observed-field tracking.
   */
  protected ItemChatImageRecieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, RelativeLayout clImageContainer,
      ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout, CircleImageView ivImage,
      CardView ivImgRecieve, LinearLayoutCompat llDateLayout, ProgressBar mProgressBarReceive,
      ConstraintLayout parentRecieve, TextView tvDate, TextView tvFirstLetter,
      TextView tvMessageTime, TextView tvUserName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clImageContainer = clImageContainer;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivImage = ivImage;
    this.ivImgRecieve = ivImgRecieve;
    this.llDateLayout = llDateLayout;
    this.mProgressBarReceive = mProgressBarReceive;
    this.parentRecieve = parentRecieve;
    this.tvDate = tvDate;
    this.tvFirstLetter = tvFirstLetter;
    this.tvMessageTime = tvMessageTime;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  /**
   * Each setter is abstract so the subclass can record a change and trigger a rebind along with
   * storing the value.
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
   * Inflates detached, with no parent and the default binding component, so the caller must attach
   * the row.
   */
  @NonNull
  public static ItemChatImageRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_image_recieve, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemChatImageRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads name the same layout id, so every factory path yields the
    // same view tree.
    return ViewDataBinding.<ItemChatImageRecieveBinding>inflateInternal(inflater, R.layout.item_chat_image_recieve, null, false, component);
  }

  @NonNull
  public static ItemChatImageRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout params come from it, and attachToRoot decides whether the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_image_recieve, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChatImageRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageRecieveBinding>inflateInternal(inflater, R.layout.item_chat_image_recieve, root, attachToRoot, component);
  }

  public static ItemChatImageRecieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChatImageRecieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in must come from
    // item_chat_image_recieve.
    return (ItemChatImageRecieveBinding)bind(component, view, R.layout.item_chat_image_recieve);
  }
}
