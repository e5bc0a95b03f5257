/*
 * Declares the binding contract for a received reply-message row. It holds final references to
 * each view in that layout and the bindable values a subclass writes into them. The static inflate
 * and bind methods create or attach an instance through the data binding library, then callers use
 * the setters to supply the message and display flags. The setters are abstract, so the subclass
 * decides how a change is recorded and rebound. Each getter returns the stored field directly.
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

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.data.ChatMessagePojo;

/**
 * Subclasses must pass views in the constructor's parameter order, which fixes which view each
 * field refers to.
 */
public abstract class ItemChatTextRecieveReplyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clIcon;
    @NonNull
    public final ConstraintLayout clMessageBody;
    @NonNull
    public final CircleImageView ivImage;
    @NonNull
    public final LinearLayoutCompat llDateLayout;
    @NonNull
    public final ConstraintLayout parentRecieve;
    @NonNull
    public final RelativeLayout rlMsg;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFirstLetter;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final TextView tvOrgMsgUser;
    @NonNull
    public final TextView tvReplyMessage;
    @NonNull
    public final TextView tvUserName;
    /**
     * The bindable inputs stay unset until a setter runs, so each getter returns null before the
     * first set.
     */
    @Bindable
    protected Integer mShowImage;
    @Bindable
    protected Boolean mShowName;
    @Bindable
    protected Boolean mShowTail;
    @Bindable
    protected Integer mRoomType;
    @Bindable
    protected Boolean mShowDate;
    @Bindable
    protected ChatMessagePojo mReceiveModel;

    /**
     * The local field count is passed straight to the base class, and each view argument is stored
     * in the same-named final field.
     */
    protected ItemChatTextRecieveReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clIcon, ConstraintLayout clMessageBody, CircleImageView ivImage,
            LinearLayoutCompat llDateLayout, ConstraintLayout parentRecieve, RelativeLayout rlMsg, TextView tvDate,
            TextView tvFirstLetter, TextView tvMessage, TextView tvMessageTime, TextView tvOrgMsgUser,
            TextView tvReplyMessage, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clIcon = clIcon;
        this.clMessageBody = clMessageBody;
        this.ivImage = ivImage;
        this.llDateLayout = llDateLayout;
        this.parentRecieve = parentRecieve;
        this.rlMsg = rlMsg;
        this.tvDate = tvDate;
        this.tvFirstLetter = tvFirstLetter;
        this.tvMessage = tvMessage;
        this.tvMessageTime = tvMessageTime;
        this.tvOrgMsgUser = tvOrgMsgUser;
        this.tvReplyMessage = tvReplyMessage;
        this.tvUserName = tvUserName;
    }

    /**
     * Each setter is abstract; the concrete binding decides whether the change marks a dirty bit
     * and schedules a rebind.
     */
    public abstract void setShowImage(@Nullable Integer showImage);

    @Nullable
    public Integer getShowImage() {
        return mShowImage;
    }

    public abstract void setShowName(@Nullable Boolean showName);

    @Nullable
    public Boolean getShowName() {
        return mShowName;
    }

    public abstract void setShowTail(@Nullable Boolean showTail);

    @Nullable
    public Boolean getShowTail() {
        return mShowTail;
    }

    public abstract void setRoomType(@Nullable Integer roomType);

    @Nullable
    public Integer getRoomType() {
        return mRoomType;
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

    @NonNull
    public static ItemChatTextRecieveReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the row is added to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTextRecieveReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatTextRecieveReplyBinding>inflateInternal(inflater, R.layout.item_chat_text_recieve_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatTextRecieveReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTextRecieveReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached, so layout parameters from a parent are not
        // applied.
        return ViewDataBinding.<ItemChatTextRecieveReplyBinding>inflateInternal(inflater, R.layout.item_chat_text_recieve_reply, null, false, component);
    }
    @NonNull
    public static ItemChatTextRecieveReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTextRecieveReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_chat_text_recieve_reply; the result is cast to this
        // binding type.
        return (ItemChatTextRecieveReplyBinding)bind(component, view, R.layout.item_chat_text_recieve_reply);
    }
}
