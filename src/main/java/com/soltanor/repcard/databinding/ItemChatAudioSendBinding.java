/*
 * Declares the view fields, bindable inputs and factory methods for a sent audio chat message row,
 * while a concrete subclass supplies the setters and the binding logic. The inflate methods
 * inflate item_chat_audio_send, and bind attaches to a view that is already inflated. Both go
 * through the data binding runtime, which returns the subclass typed as this class. The getters
 * only return the value a setter last stored, with no computation and no rebind.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatAudioSendBinding extends ViewDataBinding {
    /**
     * These view references are set once in the constructor and never reassigned. The subclass
     * fills them from its mapped binding array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icPlayAudio;
    /**
     * The included reactions layout is exposed as its own binding, not as a plain view.
     */
    @NonNull
    public final com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivLottieImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMsgSentStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNotDelivered;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDateLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentSend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentSendOne;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMessageStatus;
    @NonNull
    public final android.widget.TextView tvMessageTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlayBackSpeed;
    @NonNull
    public final android.widget.TextView tvRemainingTime;
    @NonNull
    public final android.view.View viewDivider;
    @Bindable
    protected java.lang.String mDuration;
    @Bindable
    protected java.lang.Boolean mIsPlayingAudio;
    @Bindable
    protected weldevia.data.ChatMessagePojo mSentModel;
    @Bindable
    protected java.lang.Boolean mShowDate;
    @Bindable
    protected java.lang.Boolean mShowTail;

    /**
     * Only stores the supplied views after the base class setup. _localFieldCount tells the base
     * class how many observed local fields the subclass tracks.
     */
    protected ItemChatAudioSendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icPlayAudio, com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout, com.airbnb.lottie.LottieAnimationView ivLottieImage, androidx.appcompat.widget.AppCompatImageView ivMsgSentStatus, androidx.appcompat.widget.AppCompatImageView ivNotDelivered, androidx.appcompat.widget.LinearLayoutCompat llDateLayout, androidx.constraintlayout.widget.ConstraintLayout parentSend, androidx.constraintlayout.widget.ConstraintLayout parentSendOne, android.widget.TextView tvDate, android.widget.TextView tvMessageStatus, android.widget.TextView tvMessageTime, androidx.appcompat.widget.AppCompatTextView tvPlayBackSpeed, android.widget.TextView tvRemainingTime, android.view.View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlayAudio = icPlayAudio;
        this.includeReactionsLayout = includeReactionsLayout;
        this.ivLottieImage = ivLottieImage;
        this.ivMsgSentStatus = ivMsgSentStatus;
        this.ivNotDelivered = ivNotDelivered;
        this.llDateLayout = llDateLayout;
        this.parentSend = parentSend;
        this.parentSendOne = parentSendOne;
        this.tvDate = tvDate;
        this.tvMessageStatus = tvMessageStatus;
        this.tvMessageTime = tvMessageTime;
        this.tvPlayBackSpeed = tvPlayBackSpeed;
        this.tvRemainingTime = tvRemainingTime;
        this.viewDivider = viewDivider;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setDuration(@Nullable java.lang.String Duration);
    @Nullable
    public java.lang.Boolean getIsPlayingAudio() {
        return mIsPlayingAudio;
    }

    @Nullable
    public java.lang.String getDuration() {
        return mDuration;
    }

    public abstract void setIsPlayingAudio(@Nullable java.lang.Boolean IsPlayingAudio);

    public abstract void setShowTail(@Nullable java.lang.Boolean ShowTail);
    @Nullable
    public java.lang.Boolean getShowTail() {
        return mShowTail;
    }

    @Nullable
    public weldevia.data.ChatMessagePojo getSentModel() {
        return mSentModel;
    }

    @Nullable
    public java.lang.Boolean getShowDate() {
        return mShowDate;
    }

    public abstract void setSentModel(@Nullable weldevia.data.ChatMessagePojo SentModel);

    public abstract void setShowDate(@Nullable java.lang.Boolean ShowDate);
    @NonNull
    public static ItemChatAudioSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and attachToRoot decides whether the new row is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatAudioSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, which is cast to
        // this type.
        return ((ItemChatAudioSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.soltanor.repcard.R.layout.item_chat_audio_send, root, attachToRoot, component));
    }
    @NonNull
    public static ItemChatAudioSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached to anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatAudioSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the caller must add the returned root view to a
        // container.
        return ((ItemChatAudioSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.soltanor.repcard.R.layout.item_chat_audio_send, null, false, component));
    }
    public static ItemChatAudioSendBinding bind(@NonNull android.view.View view) {
        // Uses the default component to bind a view that was inflated from item_chat_audio_send.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatAudioSendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for the view by matching it against the
        // item_chat_audio_send layout id.
        return (ItemChatAudioSendBinding)bind(component, view, com.soltanor.repcard.R.layout.item_chat_audio_send);
    }
}
