/*
 * Wires a no_chats_layout tree into the fields of NoChatsLayoutBinding and keeps an included
 * item_chat_event_send binding in step with it. The public constructor maps the views into a
 * 6-slot array. The private constructor casts each slot into its field, links the included
 * binding, clears view tags and marks everything dirty. The layout has no variables or
 * expressions, so a rebind only clears mDirtyFlags and runs the included binding's pending work.
 * Each method that touches mDirtyFlags does so under synchronized(this).
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoChatsLayoutBindingImpl extends NoChatsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1, the parent ConstraintLayout, and its binding goes to
        // slot 2. The root RelativeLayout takes slot 0, and the three id-mapped views fill slots 3
        // to 5.
        sIncludes.setIncludes(1, 
            new String[] {"item_chat_event_send"},
            new int[] {2},
            new int[] {com.soltanor.repcard.R.layout.item_chat_event_send});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivNoChatsImage, 3);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvNoChatsText, 4);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvNoChatsDescription, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NoChatsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoChatsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed local fields, with the included header as local
        // field 0. The casts follow the slot tables, so bindings[1] becomes parent and bindings[4]
        // becomes tvNoChatsText.
        super(bindingComponent, root, 1
            , (com.soltanor.repcard.databinding.ItemChatEventSendBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        setContainedBinding(this.includeDateHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // parent is not in the id table, so mapBindings finds it by its tag, which is cleared here
        // like the root's.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; the included header is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        includeDateHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also makes this return true.
        if (includeDateHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDateHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDateHeader((com.soltanor.repcard.databinding.ItemChatEventSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDateHeader(com.soltanor.repcard.databinding.ItemChatEventSendBinding IncludeDateHeader, int fieldId) {
        // field id 0 stands for all fields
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(includeDateHeader);
    }
    /**
     * The initializer runs before the constructor body, whose invalidateAll call then replaces
     * this value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
