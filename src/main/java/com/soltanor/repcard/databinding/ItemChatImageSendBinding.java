/*
 * Declares the views and bindable variables for the sent chat-image row, plus the static entry
 * points that create it. Subclasses supply the setters for sentModel, showDate and showTail, while
 * the getters here only return the stored fields. The inflate variants build
 * R.layout.item_chat_image_send through ViewDataBinding.inflateInternal, and the bind variants
 * attach to an already inflated view. The overloads without a component use DataBindingUtil's
 * default component.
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

/**
 * This class holds references to the views with ids, so that you don't
 * have to findViewById() in your code.
 * <p>
 * Use the static inflate methods of this class to inflate the views.
 */
public abstract class ItemChatImageSendBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ChatMessagePojo mSentModel;
    @Bindable
    protected Boolean mShowDate;
    @Bindable
    protected Boolean mShowTail;
    /**
     * Nested binding for the reactions sub-layout; it and the view fields below are set once by
     * the constructor and never reassigned.
     */
    public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;
    public final CardView ivImgSent;
    public final AppCompatImageView ivMsgSentStatus;
    public final AppCompatImageView ivNotDelivered;
    public final LinearLayoutCompat llDateLayout;
    public final ProgressBar mProgressBarSent;
    public final RelativeLayout parentSend;
    public final ConstraintLayout parentSendOne;
    public final TextView tvDate;
    public final TextView tvMessageStatus;
    public final TextView tvMessageTime;
    public final View viewDivider;

    /**
     * _localFieldCount is passed straight to the base class as the number of observed fields; each
     * view reference is stored exactly as received.
     */
    protected ItemChatImageSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout
        , androidx.cardview.widget.CardView ivImgSent
        , androidx.appcompat.widget.AppCompatImageView ivMsgSentStatus
        , androidx.appcompat.widget.AppCompatImageView ivNotDelivered
        , androidx.appcompat.widget.LinearLayoutCompat llDateLayout
        , android.widget.ProgressBar mProgressBarSent
        , android.widget.RelativeLayout parentSend
        , androidx.constraintlayout.widget.ConstraintLayout parentSendOne
        , android.widget.TextView tvDate
        , android.widget.TextView tvMessageStatus
        , android.widget.TextView tvMessageTime
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeReactionsLayout = includeReactionsLayout;
        this.ivImgSent = ivImgSent;
        this.ivMsgSentStatus = ivMsgSentStatus;
        this.ivNotDelivered = ivNotDelivered;
        this.llDateLayout = llDateLayout;
        this.mProgressBarSent = mProgressBarSent;
        this.parentSend = parentSend;
        this.parentSendOne = parentSendOne;
        this.tvDate = tvDate;
        this.tvMessageStatus = tvMessageStatus;
        this.tvMessageTime = tvMessageTime;
        this.viewDivider = viewDivider;
    }

    /**
     * The setter is left to the subclass, and getShowTail returns whatever is currently held in
     * mShowTail, null included.
     */
    public abstract void setShowTail(@Nullable Boolean ShowTail);

    @Nullable
    public Boolean getShowTail() {
        return mShowTail;
    }

    public abstract void setSentModel(@Nullable ChatMessagePojo SentModel);

    @Nullable
    public ChatMessagePojo getSentModel() {
        return mSentModel;
    }

    public abstract void setShowDate(@Nullable Boolean ShowDate);

    @Nullable
    public Boolean getShowDate() {
        return mShowDate;
    }

    /**
     * With a non-null root and attachToRoot false, the parent only supplies layout params and the
     * row is not added to it.
     */
    @NonNull
    public static ItemChatImageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatImageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatImageSendBinding>inflateInternal(inflater, R.layout.item_chat_image_send, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatImageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatImageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the row's root layout params are not
        // resolved against any container.
        return ViewDataBinding.<ItemChatImageSendBinding>inflateInternal(inflater, R.layout.item_chat_image_send, null, false, component);
    }
    public static ItemChatImageSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatImageSendBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view for the item_chat_image_send layout using the given component.
        return (ItemChatImageSendBinding)bind(component, view, R.layout.item_chat_image_send);
    }

}
