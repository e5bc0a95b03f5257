/*
 * Implements the sent-GIF row binding by tracking which inputs changed in a bit mask, then
 * recomputing only the affected views when executeBindings runs. Setters and setVariable store a
 * value, set its bit under the object lock and request a rebind. invalidateAll marks everything
 * and also invalidates the nested reactions binding. executeBindings snapshots and clears the
 * mask, derives visibilities and the bubble background from showTail, showDate and the message's
 * reaction list, and applies them. It then runs the nested binding. The constructor wires views
 * and clears their tags, then calls invalidateAll so the first pass binds everything.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemChatGifSendBindingImpl extends ItemChatGifSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {8},
            new int[] {R.layout.chat_msg_emoji_reactions_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSendGifPlaceholder, 9);
        sViewsWithIds.put(R.id.ivGifIcon, 10);
    }

    public ItemChatGifSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array from the root using sIncludes and sViewsWithIds. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatGifSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the reactions include, which
        // onFieldChange handles as local field 0. Slot indices here must agree with the static
        // tables and the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.giphy.sdk.ui.views.GPHMediaView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Views mapped by tag have their tags cleared once they are held. The two id-mapped views
        // keep theirs, and the include is registered as a child binding instead.
        this.clGifContainer.setTag(null);
        setContainedBinding(this.includeReactionsLayout);
        this.ivNotDelivered.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarSent.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first executeBindings pass sets all views, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask in executeBindings (0x12, 0x14, 0x18)
                // includes it. It replaces any earlier bits rather than OR-ing with them.
                mDirtyFlags = 0x10L;
        }
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the nested binding, so a pending
            // change in either one reports true.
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
        // Maps the numeric variable ids to setters. An unknown id returns false so the caller
        // knows this binding has no such variable, while a value of the wrong type fails on the
        // cast.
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
     * Each setter stores the value even if it is unchanged, ORs its own bit under the lock,
     * notifies observers with the same id used by setVariable, then schedules a rebind. Example:
     * setShowTail(true) sets bit 0x2, which matches mask 0x12 and refreshes only the bubble
     * background and the status visibility.
     */
    public void setShowTail(@Nullable java.lang.Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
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
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the reactions include, is observed. Its field id 0 sets bit 0x1 and
        // returns true to report a change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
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
        // The mask is read and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every derived value in this pass uses the same
        // inputs.
        java.lang.Boolean showTail = mShowTail;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo sentModel = mSentModel;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> sentModelGetReaction = null;
        int sentModelGetReactionJavaLangIntegerSize = 0;
        int showTailViewVISIBLEVIEWGONE = 0;
        android.graphics.drawable.Drawable bindingInflateBgSendChatTailBindingInflateBgSendChatMboundView6AndroidDrawableBgSendChatBgSendChatTailShowTailTo = null;
        int showDateViewVISIBLEViewGONE = 0;
        int recyclerViewGoneBooleanTrueRecyclerViewVisibleRecyclerViewGoneShowTai = 0;
        int sentModelReactionSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        boolean showTailSafeUnbox = false;
        boolean showDateSafeUnbox = false;
        boolean sentModelReactionNullnull = false;
        boolean sentModelReactionSizeGreaterThan0 = false;

        // Bits 0x20, 0x40, 0x2000 and 0x4000 only mark the branch taken, in the local copy. A null
        // showTail is never unboxed and stays false, which gives a GONE status text and the plain
        // bg_send_chat background. True gives VISIBLE and bg_send_chat_tail.
        if ((dirtyFlags & 0x12L) != 0) {



                if (showTail != null) {
                    // read showTail.booleanValue()
                    showTailSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(showTailSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showTail.booleanValue() ? View.VISIBLE : View.GONE
                showTailViewVISIBLEVIEWGONE = ((showTailSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x12L) != 0) {
                if(showTailSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (showTail.booleanValue()) ? (@drawable/bg_send_chat_tail) : (@drawable/bg_send_chat)
                bindingInflateBgSendChatTailBindingInflateBgSendChatMboundView6AndroidDrawableBgSendChatBgSendChatTailShowTailTo = ((showTailSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ItemChatGifSendBindingImpl.this.clGifContainer.getContext(), R.drawable.bg_send_chat_tail)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ItemChatGifSendBindingImpl.this.clGifContainer.getContext(), R.drawable.bg_send_chat)));
        }
        // Same pattern for showDate: null or false hides the date layout with GONE, and true shows
        // it.
        if ((dirtyFlags & 0x14L) != 0) {



                if (showDate != null) {
                    // read showDate.booleanValue()
                    showDateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(showDateSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showDate.booleanValue() ? View.VISIBLE : View.GONE
                showDateViewVISIBLEViewGONE = ((showDateSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // sentModel, its reaction list or both may be null. A null list keeps the size at 0 and
        // sets bit 0x200 instead of 0x400.
        if ((dirtyFlags & 0x18L) != 0) {



                if (sentModel != null) {
                    // read sentModel.getReaction()
                    sentModelGetReaction = sentModel.getReaction();
                }


                // read sentModel.getReaction() != null
                sentModelReactionNullnull = (sentModelGetReaction) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(sentModelReactionNullnull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }



                if (sentModelGetReaction != null) {
                    // read sentModel.getReaction().size()
                    sentModelGetReactionJavaLangIntegerSize = sentModelGetReaction.size();
                }


                // read sentModel.getReaction().size() > 0
                sentModelReactionSizeGreaterThan0 = (sentModelGetReactionJavaLangIntegerSize) > (0);
        }
        // Bit 0x400 was set just above only when the reaction list exists, so the size test
        // becomes a visibility only in that case. Otherwise this local is not used.
        if ((dirtyFlags & 0x400L) != 0) {

                // read sentModel.getReaction().size() > 0
                sentModelReactionSizeGreaterThan0ViewVISIBLEViewGONE = ((sentModelReactionSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a list of 2 reactions gives VISIBLE. An empty list gives GONE from the size
        // test, and a null list or null sentModel gives GONE directly.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (sentModel.getReaction() != null) ? (sentModel.getReaction().size() > 0 ? View.VISIBLE : View.GONE) : (View.GONE)
                recyclerViewGoneBooleanTrueRecyclerViewVisibleRecyclerViewGoneShowTai = ((sentModelReactionNullnull) ? (sentModelReactionSizeGreaterThan0ViewVISIBLEViewGONE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(recyclerViewGoneBooleanTrueRecyclerViewVisibleRecyclerViewGoneShowTai == android.view.View.VISIBLE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Only views whose inputs changed are touched. Here the background and the status
        // visibility follow showTail.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clGifContainer, bindingInflateBgSendChatTailBindingInflateBgSendChatMboundView6AndroidDrawableBgSendChatBgSendChatTailShowTailTo);
            this.tvMessageStatus.setVisibility(showTailViewVISIBLEVIEWGONE);
        }
        // The reactions root and the divider share one visibility. The four adapter calls receive
        // sentModel as it is, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeReactionsLayout.getRoot().setVisibility(recyclerViewGoneBooleanTrueRecyclerViewVisibleRecyclerViewGoneShowTai);
            weldevia.adapter.ImageBindingAdapterKt.uploadVisibilityV2(this.ivNotDelivered, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarSent, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
            this.viewDivider.setVisibility(recyclerViewGoneBooleanTrueRecyclerViewVisibleRecyclerViewGoneShowTai);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.llDateLayout.setVisibility(showDateViewVISIBLEViewGONE);
        }
        // The nested reactions binding runs its own pending bindings last, after this row's views
        // are set.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flags: 0x1 includeReactionsLayout, 0x2 showTail, 0x4 showDate, 0x8 sentModel, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
