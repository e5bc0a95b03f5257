/*
 * Declares the view references and bindable variables for the received GIF chat row, plus static
 * entry points that inflate or bind the item_chat_gif_recieve layout into an instance. The setters
 * are abstract and are implemented in the subclass, which marks dirty bits and schedules a rebind;
 * the getters here return the last stored values. The inflate overloads without a component use
 * DataBindingUtil's default component, and the overloads that take one are marked deprecated.
 * inflate(inflater) produces a view with no parent, while the three-argument form lets the caller
 * supply a parent for layout parameters and choose whether to attach to it.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public abstract class ItemChatGifRecieveBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clGifContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout clIcon;
    /**
     * Holds the binding of the included reactions layout rather than a plain view; its root view
     * is reached through getRoot(), and it keeps its own pending-binding state.
     */
    public final ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivGifIcon;
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    public final com.giphy.sdk.ui.views.GPHMediaView ivReceiveGifPlaceholder;
    public final androidx.appcompat.widget.LinearLayoutCompat llDateLayout;
    public final android.widget.ProgressBar mProgressBarReceive;
    public final androidx.constraintlayout.widget.ConstraintLayout parentReceive;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvFirstLetter;
    public final android.widget.TextView tvMessageTime;
    public final android.widget.TextView tvUserName;
    public final View viewDivider;
    /**
     * Integer rather than Boolean: in the subclass 0 hides the avatar area, 2 makes it invisible
     * and any other value shows it, with null treated as 0.
     */
    @Bindable
    protected Integer mShowImage;
    /**
     * A null value is unboxed to false when bound, so it hides the date header.
     */
    @Bindable
    protected Boolean mShowDate;
    /**
     * Message whose sender, reactions and text feed most of the row; it may be null.
     */
    @Bindable
    protected ChatMessagePojo mReceiveModel;
    @Bindable
    protected Boolean mShowName;
    /**
     * Chooses both the bubble background and whether the message time is shown.
     */
    @Bindable
    protected Boolean mShowTail;
    @Bindable
    protected Integer mRoomType;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the subclass passes 1,
     * for the included reactions binding. Each view argument is stored unchanged in the matching
     * final field.
     */
    protected ItemChatGifRecieveBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , androidx.constraintlayout.widget.ConstraintLayout clGifContainer
                                        , androidx.constraintlayout.widget.ConstraintLayout clIcon
                                        , ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout
                                        , androidx.appcompat.widget.AppCompatImageView ivGifIcon
                                        , de.hdodenhof.circleimageview.CircleImageView ivImage
                                        , com.giphy.sdk.ui.views.GPHMediaView ivReceiveGifPlaceholder
                                        , androidx.appcompat.widget.LinearLayoutCompat llDateLayout
                                        , android.widget.ProgressBar mProgressBarReceive
                                        , androidx.constraintlayout.widget.ConstraintLayout parentReceive
                                        , android.widget.TextView tvDate
                                        , android.widget.TextView tvFirstLetter
                                        , android.widget.TextView tvMessageTime
                                        , android.widget.TextView tvUserName
                                        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGifContainer = clGifContainer;
        this.clIcon = clIcon;
        this.includeReactionsLayout = includeReactionsLayout;
        this.ivGifIcon = ivGifIcon;
        this.ivImage = ivImage;
        this.ivReceiveGifPlaceholder = ivReceiveGifPlaceholder;
        this.llDateLayout = llDateLayout;
        this.mProgressBarReceive = mProgressBarReceive;
        this.parentReceive = parentReceive;
        this.tvDate = tvDate;
        this.tvFirstLetter = tvFirstLetter;
        this.tvMessageTime = tvMessageTime;
        this.tvUserName = tvUserName;
        this.viewDivider = viewDivider;
    }

    /**
     * Abstract because only the subclass knows which dirty bit and property id belong to each
     * variable.
     */
    public abstract void setShowImage(@Nullable Integer ShowImage);


    public Integer getShowImage() {
        return mShowImage;
    }


    public abstract void setShowDate(@Nullable Boolean ShowDate);


    public Boolean getShowDate() {
        return mShowDate;
    }


    public abstract void setReceiveModel(@Nullable ChatMessagePojo ReceiveModel);


    public ChatMessagePojo getReceiveModel() {
        return mReceiveModel;
    }


    public abstract void setShowName(@Nullable Boolean ShowName);


    public Boolean getShowName() {
        return mShowName;
    }


    public abstract void setShowTail(@Nullable Boolean ShowTail);


    public Boolean getShowTail() {
        return mShowTail;
    }


    public abstract void setRoomType(@Nullable Integer RoomType);


    public Integer getRoomType() {
        return mRoomType;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ItemChatGifRecieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatGifRecieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on this
        // layout id producing this binding type.
        return (ItemChatGifRecieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_gif_recieve, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatGifRecieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatGifRecieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root with no attaching, so the returned root view has no parent.
        return (ItemChatGifRecieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_gif_recieve, null, false, bindingComponent);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ItemChatGifRecieveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatGifRecieveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which binding class to create for the view.
        return (ItemChatGifRecieveBinding)bind(bindingComponent, view, R.layout.item_chat_gif_recieve);
    }
}
