/*
 * Binds the sent-GIF chat row from layout item_chat_gif_send to its views and to three bindable
 * values: showTail, sentModel and showDate. Each view is held in a final non-null field set once
 * by the constructor, including the nested ChatMsgEmojiReactionsLayoutBinding for the reactions
 * strip. The setters are abstract, so a subclass stores each value and schedules the view update,
 * while the getters here just return what was last stored. Callers get instances from the static
 * inflate and bind factories, which go through ViewDataBinding with either a given or the default
 * binding component.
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

import com.giphy.sdk.ui.views.GPHMediaView;
import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatGifSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGifContainer;

  /**
   * This is the binding of the included reactions layout, not a plain View. Its own views are
   * reached through it, and its root is what gets shown or hidden.
   */
  @NonNull
  public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;

  @NonNull
  public final AppCompatImageView ivGifIcon;

  @NonNull
  public final AppCompatImageView ivNotDelivered;

  @NonNull
  public final GPHMediaView ivSendGifPlaceholder;

  @NonNull
  public final LinearLayoutCompat llDateLayout;

  @NonNull
  public final ProgressBar mProgressBarSent;

  @NonNull
  public final ConstraintLayout parentSendOne;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final View viewDivider;

  /**
   * The bindable fields start as null and are written by the subclass setters, so the getters may
   * return null until the first set call.
   */
  @Bindable
  protected Boolean mShowTail;


  @Bindable
  protected ChatMessagePojo mSentModel;


  @Bindable
  protected Boolean mShowDate;


  /**
   * Takes views already resolved by the subclass from its binding array, in the exact parameter
   * order. _localFieldCount tells the base class how many observed child fields to track.
   */
  protected ItemChatGifSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGifContainer, ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout,
      AppCompatImageView ivGifIcon, AppCompatImageView ivNotDelivered,
      GPHMediaView ivSendGifPlaceholder, LinearLayoutCompat llDateLayout,
      ProgressBar mProgressBarSent, ConstraintLayout parentSendOne, TextView tvDate,
      TextView tvMessageStatus, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGifContainer = clGifContainer;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivGifIcon = ivGifIcon;
    this.ivNotDelivered = ivNotDelivered;
    this.ivSendGifPlaceholder = ivSendGifPlaceholder;
    this.llDateLayout = llDateLayout;
    this.mProgressBarSent = mProgressBarSent;
    this.parentSendOne = parentSendOne;
    this.tvDate = tvDate;
    this.tvMessageStatus = tvMessageStatus;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the implementation can both store the value and mark it dirty for the next rebind.
   * getShowTail just reads the stored field.
   */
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
   * Inflates with no parent and the default binding component, so the row is returned detached and
   * the caller must attach it.
   */
  @NonNull
  public static ItemChatGifSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_gif_send, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemChatGifSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatGifSendBinding>inflateInternal(inflater, R.layout.item_chat_gif_send, null, false, component);
  }

  @NonNull
  public static ItemChatGifSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets layout params resolve from it, and attachToRoot decides whether the
    // row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_gif_send, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChatGifSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGifSendBinding>inflateInternal(inflater, R.layout.item_chat_gif_send, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated. The result is cast to this type, so the view must come
   * from item_chat_gif_send.
   */
  public static ItemChatGifSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChatGifSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGifSendBinding)bind(component, view, R.layout.item_chat_gif_send);
  }
}
