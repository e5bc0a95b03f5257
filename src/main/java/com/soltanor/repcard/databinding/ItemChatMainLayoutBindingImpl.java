/*
 * Implements the chat row binding as a container for two included bindings, received text and sent
 * text. It watches both as local fields 0 and 1 and forwards invalidation, pending checks and the
 * lifecycle owner to them. Each pass only clears its own bits and then runs the two child
 * bindings. The model and user id setters only store their values.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

public class ItemChatMainLayoutBindingImpl extends ItemChatMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The root RelativeLayout at 0 holds the received include at 1 and
        // the sent include at 2, and no other views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_chat_text_recieve", "item_chat_text_send"},
            new int[] {1, 2},
            new int[] {R.layout.item_chat_text_recieve,
                R.layout.item_chat_text_send});
        sViewsWithIds = null;
    }

    public ItemChatMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ItemChatTextRecieveBinding) bindings[1]
            , (ItemChatTextSendBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        setContainedBinding(this.componentsRecieve);
        setContainedBinding(this.componentsSend);
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks the whole binding dirty. Its only effect is on
                // hasPendingBindings, since executeBindings clears the flags without testing them.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also redraws both the received and
        // the sent halves.
        componentsRecieve.invalidateAll();
        componentsSend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentsRecieve.hasPendingBindings()) {
            return true;
        }
        if (componentsSend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 63 and 113 select the model and user id setters. Any other id returns false, and a
        // wrong value type throws ClassCastException at the cast.
        if (63 == variableId) {
            setModel((ChatMessagePojo) variable);
        }
        else if (113 == variableId) {
            setUserId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatMessagePojo Model) {
        // This only stores the value: it sets no dirty bit, sends no notify and requests no
        // rebind, and executeBindings never reads it.
        this.mModel = Model;
    }
    @Override
    public void setUserId(@Nullable Integer UserId) {
        // Like setModel, this only keeps the value for getUserId.
        this.mUserId = UserId;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        componentsRecieve.setLifecycleOwner(lifecycleOwner);
        componentsSend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentsRecieve((ItemChatTextRecieveBinding) object, fieldId);
            case 1 :
                return onChangeComponentsSend((ItemChatTextSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentsRecieve(ItemChatTextRecieveBinding ComponentsRecieve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any bit set here makes hasPendingBindings true until the next pass clears
                    // it; no view in this layout reads the bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentsSend(ItemChatTextSendBinding ComponentsSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view of this layout is bound to
            // its variables. The children then run, received first and sent second.
            mDirtyFlags = 0;
        }
        executeBindingsOn(componentsRecieve);
        executeBindingsOn(componentsSend);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentsRecieve
        flag 1 (0x2L): componentsSend
    flag mapping end*/
}
