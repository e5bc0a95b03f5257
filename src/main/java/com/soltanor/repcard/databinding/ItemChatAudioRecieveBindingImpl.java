/*
 * Binds one received audio chat message row. The view references are found once in the inflated
 * layout. Each bindable setter stores its value, sets a bit in a shared dirty mask and asks for a
 * rebind. executeBindings later copies and clears that mask under the object lock, then updates
 * only the views whose bits are set. The nested reactions binding is built with the row, gets the
 * same lifecycle owner, is invalidated along with it and is flushed at the end of every binding
 * pass.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatAudioRecieveBindingImpl extends ItemChatAudioRecieveBinding {

    /**
     * Describes 15 binding slots. Slot 0, the root, holds the included reactions layout, and that
     * layout's binding is placed in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding tag are located by id instead: ivLottieImage goes to slot 13 and
     * tvPlayBackSpeed to slot 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"chat_msg_emoji_reactions_layout"}, new int[]{12}, new int[]{com.soltanor.repcard.R.layout.chat_msg_emoji_reactions_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivLottieImage, 13);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvPlayBackSpeed, 14);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x200, a
     * bit that every section mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ItemChatAudioRecieveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-element array using the include and id
        // tables above, and the private constructor reads its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemChatAudioRecieveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the slots assigned by mapBindings. The value 1 is the local
        // field count: the included reactions binding is the only observed local field, and
        // onFieldChange sees it as field 0.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[12], (de.hdodenhof.circleimageview.CircleImageView) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[13], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.view.View) bindings[10]);
        // mapBindings used these tags to find the views, so clearing them leaves each bound view
        // with a null tag once mapping is finished.
        this.clIcon.setTag(null);
        this.clMessageBody.setTag(null);
        this.icPlayAudio.setTag(null);
        // Registers the reactions binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.includeReactionsLayout);
        this.ivImage.setTag(null);
        this.llDateLayout.setTag(null);
        this.parentRecieve.setTag(null);
        this.tvDate.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvRemainingTime.setTag(null);
        this.tvUserName.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);

        // Marks everything dirty so that the first pass sets every bound view, even for variables
        // that were never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200. For example, the date section's mask 0x204 & 0x200 is non-zero, so
            // that section runs even if setShowDate was never called: the null value unboxes to
            // false and the date layout becomes GONE.
            mDirtyFlags = 512;
        }
        // The child is invalidated as well, so a full rebind also redraws the reactions layout.
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is read under the same lock the setters use to write it, so a bit set on
            // another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included reactions binding also counts as pending for this row.
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets the data binding runtime assign variables by id without knowing the setter names.
        // It returns false for any id this layout does not declare, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setShowImage((Integer) variable);
        } else if (86 == variableId) {
            setShowDate((Boolean) variable);
        } else if (72 == variableId) {
            setReceiveModel((weldevia.data.ChatMessagePojo) variable);
        } else if (43 == variableId) {
            setIsPlayingAudio((Boolean) variable);
        } else if (89 == variableId) {
            setShowName((Boolean) variable);
        } else if (95 == variableId) {
            setShowTail((Boolean) variable);
        } else if (77 == variableId) {
            setRoomType((Integer) variable);
        } else if (25 == variableId) {
            setDuration((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Pattern shared by the setters: store the field, OR in this variable's bit under the lock,
     * notify observers of the property id, then schedule a rebind. Views are not touched until
     * executeBindings runs.
     */
    public void setShowImage(@Nullable Integer ShowImage) {
        this.mShowImage = ShowImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public void setShowDate(@Nullable Boolean ShowDate) {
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

    public void setIsPlayingAudio(@Nullable Boolean IsPlayingAudio) {
        this.mIsPlayingAudio = IsPlayingAudio;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setShowName(@Nullable Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setRoomType(@Nullable Integer RoomType) {
        this.mRoomType = RoomType;
    }

    public void setDuration(@Nullable String Duration) {
        // The bit for Duration is 0x100. The tvRemainingTime update checks mask 0x300, so it runs
        // on this bit or on a full invalidate.
        this.mDuration = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding has its own lifecycle owner, so the owner is forwarded to it
        // explicitly.
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included reactions binding, and any other id reports that nothing
        // changed.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // Only field id 0 of the child is handled. It sets bit 0x1 so that hasPendingBindings
        // reports work, and returns true to signal a change.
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
        // Copies the mask and then zeroes it under the lock. A setter that runs during this pass
        // sets a fresh bit, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so every section in this pass uses the same values.
        java.lang.Integer showImage = mShowImage;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo receiveModel = mReceiveModel;
        java.lang.Boolean isPlayingAudio = mIsPlayingAudio;
        java.lang.Boolean showName = mShowName;
        java.lang.Boolean showTail = mShowTail;
        java.lang.String duration = mDuration;
        int clIconVISIBLEViewVISIBLEViewGONE = 0;
        int showImageSafeUnboxed = 0;
        boolean showImageEQInt0 = false;
        boolean showImageEQInt2 = false;
        int ivImageVISIBLEViewINVISIBLE = 0;
        boolean receiveModelReactionSizeGTInt0 = false;
        int viewDividerVISIBLEViewGONE = 0;
        weldevia.model.MemberData receiveModelSender = null;
        java.lang.String receiveModelSenderImage = null;
        int llDateLayoutShowDateVISIBLEViewGONE = 0;
        int tvMessageTimeVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable icPlayAudioAndroidxAppcompatContentResAppCompatResourcesGetDrawableIcPlayAudioGetContextComRocketRepcardRIdIcAudioMsgReceivePause = null;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> receiveModelReaction = null;
        android.graphics.drawable.Drawable clMessageBodyAndroidxAppcompatContentResAppCompatResourcesGetDrawableClMessageBodyGetContextComRocketRepcardRDrawableBgRecieveChat = null;
        int tvUserNameVISIBLEViewGONE = 0;
        boolean receiveModelReactionNotNull = false;

        // safeUnbox turns a null Integer into 0, so a missing ShowImage counts as 0.
        if ((dirtyFlags & 0x202L) != 0) {


            // read ShowImage
            showImageSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showImage);
            // read ShowImage == 0
            showImageEQInt0 = (showImageSafeUnboxed) == (0);
            // Extra bits are ORed into the local copy only, to record which branch was taken. Bit
            // 0x400000 marks a non-zero ShowImage, and the check for 2 below depends on it.
            if ((dirtyFlags & 0x202L) != 0) {
                if (showImageEQInt0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }

        }

        if ((dirtyFlags & 0x204L) != 0) {

            // A null ShowDate unboxes to false, which hides the date layout.
            boolean showDateSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showDate);

            if ((dirtyFlags & 0x204L) != 0) {
                if (showDateSafeUnboxed) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // read ShowDate ? View.VISIBLE : View.GONE
            llDateLayoutShowDateVISIBLEViewGONE = ((showDateSafeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }

        if ((dirtyFlags & 0x208L) != 0) {


            // With a null model, both the sender and the reaction list stay null, and so does the
            // sender image.
            if (receiveModel != null) {
                // read ReceiveModel.Sender
                receiveModelSender = receiveModel.getSender();
                // read ReceiveModel.Reaction
                receiveModelReaction = receiveModel.getReaction();
            }

            // read ReceiveModel.Sender.Image
            receiveModelSenderImage = receiveModelSender != null ? receiveModelSender.getImage() : null;

            // read ReceiveModel.Reaction != null
            receiveModelReactionNotNull = (receiveModelReaction) != (null);
            if ((dirtyFlags & 0x208L) != 0) {
                // Bit 0x8000000 records a non-null reaction list, which gates the size check
                // further down.
                if (receiveModelReactionNotNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

        }

        if ((dirtyFlags & 0x210L) != 0) {

            // A null flag unboxes to false and selects the play drawable. True selects the pause
            // drawable.
            boolean isPlayingAudioSafeUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(isPlayingAudio);

            if ((dirtyFlags & 0x210L) != 0) {
                if (isPlayingAudioSafeUnboxed1) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }


            // read isPlayingAudio ? R.drawable.ic_audio_msg_receive_pause : R.drawable.ic_audio_receive_play
            icPlayAudioAndroidxAppcompatContentResAppCompatResourcesGetDrawableIcPlayAudioGetContextComRocketRepcardRIdIcAudioMsgReceivePause = androidx.appcompat.content.res.AppCompatResources.getDrawable(((isPlayingAudioSafeUnboxed1) ? (icPlayAudio.getContext()) : (icPlayAudio.getContext())), ((isPlayingAudioSafeUnboxed1) ? (com.soltanor.repcard.R.drawable.ic_audio_msg_receive_pause) : (com.soltanor.repcard.R.drawable.ic_audio_receive_play)));

        }

        if ((dirtyFlags & 0x220L) != 0) {

            // A null ShowName unboxes to false, which hides tvUserName.
            boolean showNameSafeUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(showName);

            if ((dirtyFlags & 0x220L) != 0) {
                if (showNameSafeUnboxed1) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }


            // read ShowName ? View.VISIBLE : View.GONE
            tvUserNameVISIBLEViewGONE = ((showNameSafeUnboxed1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }

        if ((dirtyFlags & 0x240L) != 0) {

            // A single ShowTail value drives two things: the visibility of the message time and
            // the choice of bubble background.
            boolean showTailSafeUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(showTail);

            if ((dirtyFlags & 0x240L) != 0) {
                if (showTailSafeUnboxed1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read ShowTail ? View.VISIBLE : View.GONE
            tvMessageTimeVISIBLEViewGONE = ((showTailSafeUnboxed1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            if ((dirtyFlags & 0x240L) != 0) {
                if (showTailSafeUnboxed1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read ShowTail ? R.drawable.bg_recieve_chat_tail : R.drawable.bg_recieve_chat
            clMessageBodyAndroidxAppcompatContentResAppCompatResourcesGetDrawableClMessageBodyGetContextComRocketRepcardRDrawableBgRecieveChat = androidx.appcompat.content.res.AppCompatResources.getDrawable(((showTailSafeUnboxed1) ? (clMessageBody.getContext()) : (clMessageBody.getContext())), ((showTailSafeUnboxed1) ? (com.soltanor.repcard.R.drawable.bg_recieve_chat_tail) : (com.soltanor.repcard.R.drawable.bg_recieve_chat)));

        }

        if ((dirtyFlags & 0x8000000L) != 0) {

            // read (ReceiveModel.Reaction.size) > 0
            receiveModelReactionSizeGTInt0 = ((receiveModelReaction != null) ? (receiveModelReaction.size()) : (0)) > (0);
        }
        // Only reached when ShowImage is non-zero. Example: 2 gives INVISIBLE, while 1 or any
        // other non-zero value gives VISIBLE.
        if ((dirtyFlags & 0x400000L) != 0) {

            // read ShowImage == 2
            showImageEQInt2 = (showImageSafeUnboxed) == (2);
            if ((dirtyFlags & 0x400000L) != 0) {
                if (showImageEQInt2) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }


            // read ShowImage == 2 ? View.INVISIBLE : View.VISIBLE
            ivImageVISIBLEViewINVISIBLE = ((showImageEQInt2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x202L) != 0) {

            // read ShowImage == 0 ? View.GONE : (ShowImage == 2 ? View.INVISIBLE : View.VISIBLE)
            clIconVISIBLEViewVISIBLEViewGONE = ((showImageEQInt0) ? (android.view.View.GONE) : (ivImageVISIBLEViewINVISIBLE));
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // read ReceiveModel.Reaction != null ? (ReceiveModel.Reaction.size) > 0 : false
            boolean receiveModelHasReactions = ((receiveModelReactionNotNull) ? (receiveModelReactionSizeGTInt0) : (false));
            if ((dirtyFlags & 0x208L) != 0) {
                if (receiveModelHasReactions) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }


            // read ReceiveModel has reactions ? View.VISIBLE : View.GONE
            viewDividerVISIBLEViewGONE = ((receiveModelHasReactions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here on, computed values are applied to views, and each view is written only when
        // its own mask matches.
        if ((dirtyFlags & 0x202L) != 0) {

            this.clIcon.setVisibility(clIconVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The bubble background and the time visibility change together, because both depend
            // on ShowTail.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMessageBody, clMessageBodyAndroidxAppcompatContentResAppCompatResourcesGetDrawableClMessageBodyGetContextComRocketRepcardRDrawableBgRecieveChat);
            this.tvMessageTime.setVisibility(tvMessageTimeVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // The drawable picked from the play state is handed to the project's setAudioIcon
            // adapter instead of being set directly.
            weldevia.adapter.ImageBindingAdapterKt.setAudioIcon(this.icPlayAudio, icPlayAudioAndroidxAppcompatContentResAppCompatResourcesGetDrawableIcPlayAudioGetContextComRocketRepcardRIdIcAudioMsgReceivePause);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The reactions layout and the divider share one visibility, so both show only when at
            // least one reaction exists.
            this.includeReactionsLayout.getRoot().setVisibility(viewDividerVISIBLEViewGONE);
            // Each of these adapters receives the sender image or the model, and either may be
            // null when no model or sender is set.
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivImage, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, receiveModel);
            weldevia.tools.ChatToolDataBindingAdapter.setChatNameInitialsOne(this.tvFirstLetter, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTextVisibility(this.tvFirstLetter, receiveModelSenderImage);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTime(this.tvMessageTime, receiveModel);
            weldevia.adapter.ImageBindingAdapterKt.setTitleText(this.tvUserName, receiveModel);
            this.viewDivider.setVisibility(viewDividerVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.llDateLayout.setVisibility(llDateLayoutShowDateVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Also runs on a full invalidate (bit 0x200), so a null duration is written as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingTime, duration);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.tvUserName.setVisibility(tvUserNameVISIBLEViewGONE);
        }
        // Runs the child's pending bindings last, after this row's own views are set.
        executeBindingsOn(includeReactionsLayout);
    }
}
