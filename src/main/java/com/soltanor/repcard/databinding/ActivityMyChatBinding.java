/*
 * Abstract data binding for the chat screen that exposes final references to its views: the
 * message and mention lists, the recording, reply, preview and block panels, and a nested binding
 * for the included empty-chat layout. Four @Bindable variables (chat status, last-seen text, room
 * type and swiped message) live in protected fields. Their setters are abstract, so a concrete
 * subclass decides how a new value marks the binding dirty and updates views, while the getters
 * here only return the stored value. Static inflate and bind overloads all resolve to
 * R.layout.activity_my_chat and use the default binding component when none is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.ChatMessagePojo;

public abstract class ActivityMyChatBinding extends ViewDataBinding {
  @NonNull
  public final CardView backgroundConstraint;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final CardView cardGrpImage;

  @NonNull
  public final ConstraintLayout chatConstraint;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clChatProfileImage;

  @NonNull
  public final CardView clPreview;

  /**
   * MentionsEditText, so the typed text can carry mention spans besides plain characters.
   */
  @NonNull
  public final MentionsEditText etChatText;

  @NonNull
  public final AppCompatImageView grpImage;

  /**
   * Typed as a plain View, so only generic View methods such as visibility or background apply;
   * viewLineSeparator is the same.
   */
  @NonNull
  public final View imageLine;

  /**
   * This is a binding for the included layout, not a view; the views inside that include are
   * reached through its own fields, and its getRoot() is the included root.
   */
  @NonNull
  public final NoChatsLayoutBinding includeNoChats;

  @NonNull
  public final AppCompatImageView ivAddGIF;

  @NonNull
  public final AppCompatImageView ivAddMedia;

  /**
   * A LottieAnimationView, so it plays Lottie animation data rather than showing only a static
   * drawable.
   */
  @NonNull
  public final LottieAnimationView ivAnimatedGIF;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  /**
   * CircleImageView crops whatever image it gets to a circle.
   */
  @NonNull
  public final CircleImageView ivChatImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDeleteImage;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPlayImage;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivRecordAudio;

  @NonNull
  public final AppCompatImageView ivRecordAudioCrossIcon;

  @NonNull
  public final AppCompatImageView ivSendChat;

  @NonNull
  public final AppCompatImageView ivSendImage;

  @NonNull
  public final ConstraintLayout mentionLayout;

  @NonNull
  public final CardView optionCard;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final RelativeLayout rlActionsPlay;

  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlRecording;

  @NonNull
  public final ConstraintLayout rlVoiceChat;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvMentionUserList;

  @NonNull
  public final TextView textQuotedMessage;

  @NonNull
  public final ConstraintLayout topRelative;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvChatFirstLetter;

  @NonNull
  public final TextView tvChatSubTitle;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Chronometer shows time elapsed since a base set with setBase, and only ticks after start();
   * tvTimeTextPlay below is a separate counter with its own base.
   */
  @NonNull
  public final Chronometer tvTimeText;

  @NonNull
  public final Chronometer tvTimeTextPlay;

  @NonNull
  public final TextView tvVoiceNotePlay;

  @NonNull
  public final View viewLineSeparator;

  /**
   * The four bindable fields are boxed or reference types, so null means never set; they stay null
   * until a subclass setter stores a value.
   */
  @Bindable
  protected Integer mChatStatus;

  @Bindable
  protected String mChatLastSeen;

  @Bindable
  protected Integer mRoomType;

  @Bindable
  protected ChatMessagePojo mSwipedItem;

  /**
   * Parameters follow the alphabetical order of the view ids, and a subclass must pass them in
   * exactly this order: many share a type, such as the ConstraintLayouts and TextViews, so a swap
   * would compile but point fields at the wrong views.
   */
  protected ActivityMyChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backgroundConstraint, ImageButton cancelButton, CardView cardGrpImage,
      ConstraintLayout chatConstraint, ConstraintLayout clAction,
      ConstraintLayout clChatProfileImage, CardView clPreview, MentionsEditText etChatText,
      AppCompatImageView grpImage, View imageLine, NoChatsLayoutBinding includeNoChats,
      AppCompatImageView ivAddGIF, AppCompatImageView ivAddMedia,
      LottieAnimationView ivAnimatedGIF, ImageView ivBack, ImageView ivBlock,
      CircleImageView ivChatImage, ImageView ivClose, AppCompatImageView ivDeleteImage,
      ImageView ivOnline, ImageView ivPlayImage, AppCompatImageView ivPreview,
      AppCompatImageView ivRecordAudio, AppCompatImageView ivRecordAudioCrossIcon,
      AppCompatImageView ivSendChat, AppCompatImageView ivSendImage,
      ConstraintLayout mentionLayout, CardView optionCard, ConstraintLayout replyLayout,
      RelativeLayout rlActionsPlay, RelativeLayout rlBlock, RelativeLayout rlError,
      RelativeLayout rlRecording, ConstraintLayout rlVoiceChat, RecyclerView rvChatList,
      RecyclerView rvMentionUserList, TextView textQuotedMessage,
      ConstraintLayout topRelative, TextView tvBlock, TextView tvChatFirstLetter,
      TextView tvChatSubTitle, TextView tvChatTitle, TextView tvError, TextView tvSenderName,
      Chronometer tvTimeText, Chronometer tvTimeTextPlay, TextView tvVoiceNotePlay,
      View viewLineSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundConstraint = backgroundConstraint;
    this.cancelButton = cancelButton;
    this.cardGrpImage = cardGrpImage;
    this.chatConstraint = chatConstraint;
    this.clAction = clAction;
    this.clChatProfileImage = clChatProfileImage;
    this.clPreview = clPreview;
    this.etChatText = etChatText;
    this.grpImage = grpImage;
    this.imageLine = imageLine;
    this.includeNoChats = includeNoChats;
    this.ivAddGIF = ivAddGIF;
    this.ivAddMedia = ivAddMedia;
    this.ivAnimatedGIF = ivAnimatedGIF;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivChatImage = ivChatImage;
    this.ivClose = ivClose;
    this.ivDeleteImage = ivDeleteImage;
    this.ivOnline = ivOnline;
    this.ivPlayImage = ivPlayImage;
    this.ivPreview = ivPreview;
    this.ivRecordAudio = ivRecordAudio;
    this.ivRecordAudioCrossIcon = ivRecordAudioCrossIcon;
    this.ivSendChat = ivSendChat;
    this.ivSendImage = ivSendImage;
    this.mentionLayout = mentionLayout;
    this.optionCard = optionCard;
    this.replyLayout = replyLayout;
    this.rlActionsPlay = rlActionsPlay;
    this.rlBlock = rlBlock;
    this.rlError = rlError;
    this.rlRecording = rlRecording;
    this.rlVoiceChat = rlVoiceChat;
    this.rvChatList = rvChatList;
    this.rvMentionUserList = rvMentionUserList;
    this.textQuotedMessage = textQuotedMessage;
    this.topRelative = topRelative;
    this.tvBlock = tvBlock;
    this.tvChatFirstLetter = tvChatFirstLetter;
    this.tvChatSubTitle = tvChatSubTitle;
    this.tvChatTitle = tvChatTitle;
    this.tvError = tvError;
    this.tvSenderName = tvSenderName;
    this.tvTimeText = tvTimeText;
    this.tvTimeTextPlay = tvTimeTextPlay;
    this.tvVoiceNotePlay = tvVoiceNotePlay;
    this.viewLineSeparator = viewLineSeparator;
  }

  /**
   * Left abstract so the concrete binding can store the value, flag it dirty and request a rebind;
   * the getter below only reads the stored field.
   */
  public abstract void setChatStatus(@Nullable Integer chatStatus);

  @Nullable
  public Integer getChatStatus() {
    return mChatStatus;
  }

  /**
   * Same pattern as setChatStatus: the subclass stores the text, and null is an allowed value.
   */
  public abstract void setChatLastSeen(@Nullable String chatLastSeen);

  @Nullable
  public String getChatLastSeen() {
    return mChatLastSeen;
  }

  /**
   * Abstract like the other setters; getRoomType returns whatever the subclass stored.
   */
  public abstract void setRoomType(@Nullable Integer roomType);

  @Nullable
  public Integer getRoomType() {
    return mRoomType;
  }

  /**
   * The subclass implementation decides how storing the message affects the views.
   */
  public abstract void setSwipedItem(@Nullable ChatMessagePojo swipedItem);

  @Nullable
  public ChatMessagePojo getSwipedItem() {
    return mSwipedItem;
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the chat layout to root; false with a non-null root only uses it for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyChatBinding>inflateInternal(inflater, R.layout.activity_my_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller places it.
    return ViewDataBinding.<ActivityMyChatBinding>inflateInternal(inflater, R.layout.activity_my_chat, null, false, component);
  }

  public static ActivityMyChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from activity_my_chat; the cast narrows the
    // library's generic result to this abstract type.
    return (ActivityMyChatBinding)bind(component, view, R.layout.activity_my_chat);
  }
}
