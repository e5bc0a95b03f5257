/*
 * Binds one received chat text message to its row views. Each setter stores a value, sets a dirty
 * bit and requests a rebind. executeBindings then reads and clears those bits under a lock and
 * recomputes only the view properties whose inputs changed. Bit 0x200 is set by invalidateAll and
 * is part of every mask, so a full invalidation refreshes every view. The included reactions
 * layout is registered as a contained binding, so it is invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.ChatReactionPojo;

import java.util.ArrayList;

import weldevia.adapter.ImageBindingAdapterKt;
import weldevia.data.ChatMessagePojo;
import weldevia.model.MemberData;
import weldevia.model.UserTable;
import weldevia.tools.ChatToolDataBindingAdapter;

/**
 * Concrete binding for the received-message row; the view fields and bindable values it writes are
 * declared in the parent binding class.
 */
public class ItemChatTextRecieveBindingImpl extends ItemChatTextRecieveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has 15 binding slots; the view in slot 3 hosts the reactions include, whose
        // binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {14},
            new int[] {com.soltanor.repcard.R.layout.chat_msg_emoji_reactions_layout});
        // No extra views are looked up by id.
        sViewsWithIds = null;
    }

    public ItemChatTextRecieveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 15-slot array that the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChatTextRecieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field, id 0, is the included
        // reactions binding handled in onFieldChange. Each cast depends on the slot index matching
        // the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings used to find each view.
        this.clIcon.setTag(null);
        this.clMessageBody.setTag(null);
        this.clReceive.setTag(null);
        // Registers the include so its changes reach onFieldChange and it takes part in this
        // binding's lifecycle.
        setContainedBinding(this.includeReactionsLayout);
        this.ivImage.setTag(null);
        this.llDateLayout.setTag(null);
        this.parentRecieve.setTag(null);
        this.tvDate.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvOriginalMessageContent.setTag(null);
        this.tvOriginalMessageUserName.setTag(null);
        this.tvUserName.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new row is populated without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x200 appears in every mask in executeBindings, so
                // every block runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending while this row or the included reactions layout still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setShowImage((java.lang.Integer) variable);
        }
        else if (86 == variableId) {
            setShowDate((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setMentionUsersList((java.util.ArrayList<weldevia.model.UserTable>) variable);
        }
        else if (72 == variableId) {
            setReceiveModel((weldevia.data.ChatMessagePojo) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (89 == variableId) {
            setShowName((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setShowTail((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setRoomType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows the same pattern: store, OR in its own dirty bit under the lock,
     * notify observers of that variable id, then request a rebind. For example, setShowImage sets
     * bit 0x2, which the 0x202 masks pick up.
     */
    public void setShowImage(@Nullable java.lang.Integer ShowImage) {
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setShowDate(@Nullable java.lang.Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setMentionUsersList(@Nullable java.util.ArrayList<weldevia.model.UserTable> MentionUsersList) {
        this.mMentionUsersList = MentionUsersList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setReceiveModel(@Nullable weldevia.data.ChatMessagePojo ReceiveModel) {
        this.mReceiveModel = ReceiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setShowName(@Nullable java.lang.Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setShowTail(@Nullable java.lang.Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it, so it changes nothing on screen.
     */
    public void setRoomType(@Nullable java.lang.Integer RoomType) {
        this.mRoomType = RoomType;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the include observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reactions include; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports handled; other field ids return false without
        // dirtying.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter called during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every input once into locals so the whole pass works from one consistent set of
        // values.
        java.lang.Integer showImage = mShowImage;
        java.lang.Boolean showDate = mShowDate;
        ArrayList<UserTable> mentionUsersList = mMentionUsersList;
        ChatMessagePojo receiveModel = mReceiveModel;
        java.lang.Integer position = mPosition;
        java.lang.Boolean showName = mShowName;
        java.lang.Boolean showTail = mShowTail;
        int safeUnboxShowImage = 0;
        boolean showImageEqualsZero = false;
        int llDateLayoutVisibility = 0;
        ArrayList<ChatReactionPojo> receiveModelReaction = null;
        java.lang.String receiveModelSenderImage = null;
        boolean receiveModelReactionNotNull = false;
        int safeUnboxPosition = 0;
        int tvUserNameVisibility = 0;
        float clMessageBodyPaddingBottom = 0;
        float clMessageBodyPaddingTop = 0;
        Drawable clMessageBodyBackground = null;
        int tvMessageTimeVisibility = 0;
        boolean receiveModelReactionSizeGreaterThan0 = false;
        int clIconShownVisibility = 0;
        int clIconVisibility = 0;
        int reactionsVisibility = 0;

        if ((dirtyFlags & 0x202L) != 0) {
            // A null showImage unboxes to 0, which the later steps treat as hide the icon.
            safeUnboxShowImage = ViewDataBinding.safeUnbox(showImage);
            showImageEqualsZero = safeUnboxShowImage == 0;
            if (showImageEqualsZero) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Null counts as false, so the date row is GONE unless showDate is explicitly true.
            boolean safeUnboxShowDate = ViewDataBinding.safeUnbox(showDate);
            if (safeUnboxShowDate) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            llDateLayoutVisibility = safeUnboxShowDate ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // The outer 0x218 check runs when the model or the mention list changed, but the
            // sender image and reactions are read only when the model itself changed (0x210).
            if ((dirtyFlags & 0x210L) != 0) {
                MemberData receiveModelSender = null;
                if (receiveModel != null) {
                    receiveModelSender = receiveModel.getSender();
                    receiveModelReaction = receiveModel.getReaction();
                }
                if (receiveModelSender != null) {
                    receiveModelSenderImage = receiveModelSender.getImage();
                }
                // Bit 0x20000000 is set only for a non-null list, which gates the size check
                // below.
                receiveModelReactionNotNull = receiveModelReaction != null;
                if (receiveModelReactionNotNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            safeUnboxPosition = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            boolean safeUnboxShowName = ViewDataBinding.safeUnbox(showName);
            if (safeUnboxShowName) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            tvUserNameVisibility = safeUnboxShowName ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Null counts as false: no tail, the time hidden, and the plain bubble.
            boolean safeUnboxShowTail = ViewDataBinding.safeUnbox(showTail);
            if (safeUnboxShowTail) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            tvMessageTimeVisibility = safeUnboxShowTail ? View.VISIBLE : View.GONE;
            if (safeUnboxShowTail) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
            }
            // the tailed bubble gets its own background and larger vertical padding
            clMessageBodyBackground = AppCompatResources.getDrawable(clMessageBody.getContext(), safeUnboxShowTail ? R.drawable.bg_recieve_chat_tail : R.drawable.bg_recieve_chat);
            // Example: showTail true gives 5sdp bottom and 3sdp top padding; false gives 2sdp and
            // 1sdp.
            clMessageBodyPaddingBottom = clMessageBody.getResources().getDimension(safeUnboxShowTail ? com.intuit.sdp.R.dimen._5sdp : com.intuit.sdp.R.dimen._2sdp);
            clMessageBodyPaddingTop = clMessageBody.getResources().getDimension(safeUnboxShowTail ? com.intuit.sdp.R.dimen._3sdp : com.intuit.sdp.R.dimen._1sdp);
        }

        if ((dirtyFlags & 0x20000000L) != 0) {
            // An empty reaction list gives false here, the same as a null one.
            receiveModelReactionSizeGreaterThan0 = (receiveModelReaction != null ? receiveModelReaction.size() : 0) > 0;
        }

        if ((dirtyFlags & 0x400000L) != 0) {
            // Reached only when showImage is not 0, because bit 0x400000 is set by that branch.
            boolean showImageEqualsTwo = safeUnboxShowImage == 2;
            if (showImageEqualsTwo) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // 2 keeps the icon's space without showing it
            clIconShownVisibility = showImageEqualsTwo ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Traced: showImage null or 0 gives GONE, 2 gives INVISIBLE, and any other value such
            // as 1 gives VISIBLE.
            clIconVisibility = showImageEqualsZero ? View.GONE : clIconShownVisibility;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Reactions show only when the list is non-null and has at least one entry; a null
            // model leaves both flags false, so they are hidden.
            boolean hasReactions = receiveModelReactionNotNull ? receiveModelReactionSizeGreaterThan0 : false;
            if (hasReactions) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            reactionsVisibility = hasReactions ? View.VISIBLE : View.GONE;
        }

        // From here the computed values are applied, each under the same mask that produced it.
        if ((dirtyFlags & 0x202L) != 0) {
            this.clIcon.setVisibility(clIconVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.clMessageBody, clMessageBodyPaddingBottom);
            ViewBindingAdapter.setPaddingTop(this.clMessageBody, clMessageBodyPaddingTop);
            ViewBindingAdapter.setBackground(this.clMessageBody, clMessageBodyBackground);
            this.tvMessageTime.setVisibility(tvMessageTimeVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The position alone drives this background animation, so a position change reruns it
            // without touching the rest of the row.
            ImageBindingAdapterKt.animateMessageBackground(this.clMessageBody, safeUnboxPosition, false);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.includeReactionsLayout.getRoot().setVisibility(reactionsVisibility);
            // The sender image URL feeds three adapters: the image itself, the image's visibility
            // and the visibility of the initial letter shown in its place.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
            ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
            ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
            ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
            ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
            ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, receiveModel);
            ImageBindingAdapterKt.setOriginalMessageContent(this.tvOriginalMessageContent, receiveModel, false);
            ImageBindingAdapterKt.setOriginalMsgSenderName(this.tvOriginalMessageUserName, receiveModel);
            ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
            // The divider uses the reactions' visibility, so it appears only above a non-empty
            // reaction list.
            this.viewDivider.setVisibility(reactionsVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.llDateLayout.setVisibility(llDateLayoutVisibility);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // Reruns when either the model or the mention list changes, since the displayed text
            // depends on both.
            ImageBindingAdapterKt.setReceiveText(this.tvMessage, receiveModel, mentionUsersList);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.tvUserName.setVisibility(tvUserNameVisibility);
        }
        // Lets the included reactions layout apply its own pending changes within this pass.
        executeBindingsOn(includeReactionsLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
