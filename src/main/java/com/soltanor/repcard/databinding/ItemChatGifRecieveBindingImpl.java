/*
 * Implements the received GIF chat row binding: it maps the inflated views, nests the reactions
 * layout binding, and turns the show flags and the received message into visibility, backgrounds
 * and adapter calls. Each setter stores its value, sets a dirty bit, notifies its property id and
 * requests a rebind. executeBindings swaps the flags out under the lock and recomputes only the
 * values whose masks match. The included reactions binding is invalidated, given the lifecycle
 * owner and executed together with this one, and a change it reports sets bit 0x1. invalidateAll
 * sets 0x80, which every mask in executeBindings contains.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemChatGifRecieveBindingImpl extends ItemChatGifRecieveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: the included reactions layout sits at slot 11 under root index 0, and
        // the two id-only views below take slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                , new String[]{"chat_msg_emoji_reactions_layout"}
                , new int[]{11}
                , new int[]{R.layout.chat_msg_emoji_reactions_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivReceiveGifPlaceholder, 12);
        sViewsWithIds.put(R.id.ivGifIcon, 13);
    }

    /**
     * Pending-change bits: 0x1 for an included reactions change, 0x2 showImage, 0x4 showDate, 0x8
     * receiveModel, 0x10 showName, 0x20 showTail and 0x80 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemChatGifRecieveBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemChatGifRecieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field so the included reactions binding is observed through
        // onFieldChange with local id 0; the slot read for each view must match the super
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (com.giphy.sdk.ui.views.GPHMediaView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
        );
        this.clGifContainer.setTag(null);
        this.clIcon.setTag(null);
        // Links the included binding to this one as its container instead of clearing a tag, since
        // the include is a binding and not a view.
        setContainedBinding(this.includeReactionsLayout);
        this.ivImage.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarReceive.setTag(null);
        this.parentReceive.setTag(null);
        this.tvDate.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvUserName.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Invalidates the include as well, so both layouts are fully rebound on the next pass.
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, so a caller waiting for
        // a settled state waits for the reactions too.
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setShowImage((java.lang.Integer) variable);
        } else if (86 == variableId) {
            setShowDate((java.lang.Boolean) variable);
        } else if (72 == variableId) {
            setReceiveModel((weldevia.data.ChatMessagePojo) variable);
        } else if (89 == variableId) {
            setShowName((java.lang.Boolean) variable);
        } else if (95 == variableId) {
            setShowTail((java.lang.Boolean) variable);
        } else if (77 == variableId) {
            setRoomType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is set before requestRebind so the scheduled pass treats this variable as changed,
     * and property id 87 lets observers of this binding hear about the change.
     */
    public void setShowImage(@Nullable java.lang.Integer ShowImage) {
        this.mShowImage = ShowImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public void setShowDate(@Nullable java.lang.Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setReceiveModel(@Nullable weldevia.data.ChatMessagePojo ReceiveModel) {
        this.mReceiveModel = ReceiveModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setShowName(@Nullable Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setRoomType(@Nullable java.lang.Integer RoomType) {
        this.mRoomType = RoomType;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class that a rebind is needed; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeIncludeReactionsLayout(ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // 0 stands for a change of all properties of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer showImage = mShowImage;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo receiveModel = mReceiveModel;
        java.lang.Boolean showName = mShowName;
        java.lang.Boolean showTail = mShowTail;
        int showImageInt = 0;
        int clIconVisibility = 0;
        int showDateLlDateLayoutAndroidVISIBLELlDateLayoutAndroidGONE = 0;
        weldevia.model.MemberData receiveModelSender = null;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> receiveModelReaction = null;
        java.lang.String receiveModelSenderImage = null;
        int receiveModelReactionSizeInt0ViewVISIBLEViewGONE = 0;
        int showNameTvUserNameAndroidVISIBLETvUserNameAndroidGONE = 0;
        boolean showTailValue = false;
        int showTailTvMessageTimeAndroidVISIBLETvMessageTimeAndroidGONE = 0;
        android.graphics.drawable.Drawable showTailClGifContainerAndroidDrawableBgReceiveChatTailClGifContainerAndroidDrawableBgReceiveChat = null;

        // Example: showImage null or 0 gives GONE, 2 gives INVISIBLE, and 1 or 5 gives VISIBLE for
        // the avatar area clIcon.
        if ((dirtyFlags & 0x82L) != 0) {
            // read showImage
            showImageInt = androidx.databinding.ViewDataBinding.safeUnbox(showImage);
            // read showImage == 0 ? View.GONE : (showImage == 2 ? View.INVISIBLE : View.VISIBLE)
            clIconVisibility = ((showImageInt == 0) ? (android.view.View.GONE) : ((showImageInt == 2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read showDate ? View.VISIBLE : View.GONE
            showDateLlDateLayoutAndroidVISIBLELlDateLayoutAndroidGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showDate)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // A null model leaves the sender, the reaction list and the image null, so the
                // reaction strip and the divider become GONE and the adapters receive null.
                if (receiveModel != null) {
                    // read receiveModel.sender
                    receiveModelSender = receiveModel.getSender();
                    // read receiveModel.reaction
                    receiveModelReaction = receiveModel.getReaction();
                }


                // The image URL is read only when a sender exists; otherwise it stays null for the
                // avatar adapters below.
                if (receiveModelSender != null) {
                    // read receiveModel.sender.image
                    receiveModelSenderImage = receiveModelSender.getImage();
                }

            // read receiveModel.reaction.size() > 0 ? View.VISIBLE : View.GONE
            receiveModelReactionSizeInt0ViewVISIBLEViewGONE = ((receiveModelReaction != null && receiveModelReaction.size() > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read showName ? View.VISIBLE : View.GONE
            showNameTvUserNameAndroidVISIBLETvUserNameAndroidGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showName)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Unboxed once so that the time visibility and the background agree: true selects the
        // tailed bubble and shows the time, while null or false selects the plain bubble and hides
        // the time.
        if ((dirtyFlags & 0xa0L) != 0) {
            showTailValue = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
            // read showTail ? View.VISIBLE : View.GONE
            showTailTvMessageTimeAndroidVISIBLETvMessageTimeAndroidGONE = ((showTailValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showTail ? context.getDrawable(com.soltanor.repcard.R.drawable.bg_recieve_chat_tail) : context.getDrawable(com.soltanor.repcard.R.drawable.bg_recieve_chat)
            showTailClGifContainerAndroidDrawableBgReceiveChatTailClGifContainerAndroidDrawableBgReceiveChat = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clGifContainer.getContext(), ((showTailValue) ? (R.drawable.bg_recieve_chat_tail) : (R.drawable.bg_recieve_chat)));
        }

        // Values are applied in a separate pass after all of them are computed, and each block
        // uses the same mask as its computing step, so a view is only updated with a value that
        // was actually recomputed.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clGifContainer, showTailClGifContainerAndroidDrawableBgReceiveChatTailClGifContainerAndroidDrawableBgReceiveChat);
            this.tvMessageTime.setVisibility(showTailTvMessageTimeAndroidVISIBLETvMessageTimeAndroidGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.clIcon.setVisibility(clIconVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The reaction strip and the divider share one visibility value, so they always show
            // or hide together.
            this.includeReactionsLayout.getRoot().setVisibility(receiveModelReactionSizeInt0ViewVISIBLEViewGONE);
            // The sender image drives the avatar picture, its visibility and the visibility of the
            // initial-letter view, while the initial text itself comes from the whole model.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarReceive, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
            weldevia.tools.ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
            this.viewDivider.setVisibility(receiveModelReactionSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.llDateLayout.setVisibility(showDateLlDateLayoutAndroidVISIBLELlDateLayoutAndroidGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvUserName.setVisibility(showNameTvUserNameAndroidVISIBLETvUserNameAndroidGONE);
        }
        // Runs the include's pending bindings in the same pass, whether or not any of this
        // layout's bits were set.
        executeBindingsOn(includeReactionsLayout);
    }
}
