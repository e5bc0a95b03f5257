/*
 * Binds one sent-document chat row. Three variables (tail flag, date flag, message model) and one
 * included reactions layout each own a bit in a dirty mask, and changing any of them sets that bit
 * and asks for a rebind. executeBindings takes a copy of the mask, clears it under the lock, and
 * recomputes only the view values whose input bits are set. The tail flag drives the bubble
 * background, the bottom padding and the status text. The date flag drives the date row. The model
 * drives the document views, the reactions row and the divider. The included reactions binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemChatDocSendBindingImpl extends ItemChatDocSendBinding {

    /**
     * The root layout (index 0) embeds chat_msg_emoji_reactions_layout, and its binding is placed
     * in slot 11 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {11},
            new int[] {R.layout.chat_msg_emoji_reactions_layout});
        // Views that have an id but no bound expression are located by id and put in slots 12 and
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.tvMessageTime, 13);
    }
    /**
     * Local field 0 is the included reactions binding, the only observed field, which matches the
     * count of 1 passed to super. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the include sets bit 0x1 and returns true, which tells the base class to
     * rebind. Any other field id returns false and leaves the mask unchanged.
     */
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ItemChatDocSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 14 slots: 0 to 11 from tagged views and the
        // include, 12 and 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatDocSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that mapBindings filled for that view, in the order the base
        // constructor declares its parameters. For example, slot 0 is the root container and slot
        // 11 is the include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // mapBindings used these tags to find the views, and they are cleared once the fields hold
        // the views.
        this.clDocContainer.setTag(null);
        setContainedBinding(this.includeReactionsLayout);
        this.ivImgSent.setTag(null);
        this.ivMsgSentStatus.setTag(null);
        this.ivNotDelivered.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarSent.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvAttachmentDocName.setTag(null);
        this.tvAttachmentSize.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it forces every block to run, because each input mask
                // (0x12, 0x14, 0x18) contains it. For example, 0x10 & 0x14 = 0x10, which is not
                // zero.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty mask, so it has to be invalidated separately.
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask is non-zero or if the include still has bindings to run.
        synchronized(this) {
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
        boolean variableSet = true;
        if (95 == variableId) {
            setShowTail((Boolean) variable);
        }
        else if (86 == variableId) {
            setShowDate((Boolean) variable);
        }
        else if (85 == variableId) {
            setSentModel((weldevia.data.ChatMessagePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 0x2 before requesting a rebind. A null value is allowed, and
     * safeUnbox later reads it as false.
     */
    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. A null value later reads as false, which hides the date row.
     */
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. A null model is accepted and reaches every model-driven adapter as null.
     */
    public void setSentModel(@Nullable weldevia.data.ChatMessagePojo SentModel) {
        this.mSentModel = SentModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTail = mShowTail;
        android.graphics.drawable.Drawable showTailBgSendChatTailAndroidxAppcompatContentResAppCompatResourcesGetDrawableClDocContainerGetContextRDrawableBgSendChatBgSendChat = null;
        java.lang.Boolean showDate = mShowDate;
        int showDateElseViewGoneIntVisiblGONEViewVISIBLE1 = 0;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> sentModelReaction = null;
        boolean sentModelReactionInt0 = false;
        float showTailResourcesClDocContainerGetResourcesGetDimensionRDimen_6sdpResourcesClDocContainerGetResourcesGetDimensionRDimen_1sdp = 0f;
        weldevia.data.ChatMessagePojo sentModel = mSentModel;
        boolean javaLangBooleanFalseSentModelReactionSizeGT0 = false;
        boolean sentModelReactionNull = false;
        boolean showTailJavaLangBooleanFalse = false;
        boolean showDateElseViewGoneIntVisiblGONEViewVISIBLE1000 = false;
        int javaLangBooleanFalseSentModelReactionSizeGT0int0intGONE = 0;
        int showTailElseViewGoneIntVisiblGONEViewVISIBLE2000 = 0;

        // 0x12 is the tail bit 0x2 or the invalidate bit 0x10. Through safeUnbox, a null tail flag
        // counts as false.
        if ((dirtyFlags & 0x12L) != 0) {
            // read showTail.booleanValue()
            showTailJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
            // The branch bits below are only added to the local copy. mDirtyFlags itself stays
            // cleared.
            if((dirtyFlags & 0x12L) != 0) {
                if(showTailJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(showTailJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(showTailJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
        // read showTail.booleanValue() ? View.VISIBLE : View.GONE
        showTailElseViewGoneIntVisiblGONEViewVISIBLE2000 = ((showTailJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read showTail.booleanValue() ? @drawable/bg_send_chat_tail : @drawable/bg_send_chat
        showTailBgSendChatTailAndroidxAppcompatContentResAppCompatResourcesGetDrawableClDocContainerGetContextRDrawableBgSendChatBgSendChat = ((showTailJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(clDocContainer.getContext(), R.drawable.bg_send_chat_tail)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clDocContainer.getContext(), R.drawable.bg_send_chat)));
        // read showTail.booleanValue() ? @dimen/_6sdp : @dimen/_1sdp
        showTailResourcesClDocContainerGetResourcesGetDimensionRDimen_6sdpResourcesClDocContainerGetResourcesGetDimensionRDimen_1sdp = ((showTailJavaLangBooleanFalse) ? (clDocContainer.getResources().getDimension(com.intuit.sdp.R.dimen._6sdp)) : (clDocContainer.getResources().getDimension(com.intuit.sdp.R.dimen._1sdp)));
        }
        // 0x14 is the date bit 0x4 or the invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showDate.booleanValue()
            showDateElseViewGoneIntVisiblGONEViewVISIBLE1000 = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
            if((dirtyFlags & 0x14L) != 0) {
                if(showDateElseViewGoneIntVisiblGONEViewVISIBLE1000) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(showDateElseViewGoneIntVisiblGONEViewVISIBLE1000) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        // read showDate.booleanValue() ? View.VISIBLE : View.GONE
        showDateElseViewGoneIntVisiblGONEViewVISIBLE1 = ((showDateElseViewGoneIntVisiblGONEViewVISIBLE1000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 is the model bit 0x8 or the invalidate bit 0x10. A null model leaves the reaction
        // list null.
        if ((dirtyFlags & 0x18L) != 0) {
            // read sentModel.getReaction()
            if(sentModel != null) {
                // read sentModel.getReaction()
                sentModelReaction = sentModel.getReaction();
            }
            // read sentModel.getReaction() != null
            sentModelReactionNull = (sentModelReaction != null);
            if((dirtyFlags & 0x18L) != 0) {
                // Bit 0x1000 means the list is non-null, and it gates the size read that follows.
                if(sentModelReactionNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // For example, a list of 2 reactions gives true and an empty list gives false.
            if((dirtyFlags & 0x1000L) != 0) {
                // read sentModel.getReaction().size()
                sentModelReactionInt0 = (sentModelReaction != null ? sentModelReaction.size() : 0) > 0;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(sentModelReactionNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // safeUnbox on a primitive boolean just returns it unchanged.
        if ((dirtyFlags & 0x1000L) != 0) {
            javaLangBooleanFalseSentModelReactionSizeGT0 = safeUnbox(sentModelReactionInt0);
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // A null list forces false, so a null model or null reactions ends up GONE.
                javaLangBooleanFalseSentModelReactionSizeGT0 = ((sentModelReactionNull) ? (javaLangBooleanFalseSentModelReactionSizeGT0) : false);
            if((dirtyFlags & 0x18L) != 0) {
                if(javaLangBooleanFalseSentModelReactionSizeGT0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(javaLangBooleanFalseSentModelReactionSizeGT0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        // read sentModel.getReaction() != null ? javaLangBooleanFalseSentModelReactionSizeGT0 : false
        javaLangBooleanFalseSentModelReactionSizeGT0 = ((sentModelReactionNull) ? (javaLangBooleanFalseSentModelReactionSizeGT0) : false);
        // read javaLangBooleanFalseSentModelReactionSizeGT0 ? View.VISIBLE : View.GONE
        javaLangBooleanFalseSentModelReactionSizeGT0int0intGONE = ((javaLangBooleanFalseSentModelReactionSizeGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // If the tail flag is true, the bubble gets the tail background, 6sdp bottom padding and a
        // visible status text. If it is false, the bubble gets the plain background, 1sdp padding
        // and a hidden status text.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clDocContainer, showTailBgSendChatTailAndroidxAppcompatContentResAppCompatResourcesGetDrawableClDocContainerGetContextRDrawableBgSendChatBgSendChat);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clDocContainer, showTailResourcesClDocContainerGetResourcesGetDimensionRDimen_6sdpResourcesClDocContainerGetResourcesGetDimensionRDimen_1sdp);
            this.tvMessageStatus.setVisibility(showTailElseViewGoneIntVisiblGONEViewVISIBLE2000);
        }
        // Every adapter receives sentModel exactly as it is, null included. The reactions root and
        // the divider share one visibility, so both show only when the reaction list has at least
        // one entry.
        if ((dirtyFlags & 0x18L) != 0) {

            weldevia.adapter.ImageBindingAdapterKt.docConstraintVisibility(this.clDocContainer, sentModel);
            this.includeReactionsLayout.getRoot().setVisibility(javaLangBooleanFalseSentModelReactionSizeGT0int0intGONE);
            weldevia.adapter.ImageBindingAdapterKt.docFromUrlChatV2(this.ivImgSent, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.docVisibility(this.ivImgSent, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTickStatus(this.ivMsgSentStatus, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.uploadVisibilityV2(this.ivNotDelivered, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarSent, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.attachmentFileName(this.tvAttachmentDocName, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.attachmentFileSize(this.tvAttachmentSize, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
            this.viewDivider.setVisibility(javaLangBooleanFalseSentModelReactionSizeGT0int0intGONE);
        }
        // The date row is VISIBLE only when showDate unboxes to true.
        if ((dirtyFlags & 0x14L) != 0) {

            this.llDateLayout.setVisibility(showDateElseViewGoneIntVisiblGONEViewVISIBLE1);
        }
        // The include's own pending bindings run after this row's views are set.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeReactionsLayout
        flag 1 (0x2L): showTail
        flag 2 (0x4L): showDate
        flag 3 (0x8L): sentModel
        flag 4 (0x10L): null
        flag 5 (0x20L): showTail ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showTail ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showTail ? @drawable/bg_send_chat_tail : @drawable/bg_send_chat
        flag 8 (0x100L): showTail ? @drawable/bg_send_chat_tail : @drawable/bg_send_chat
        flag 9 (0x200L): javaLangBooleanFalseSentModelReactionSizeGT0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): javaLangBooleanFalseSentModelReactionSizeGT0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): sentModel.getReaction() != null ? sentModel.getReaction().size() > 0 : false
        flag 12 (0x1000L): sentModel.getReaction() != null ? sentModel.getReaction().size() > 0 : false
        flag 13 (0x2000L): showDate ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showDate ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): showTail ? @dimen/_6sdp : @dimen/_1sdp
        flag 16 (0x10000L): showTail ? @dimen/_6sdp : @dimen/_1sdp
    flag mapping end*/
}
