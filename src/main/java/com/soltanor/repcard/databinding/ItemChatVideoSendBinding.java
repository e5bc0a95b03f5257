/*
 * Holds typed references to the views of the sent-video chat row and its three bindable inputs:
 * tail, date and the sent message. inflate and bind tie an instance to
 * R.layout.item_chat_video_send, and the static methods without a component argument use the
 * default binding component. Nothing in this class assigns the bindable fields, and the setters
 * are abstract. The getters therefore return null until a subclass setter stores a value.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatVideoSendBinding extends ViewDataBinding {
  /**
   * Child binding for the included emoji-reactions layout, not a plain view; it carries its own
   * bindings.
   */
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final AppCompatImageView ivMsgSentStatus;

  @NonNull
  public final AppCompatImageView ivNotDelivered;

  @NonNull
  public final AppCompatImageView ivPlaySent;

  /**
   * Typed as CardView, so image-view methods are not available on it directly.
   */
  @NonNull
  public final CardView ivVideoSent;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final ProgressBar mProgressBarSent;

  @NonNull
  public final RelativeLayout parentSend;

  @NonNull
  public final ConstraintLayout parentSendOne;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected Boolean mShowTail;

  /**
   * The message that drives this row. It may be null, as both the setter and getter annotations
   * allow.
   */
  @Bindable
  protected ChatMessagePojo mSentModel;

  @Bindable
  protected Boolean mShowDate;

  /**
   * Receives views already located in the layout. Their order here must match the order in which a
   * subclass passes them.
   */
  protected ItemChatVideoSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout,
      AppCompatImageView ivMsgSentStatus, AppCompatImageView ivNotDelivered,
      AppCompatImageView ivPlaySent, CardView ivVideoSent, LinearLayoutCompat llDateLayout,
      ProgressBar mProgressBarSent, RelativeLayout parentSend, ConstraintLayout parentSendOne,
      TextView tvDate, TextView tvMessageStatus, TextView tvMessageTime, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivMsgSentStatus = ivMsgSentStatus;
    this.ivNotDelivered = ivNotDelivered;
    this.ivPlaySent = ivPlaySent;
    this.ivVideoSent = ivVideoSent;
    this.llDateLayout = llDateLayout;
    this.mProgressBarSent = mProgressBarSent;
    this.parentSend = parentSend;
    this.parentSendOne = parentSendOne;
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

  /**
   * With attachToRoot false, root supplies layout parameters but the view is not added to it.
   */
  @NonNull
  public static ItemChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatVideoSendBinding>inflateInternal(inflater, R.layout.item_chat_video_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemChatVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatVideoSendBinding>inflateInternal(inflater, R.layout.item_chat_video_send, null, false, component);
  }

  /**
   * Expects the root of an item_chat_video_send layout; the base class result is cast to this
   * type.
   */
  @NonNull
  public static ItemChatVideoSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatVideoSendBinding)bind(component, view, R.layout.item_chat_video_send);
  }
}
