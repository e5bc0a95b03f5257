/*
 * Binds one sent-image chat row. Three setters store the inputs: a tail flag, a date flag and the
 * message model. Each setter ORs a bit into mDirtyFlags and requests a rebind, and executeBindings
 * later derives values from the inputs and pushes them into the views. The tail flag picks the
 * bubble background and the status text visibility, and the date flag shows or hides the date row.
 * The model drives the first attachment image, the tick, status and progress adapters, and the
 * reactions strip. An included reactions binding is tracked as local field 0, invalidated with
 * this binding and executed at the end of every pass.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemChatImageSendBindingImpl extends ItemChatImageSendBinding  {

    /**
     * Describes the included reactions layout: the root at binding index 0 holds it at index 10,
     * and 13 is the total number of slots in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the count passed to mapBindings, so every index from 0 to 12 has a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {10},
            new int[] {R.layout.chat_msg_emoji_reactions_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImgSent, 11);
        sViewsWithIds.put(R.id.tvMessageTime, 12);
    }
    /**
     * The image view at index 5 has no public field; it receives the first attachment URL.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * Maps the inflated tree into a 13-slot array before the private constructor casts each slot
     * to its view type.
     */
    public ItemChatImageSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatImageSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included reactions
        // binding (field id 0, handled in onFieldChange). Indices 11 and 12 come from
        // sViewsWithIds, the rest from layout tags.
        super(bindingComponent, root, 1
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Registers the include as a child binding so it is tracked together with this one.
        setContainedBinding(this.includeReactionsLayout);
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivMsgSentStatus.setTag(null);
        this.ivNotDelivered.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarSent.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.parentSend.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit, and each mask tested in executeBindings (0x12, 0x14,
                // 0x18) contains it, so every block runs. Assignment rather than OR drops any
                // earlier bits.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the setters use when they change them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts, even when this binding's own flags are
        // clear.
        if (includeReactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter with an unchecked cast, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (95 == variableId) {
            setShowTail((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setShowDate((java.lang.Boolean) variable);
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
     * Bit 0x2 marks the tail flag dirty, so the next pass re-derives the bubble background and the
     * status text visibility.
     */
    public void setShowTail(@Nullable java.lang.Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the date flag dirty; only llDateLayout depends on it.
     */
    public void setShowDate(@Nullable java.lang.Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the model dirty, and every model-driven view is rebound from it, even if only
     * one field of the message differs.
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
        super.setLifecycleOwner(lifecycleOwner);
        this.includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id returns false.
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is set here, but no block in executeBindings tests it. The pass
                        // still reaches executeBindingsOn for the include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step. A setter called during the pass therefore
        // leaves its bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTail = mShowTail;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo sentModel = mSentModel;

        int androidxDatabindingViewDataBindingSafeUnboxShowTailViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTail = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowDateViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDate = false;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> sentModelReaction = null;
        java.lang.String sentModelGetAttachments0 = null;
        boolean sentModelReactionSentModel = false;
        boolean sentModelReactionJavaLangObjectNull = false;
        java.util.ArrayList<java.lang.String> sentModelAttachments = null;
        int sentModelAttachmentssize0 = 0;
        boolean sentModelAttachmentsSentModelAttachmentssize0 = false;
        Drawable drawableBgSendChatTail = null;

        int sentModelReactionViewVISIBLEViewGONE = 0;
        boolean sentModelReactionJavaLangObjectNullSentModelReactionSize0BooleanFalse = false;
        int sentModelReactions = 0;
        // Runs when the tail bit or the all-dirty bit is set. A null showTail stays false. For
        // example, null gives GONE status text and the plain bg_send_chat background, while true
        // gives VISIBLE and bg_send_chat_tail.
        if ((dirtyFlags & 0x12L) != 0) {



                if (showTail != null) {
                    // read showTail.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxShowTail = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
                }
            // Bits from 0x20 upward only record which branch was taken, in the local copy; they
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTail) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowTailViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowTail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0x12L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowTail) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }





                // read androidx.databinding.ViewDataBinding.safeUnbox(showTail) ? @drawable/bg_send_chat_tail : @drawable/bg_send_chat
                drawableBgSendChatTail = androidxDatabindingViewDataBindingSafeUnboxShowTail ? (AppCompatResources.getDrawable(this.parentSend.getContext(), R.drawable.bg_send_chat_tail)) : (AppCompatResources.getDrawable(this.parentSend.getContext(), R.drawable.bg_send_chat));
        }

        // Follows the same pattern for the date flag: null or false hides the date row, and true
        // shows it.
        if ((dirtyFlags & 0x14L) != 0) {



                if (showDate != null) {
                    // read showDate.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxShowDate = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowDate) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showDate) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowDateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null model leaves both the reaction list and the attachments null. With attachments
        // [a, b, c] the size is 3, which is above 0, so a becomes the image URL; an empty or null
        // list leaves the URL null.
        if ((dirtyFlags & 0x18L) != 0) {


                if (sentModel != null) {
                    // read sentModel.getReaction()
                    sentModelReaction = sentModel.getReaction();
                    // read sentModel.getAttachments()
                    sentModelAttachments = sentModel.getAttachments();
                }

                if (sentModelAttachments != null) {
                    // read sentModelAttachments.size()
                    sentModelAttachmentssize0 = sentModelAttachments.size();
                }
                // read sentModel.getReaction() != null
                sentModelReactionJavaLangObjectNull = (sentModelReaction) != (null);

                // read sentModelAttachments.size() > 0
                sentModelAttachmentsSentModelAttachmentssize0 = (sentModelAttachmentssize0) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(sentModelReactionJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(sentModelAttachmentsSentModelAttachmentssize0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // get(0) is reached only when the size is above 0, so an empty list is never
                // indexed.
                if (sentModelAttachmentsSentModelAttachmentssize0) {

                    if (sentModelAttachments != null) {
                        // read sentModelAttachments.get(0)
                        sentModelGetAttachments0 = sentModelAttachments.get(0);
                    }
                }
        }

        // 0x1000 is set above only when the reaction list is non-null, so size() is read only in
        // that case.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (sentModelReaction != null) {
                    // read sentModelReaction.size()
                    sentModelReactions = sentModelReaction.size();
                }


                    // read sentModelReaction.size() > 0
                    sentModelReactionSentModel = (sentModelReactions) > (0);
        }

        // A null reaction list or a size of 0 gives GONE; a list of 2 reactions gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {


                    // read sentModel.getReaction() != null ? sentModelReaction.size() > 0 : false
                    sentModelReactionJavaLangObjectNullSentModelReactionSize0BooleanFalse = sentModelReactionJavaLangObjectNull ? sentModelReactionSentModel : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(sentModelReactionJavaLangObjectNullSentModelReactionSize0BooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read (sentModel.getReaction() != null ? sentModelReaction.size() > 0 : false) ? View.VISIBLE : View.GONE
                    sentModelReactionViewVISIBLEViewGONE = ((sentModelReactionJavaLangObjectNullSentModelReactionSize0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The reaction visibility goes to both the include's root and viewDivider, so they show
        // and hide together. Each adapter receives the whole model, or null when there is no
        // model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeReactionsLayout.getRoot().setVisibility(sentModelReactionViewVISIBLEViewGONE);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTickStatus(this.ivMsgSentStatus, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.uploadVisibilityV2(this.ivNotDelivered, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarSent, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.imageFromUrlChat(this.mboundView5, sentModelGetAttachments0);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
            this.viewDivider.setVisibility(sentModelReactionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.llDateLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The drawable was loaded with parentSend's context, and it is applied to that same
            // view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentSend, drawableBgSendChatTail);
            this.tvMessageStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowTailViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings after this binding's own views are set.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
