/*
 * Binds one sent text chat message row. It holds the row's views and takes five bindable values
 * through setters or setVariable. It records which values changed as bits in mDirtyFlags, and
 * executeBindings refreshes only the views tied to those bits. The embedded reactions layout is a
 * child binding that is invalidated, observed, given the lifecycle owner and executed along with
 * this one. Bits: 0x1 reactions child changed, 0x2 showDate, 0x4 mention list, 0x8 position, 0x10
 * showTail, 0x20 sentModel, 0x40 full refresh.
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

public class ItemChatTextSendBindingImpl extends ItemChatTextSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: indexes 0 to 9 are tagged views, 10 is the included reactions layout,
        // and 11 and 12 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The reactions layout is included under the root view (slot 0), and its binding is stored
        // in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"chat_msg_emoji_reactions_layout"},
            new int[] {10},
            new int[] {com.soltanor.repcard.R.layout.chat_msg_emoji_reactions_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.parentSend, 11);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvMessageTime, 12);
    }

    public ItemChatTextSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatTextSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the reactions child binding is local field
        // 0, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The layout tags were needed only to find these views during mapping, so they are
        // cleared, and the root gets this binding's tag instead.
        this.clMessageBody.setTag(null);
        // Registers the child binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeReactionsLayout);
        this.ivMsgSentStatus.setTag(null);
        this.llDateLayout.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.tvOriginalMessageSenderName.setTag(null);
        this.tvReplyMessageContent.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 alone satisfies every mask tested in
                // executeBindings (0x42, 0x64, 0x48, 0x50, 0x60).
                mDirtyFlags = 0x40L;
        }
        // The child keeps its own dirty state apart from these bits, so it has to be invalidated
        // separately.
        includeReactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the reactions child still has bindings
            // to run.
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
        // Each accepted id is the same one that the matching setter passes to
        // notifyPropertyChanged; an unknown id returns false, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (86 == variableId) {
            setShowDate((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setMentionUsersList((java.util.ArrayList<weldevia.model.UserTable>) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setShowTail((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setSentModel((weldevia.data.ChatMessagePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDate(@Nullable java.lang.Boolean ShowDate) {
        // Each setter stores the value, sets its bit under the same lock that executeBindings uses
        // to read and clear the flags, notifies listeners, and then asks for a rebind.
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setMentionUsersList(@Nullable java.util.ArrayList<weldevia.model.UserTable> MentionUsersList) {
        this.mMentionUsersList = MentionUsersList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setShowTail(@Nullable java.lang.Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSentModel(@Nullable weldevia.data.ChatMessagePojo SentModel) {
        this.mSentModel = SentModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the reactions child binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeReactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the reactions child, is observed; any other field returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReactionsLayout((com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReactionsLayout(com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding IncludeReactionsLayout, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1, which no mask below tests, so this layout's own views are not redrawn;
            // the child's bindings still run through executeBindingsOn at the end of
            // executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets a fresh bit and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one value per
        // variable.
        java.lang.Boolean showDate = mShowDate;
        java.util.ArrayList<weldevia.model.UserTable> mentionUsersList = mMentionUsersList;
        java.lang.Integer position = mPosition;
        java.lang.Boolean showTail = mShowTail;
        weldevia.data.ChatMessagePojo sentModel = mSentModel;
        int showDateViewVISIBLEViewGONE = 0;
        ArrayList<ChatReactionPojo> reactions = null;
        boolean hasReactions = false;
        int positionInt = 0;
        int showTailViewVISIBLEViewGONE = 0;
        float paddingBottom = 0;
        float paddingTop = 0;
        Drawable background = null;
        boolean hasReactionItems = false;
        int reactionsViewVISIBLEViewGONE = 0;

        // Mask 0x42 means showDate changed or a full refresh; safeUnbox turns a null Boolean into
        // false, so a null showDate hides the date row.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean showDateBoolean = ViewDataBinding.safeUnbox(showDate);
            if ((dirtyFlags & 0x42L) != 0) {
                // Bits from 0x80 upward are set only in this local copy and record which branch
                // was taken; of these, 0x1000 is tested further down.
                if (showDateBoolean) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read ShowDate ? View.VISIBLE : View.GONE
            showDateViewVISIBLEViewGONE = ((showDateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reactions are read only when sentModel changed; a null model leaves reactions null and
        // hasReactions false.
        if ((dirtyFlags & 0x64L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (sentModel != null) {
                    // read sentModel.getReaction()
                    reactions = sentModel.getReaction();
                }
                // read sentModel.getReaction() != null
                hasReactions = reactions != null;
                if ((dirtyFlags & 0x60L) != 0) {
                    if (hasReactions) {
                        // 0x1000 marks a non-null reaction list, so the size check below runs only
                        // in that case.
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null position unboxes to 0.
            positionInt = ViewDataBinding.safeUnbox(position);
        }
        // Mask 0x50 means showTail changed or a full refresh. Example: true gives the tail
        // background, 5sdp bottom and 3sdp top padding, and a visible status text; false or null
        // gives the plain background, 2sdp and 1sdp, and hides the status.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean showTailBoolean = ViewDataBinding.safeUnbox(showTail);
            if ((dirtyFlags & 0x50L) != 0) {
                if (showTailBoolean) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read ShowTail ? View.VISIBLE : View.GONE
            showTailViewVISIBLEViewGONE = ((showTailBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x50L) != 0) {
                if (showTailBoolean) {
                    dirtyFlags |= 0x400L | 0x10000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x8000L | 0x20000L;
                }
            }
            // The drawable and dimensions are resolved against clMessageBody's own context and
            // resources.
            background = AppCompatResources.getDrawable(clMessageBody.getContext(),
                    showTailBoolean ? R.drawable.bg_send_chat_tail : R.drawable.bg_send_chat);
            paddingBottom = clMessageBody.getResources()
                    .getDimension(showTailBoolean ? com.intuit.sdp.R.dimen._5sdp : com.intuit.sdp.R.dimen._2sdp);
            paddingTop = clMessageBody.getResources()
                    .getDimension(showTailBoolean ? com.intuit.sdp.R.dimen._3sdp : com.intuit.sdp.R.dimen._1sdp);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read sentModel.getReaction().size() > 0
            hasReactionItems = (reactions != null ? reactions.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Reactions show only for a non-empty list. A null list gives GONE, an empty list
            // gives GONE, and a list of two gives VISIBLE for both the reactions layout and the
            // divider.
            boolean showReactions = hasReactions ? hasReactionItems : false;
            if ((dirtyFlags & 0x60L) != 0) {
                if (showReactions) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // read (sentModel.getReaction() != null) && (sentModel.getReaction().size() > 0) ? View.VISIBLE : View.GONE
            reactionsViewVISIBLEViewGONE = ((showReactions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes are grouped by the same masks, so each view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.clMessageBody, paddingBottom);
            ViewBindingAdapter.setPaddingTop(this.clMessageBody, paddingTop);
            ViewBindingAdapter.setBackground(this.clMessageBody, background);
            this.tvMessageStatus.setVisibility(showTailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // These helpers run on every sentModel change and are passed null when sentModel is
            // null.
            weldevia.adapter.ImageBindingAdapterKt.cVisibility(this.clMessageBody, sentModel);
            this.includeReactionsLayout.getRoot().setVisibility(reactionsViewVISIBLEViewGONE);
            weldevia.adapter.ImageBindingAdapterKt.setMessageTickStatus(this.ivMsgSentStatus, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, sentModel);
            // setStatusText also writes tvMessageStatus, whose visibility the showTail group sets
            // above; when both bits are set, that visibility is applied first.
            weldevia.adapter.ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setOriginalMsgSenderName(this.tvOriginalMessageSenderName, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setOriginalMessageContent(this.tvReplyMessageContent, sentModel, true);
            this.viewDivider.setVisibility(reactionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs when position changes; the value passed is 0 if position was null.
            weldevia.adapter.ImageBindingAdapterKt.animateMessageBackground(this.clMessageBody, positionInt, true);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.llDateLayout.setVisibility(showDateViewVISIBLEViewGONE);
        }
        // Mask 0x64 adds the mention-list bit, so the message text is redrawn when either the
        // model or the mention list changes.
        if ((dirtyFlags & 0x64L) != 0) {
            weldevia.adapter.ImageBindingAdapterKt.setSentText(this.tvMessage, sentModel, mentionUsersList);
        }
        // Runs the reactions child's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includeReactionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
