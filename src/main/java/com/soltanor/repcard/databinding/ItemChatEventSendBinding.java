/*
 * Declares the sent-event chat row binding. It holds three bindable variables (room type, date
 * flag and event model) and final references to six views, and it offers static inflate and bind
 * factories that all resolve to the item_chat_event_send layout. Subclasses supply the three
 * setters, and each getter returns the last stored value, null included. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class ItemChatEventSendBinding extends ViewDataBinding {
  /**
   * The bindable fields are written only by the subclass setters. All three may be null because
   * they are boxed types.
   */
  @Bindable
  protected Integer mRoomType;

  @Bindable
  protected Boolean mShowDate;

  @Bindable
  protected ChatMessagePojo mEventModel;

  @NonNull
  public final ConstraintLayout clMessageBody;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final RelativeLayout parentSend;

  @NonNull
  public final RelativeLayout parentSendOne;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * The six view references are fixed at construction. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemChatEventSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageBody, LinearLayoutCompat llDateLayout, RelativeLayout parentSend,
      RelativeLayout parentSendOne, TextView tvDate, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageBody = clMessageBody;
    this.llDateLayout = llDateLayout;
    this.parentSend = parentSend;
    this.parentSendOne = parentSendOne;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations store the room type and schedule a rebind.
   */
  public abstract void setRoomType(@Nullable Integer roomType);

  @Nullable
  public Integer getRoomType() {
    return mRoomType;
  }

  /**
   * Implementations store the date flag. A null value is permitted here.
   */
  public abstract void setShowDate(@Nullable Boolean showDate);

  @Nullable
  public Boolean getShowDate() {
    return mShowDate;
  }

  /**
   * Implementations store the event model, which may be null.
   */
  public abstract void setEventModel(@Nullable ChatMessagePojo eventModel);

  @Nullable
  public ChatMessagePojo getEventModel() {
    return mEventModel;
  }

  @NonNull
  public static ItemChatEventSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEventSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view stays detached.
    return ViewDataBinding.<ItemChatEventSendBinding>inflateInternal(inflater, R.layout.item_chat_event_send, null, false, component);
  }

  @NonNull
  public static ItemChatEventSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEventSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<ItemChatEventSendBinding>inflateInternal(inflater, R.layout.item_chat_event_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatEventSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEventSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_event_send layout for the cast to
    // succeed.
    return (ItemChatEventSendBinding)bind(component, view, R.layout.item_chat_event_send);
  }
}
