/*
 * Concrete binding for the recording dialogue layout, which has no variables or expressions and
 * only resolves views. mapBindings fills nine slots: slots 1 to 8 come from the id table, and slot
 * 0 is the root, rlVoiceChat. After that, the dirty flags only mark whether the single pending
 * pass has run, and executeBindings only clears them.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemRecordingDialogueBindingImpl extends ItemRecordingDialogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 must match the order of the casts in the constructor below; a mismatch
        // would cast a view to the wrong type.
        sViewsWithIds.put(R.id.tvVoiceNote, 1);
        sViewsWithIds.put(R.id.rlActions, 2);
        sViewsWithIds.put(R.id.ivDeleteImage, 3);
        sViewsWithIds.put(R.id.ivRecordImage, 4);
        sViewsWithIds.put(R.id.ivSendImage, 5);
        sViewsWithIds.put(R.id.ivRecieveRecording, 6);
        sViewsWithIds.put(R.id.ivTimeImage, 7);
        sViewsWithIds.put(R.id.tvTimeText, 8);
    }

    public ItemRecordingDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, one slot per view passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecordingDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared here, since the other views are found through the id
        // table.
        this.rlVoiceChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is enough to make hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a pending bind is reported until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
