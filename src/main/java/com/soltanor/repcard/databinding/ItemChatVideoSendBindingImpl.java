/*
 * Binds one sent-video chat row to three variables (showTail, showDate and sentModel) and to an
 * included reactions layout. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes those bits under the lock and updates only the views whose
 * inputs changed. showTail picks the bubble background and whether the status text is visible, and
 * showDate toggles the date row. sentModel drives the tick, upload, play, progress, thumbnail,
 * date and status views through binding adapters, and shows the reactions strip only when it has
 * items. The included reactions binding is invalidated, tracked and executed together with this
 * one.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public class ItemChatVideoSendBindingImpl extends ItemChatVideoSendBinding  {

    /**
     * Describes one included layout: slot 0, the root, holds the reactions layout, whose binding
     * is placed in slot 11 of the 14-slot array.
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
        // These views have ids but no binding expressions. They get slots 12 and 13 so the
        // superclass receives them, and this class never tags or updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoSent, 12);
        sViewsWithIds.put(R.id.tvMessageTime, 13);
    }
    /**
     * This view lives at slot 5 and has no matching superclass field. It shows the video
     * thumbnail, and both its image and its visibility come from sentModel.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public ItemChatVideoSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array by tag and id. The
        // private constructor then casts each slot to the type of the field it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included reactions binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Registers the included binding as a child, so its own pending work runs through
        // executeBindingsOn.
        setContainedBinding(this.includeReactionsLayout);
        // Clears the tags that mapBindings read to locate each bound view.
        this.ivMsgSentStatus.setTag(null);
        this.ivNotDelivered.setTag(null);
        this.ivPlaySent.setTag(null);
        this.llDateLayout.setTag(null);
        this.mProgressBarSent.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.parentSend.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Queues the first full bind. Without it, no view would show values until a variable is
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which is part of every block mask in executeBindings (0x12, 0x14, 0x18).
     * The next pass therefore recomputes all three variables, and the included binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable id to its typed setter: 95 goes to showTail, 86 to showDate and 85 to
     * sentModel. Any other id returns false. A value of the wrong type throws ClassCastException
     * at the cast.
     */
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
            setSentModel((ChatMessagePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter works the same way. It stores the value, sets its own dirty bit (showTail 0x2,
     * showDate 0x4, sentModel 0x8), notifies the id that setVariable uses, and requests a rebind.
     * The views change only when executeBindings runs.
     */
    @Override
    public void setShowTail(@Nullable Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setShowDate(@Nullable Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSentModel(@Nullable ChatMessagePojo SentModel) {
        this.mSentModel = SentModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included reactions binding, is observed. Any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks that executeBindings checks. This change
                    // only makes hasPendingBindings true and lets executeBindingsOn refresh the
                    // included layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the dirty bits under the lock. A setter called during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every block in this pass uses the same
        // values.
        java.lang.Boolean showTail = mShowTail;
        java.lang.Boolean showDate = mShowDate;
        ChatMessagePojo sentModel = mSentModel;
        int showTailUnboxShowTailViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable parentSendAndroidDrawableBgSendChatTailParentSendAndroidDrawableBgSendChat = null;
        boolean showDateViewVISIBLEViewGONE = false;
        java.lang.Integer showDateViewVISIBLEViewGONE1 = null;
        boolean showTailUnboxShowTail = false;
        int sentModelReactionViewVISIBLEViewGONE = 0;
        java.util.ArrayList<com.soltanor.repcard.data.ChatReactionPojo> sentModelReaction = null;

        // Runs when showTail changed (0x2) or everything was invalidated (0x10). A null showTail
        // counts as false: tvMessageStatus becomes GONE and parentSend gets bg_send_chat. A true
        // value gives VISIBLE and bg_send_chat_tail.
        if ((dirtyFlags & 0x12L) != 0) {

                if (showTail != null) {
                    // read showTail.unboxed
                    showTailUnboxShowTail = androidx.databinding.ViewDataBinding.safeUnbox(showTail);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(showTailUnboxShowTail) {
                        // Bits 0x20 and above only record which branch was taken, and only in the
                        // local copy. Nothing later in this method reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read showTail.unboxed ? View.VISIBLE : View.GONE
                showTailUnboxShowTailViewVISIBLEViewGONE = showTailUnboxShowTail ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x12L) != 0) {
                if(showTailUnboxShowTail) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read showTail.unboxed ? @drawable/bg_send_chat_tail : @drawable/bg_send_chat
            parentSendAndroidDrawableBgSendChatTailParentSendAndroidDrawableBgSendChat = showTailUnboxShowTail ? (AppCompatResources.getDrawable(parentSend.getContext(), R.drawable.bg_send_chat_tail)) : (AppCompatResources.getDrawable(parentSend.getContext(), R.drawable.bg_send_chat));
        }
        // Runs when showDate changed (0x4) or on invalidateAll. A null or false value hides
        // llDateLayout with GONE, and true shows it.
        if ((dirtyFlags & 0x14L) != 0) {

                if (showDate != null) {
                    // read showDate.unboxed
                    showDateViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(showDateViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read showDate.unboxed ? View.VISIBLE : View.GONE
                showDateViewVISIBLEViewGONE1 = ((showDateViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when sentModel changed (0x8) or on invalidateAll. The reaction strip and divider
        // show only when the list exists and has items. A null model, a null list or an empty list
        // each give GONE, while a list of 2 reactions gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                if (sentModel != null) {
                    // read sentModel.reaction
                    sentModelReaction = sentModel.getReaction();
                }

                // read sentModel.reaction != null
                boolean sentModelReactionNotNull = (sentModelReaction) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(sentModelReactionNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read sentModel.reaction != null && sentModel.reaction.size() > 0
                boolean sentModelReactionHasItems = sentModelReactionNotNull && sentModelReaction.size() > 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(sentModelReactionHasItems) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read sentModel.reaction has items ? View.VISIBLE : View.GONE
                sentModelReactionViewVISIBLEViewGONE = ((sentModelReactionHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the state that depends on sentModel. Each adapter receives the model itself,
        // which may be null. The reactions root and viewDivider share one visibility value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeReactionsLayout.getRoot().setVisibility(sentModelReactionViewVISIBLEViewGONE);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTickStatus(this.ivMsgSentStatus, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.uploadVisibilityV2(this.ivNotDelivered, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.playVisibility(this.ivPlaySent, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.docProgressVisibility(this.mProgressBarSent, sentModel);
            // mboundView5 gets its visibility first and then its thumbnail, both from the same
            // model.
            weldevia.adapter.ImageBindingAdapterKt.ivVisibility(this.mboundView5, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.thumbFromUrlChat(this.mboundView5, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
            this.viewDivider.setVisibility(sentModelReactionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.llDateLayout.setVisibility(showDateViewVISIBLEViewGONE1);
        }
        // This block runs after the sentModel block. When both run in one pass, the showTail
        // visibility for tvMessageStatus is set after setStatusText.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentSend, parentSendAndroidDrawableBgSendChatTailParentSendAndroidDrawableBgSendChat);
            this.tvMessageStatus.setVisibility(showTailUnboxShowTailViewVISIBLEViewGONE);
        }
        // Always runs, even when no mask matched. A change that touches only the included
        // reactions binding (bit 0x1 alone) therefore still reaches its views.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
