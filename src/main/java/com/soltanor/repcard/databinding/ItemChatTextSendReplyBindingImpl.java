/*
 * Binds a sent reply row driven only by showTail, showDate and sentModel, with no reactions,
 * mention list or position. Setters record bits in mDirtyFlags: 0x1 showTail, 0x2 showDate, 0x4
 * sentModel and 0x8 full refresh. executeBindings copies and clears these bits under the lock,
 * then updates the message body, status text, date and date row whose inputs changed. The reply
 * sender, reply text, message and rlMsg views are only located here, and nothing in this class
 * writes to them.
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

public class ItemChatTextSendReplyBindingImpl extends ItemChatTextSendReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. There are ten slots: 0 to 4 are tagged views, and 5 to 9 are found
        // only by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.parentSend, 5);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvOrgMsgUser, 6);
        sViewsWithIds.put(com.soltanor.repcard.R.id.rlMsg, 7);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvMessage, 8);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvReplyMessage, 9);
    }

    public ItemChatTextSendReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatTextSendReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Only the five tagged views carry layout tags that need clearing.
        this.clMessageBody.setTag(null);
        this.llDateLayout.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies each mask tested in executeBindings (0x9, 0xa, 0xc), so this
                // one assignment forces a full pass; the constructor's call replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the one its setter passes to notifyPropertyChanged; any other
        // id returns false.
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

    @Override
    public void setShowTail(@Nullable java.lang.Boolean ShowTail) {
        this.mShowTail = ShowTail;
        synchronized(this) {
            // Stores the value, sets its bit under the same lock executeBindings uses, notifies
            // listeners and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setShowDate(@Nullable java.lang.Boolean ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSentModel(@Nullable weldevia.data.ChatMessagePojo SentModel) {
        this.mSentModel = SentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTail = mShowTail;
        java.lang.Boolean showDate = mShowDate;
        weldevia.data.ChatMessagePojo sentModel = mSentModel;
        int showTailTVisibleGONE = 0;
        Drawable background = null;
        float paddingTop = 0;
        float paddingBottom = 0;
        int showDateTVisibleGONE = 0;

        // Mask 0x9 means showTail changed or a full refresh, and a null showTail unboxes to false.
        // Example: true gives 3sdp top and 5sdp bottom padding, the tail background and a visible
        // status; false gives 1sdp, 2sdp, the plain background and a hidden status.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean showTailBoolean = ViewDataBinding.safeUnbox(showTail);
            if ((dirtyFlags & 0x9L) != 0) {
                // Bits 0x10 and up are set only in this local copy and record which branch was
                // taken.
                if (showTailBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read ShowTail ? View.VISIBLE : View.GONE
            showTailTVisibleGONE = ((showTailBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x9L) != 0) {
                if (showTailBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            paddingTop = clMessageBody.getResources()
                    .getDimension(showTailBoolean ? com.intuit.sdp.R.dimen._3sdp : com.intuit.sdp.R.dimen._1sdp);
            background = AppCompatResources.getDrawable(clMessageBody.getContext(),
                    showTailBoolean ? R.drawable.bg_send_chat_tail : R.drawable.bg_send_chat);
            paddingBottom = clMessageBody.getResources()
                    .getDimension(showTailBoolean ? com.intuit.sdp.R.dimen._5sdp : com.intuit.sdp.R.dimen._2sdp);
        }

        // Mask 0xa means showDate changed or a full refresh; a null showDate hides the date row.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean showDateBoolean = ViewDataBinding.safeUnbox(showDate);
            if ((dirtyFlags & 0xaL) != 0) {
                if (showDateBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read ShowDate ? View.VISIBLE : View.GONE
                showDateTVisibleGONE = ((showDateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Padding, background and status visibility are written together, so the body always
        // reflects a single showTail value.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.clMessageBody, paddingBottom);
            ViewBindingAdapter.setPaddingTop(this.clMessageBody, paddingTop);
            ViewBindingAdapter.setBackground(this.clMessageBody, background);
            this.tvMessageStatus.setVisibility(showTailTVisibleGONE);
        }
        // Mask 0xc means sentModel changed or a full refresh, and the helpers receive null when
        // sentModel is null. setStatusText writes tvMessageStatus after the showTail group has set
        // its visibility above.
        if ((dirtyFlags & 0xcL) != 0) {
            weldevia.adapter.ImageBindingAdapterKt.cVisibility(this.clMessageBody, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, sentModel);
            weldevia.adapter.ImageBindingAdapterKt.setStatusText(this.tvMessageStatus, sentModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llDateLayout.setVisibility(showDateTVisibleGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
