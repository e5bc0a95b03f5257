/*
 * Declares the binding for a sent chat location message row. It holds final references to the
 * row's views and the included reactions layout binding, plus three bindable variables whose
 * setters a subclass must implement. The static inflate and bind methods create or attach an
 * instance for R.layout.item_chat_location_send. Overloads without a component pass
 * DataBindingUtil's default component. Getters return the last stored values, which may be null.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.google.android.gms.maps.MapView;
import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatLocationSendBinding extends ViewDataBinding {
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final AppCompatImageView ivMsgSentStatus;

  @NonNull
  public final ImageView ivNotDelivered;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final FrameLayout mainFrameMap;

  @NonNull
  public final RelativeLayout parentSend;

  @NonNull
  public final ConstraintLayout parentSendOne;

  @NonNull
  public final RelativeLayout rlBugs;

  @NonNull
  public final MapView sentMap;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so a subclass setter can store the value before scheduling its rebind.
   */
  @Bindable
  protected Boolean mShowTail;

  @Bindable
  protected ChatMessagePojo mSentModel;

  @Bindable
  protected Boolean mShowDate;

  /**
   * Stores each view reference once; _localFieldCount passes to ViewDataBinding, which sizes its
   * observed-field tracking with it.
   */
  protected ItemChatLocationSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout,
      AppCompatImageView ivMsgSentStatus, ImageView ivNotDelivered,
      LinearLayoutCompat llDateLayout, FrameLayout mainFrameMap, RelativeLayout parentSend,
      ConstraintLayout parentSendOne, RelativeLayout rlBugs, MapView sentMap, TextView tvDate,
      TextView tvMessageStatus, TextView tvMessageTime, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivMsgSentStatus = ivMsgSentStatus;
    this.ivNotDelivered = ivNotDelivered;
    this.llDateLayout = llDateLayout;
    this.mainFrameMap = mainFrameMap;
    this.parentSend = parentSend;
    this.parentSendOne = parentSendOne;
    this.rlBugs = rlBugs;
    this.sentMap = sentMap;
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
  public static ItemChatLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sent-location layout into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemChatLocationSendBinding>inflateInternal(inflater, R.layout.item_chat_location_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no layout params from a
    // container.
    return ViewDataBinding.<ItemChatLocationSendBinding>inflateInternal(inflater, R.layout.item_chat_location_send, null, false, component);
  }

  @NonNull
  public static ItemChatLocationSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLocationSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_chat_location_send and returns its binding cast to this
    // type.
    return (ItemChatLocationSendBinding)bind(component, view, R.layout.item_chat_location_send);
  }
}
