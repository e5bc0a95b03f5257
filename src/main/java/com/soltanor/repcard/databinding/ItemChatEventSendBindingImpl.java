/*
 * Binds a sent chat event row: a date header whose visibility follows a Boolean, and date and
 * message text views filled from a ChatMessagePojo through static adapter functions. Each setter
 * stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * bits are set. invalidateAll sets the 0x8 bit, which both masks in executeBindings include, so a
 * full rebind touches every bound view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemChatEventSendBindingImpl extends ItemChatEventSendBinding {

    /**
     * No included layouts here; the two ids below are placed by mapBindings at slots 4 and 5 of
     * the six-slot bindings array, after the tagged slots 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentSend, 4);
        sViewsWithIds.put(R.id.clMessageBody, 5);
    }

    /**
     * Pending-change bits: 0x2 for eventModel, 0x4 for showDate and 0x8 for a full rebind; the -1
     * start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChatEventSendBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChatEventSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot read for each argument must match the super constructor's parameter order, or a
        // view is cast to the wrong type or bound to the wrong field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Mapping is done, so the marker tags on the bound views are cleared before the first
        // rebind.
        this.llDateLayout.setTag(null);
        this.parentSendOne.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setRoomType((java.lang.Integer) variable);
        } else if (28 == variableId) {
            setEventModel((weldevia.data.ChatMessagePojo) variable);
        } else if (86 == variableId) {
            setShowDate((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoomType(@Nullable java.lang.Integer RoomType) {
        this.mRoomType = RoomType;
    }

    public void setEventModel(@Nullable weldevia.data.ChatMessagePojo EventModel) {
        this.mEventModel = EventModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weldevia.data.ChatMessagePojo eventModel = mEventModel;
        java.lang.Boolean showDate = mShowDate;
        int showDateViewVISIBLEViewGONE = 0;

        // Mask 0xc means showDate changed or a full rebind; a null showDate unboxes to false, so
        // the date header becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read showDate ? View.VISIBLE : View.GONE
            showDateViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showDate)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.llDateLayout.setVisibility(showDateViewVISIBLEViewGONE);
        }
        // Mask 0xa means eventModel changed or a full rebind; both adapters receive the model as
        // it is, including null.
        if ((dirtyFlags & 0xaL) != 0) {
            weldevia.adapter.ImageBindingAdapterKt.setDateOnDifferentMessage(this.tvDate, eventModel);
            weldevia.adapter.ImageBindingAdapterKt.eventTextChat(this.tvMessage, eventModel);
        }
    }
}
