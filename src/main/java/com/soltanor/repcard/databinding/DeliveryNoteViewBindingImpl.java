/*
 * Fills the fields of DeliveryNoteViewBinding from the inflated delivery_note_view hierarchy once,
 * at construction. The layout has no variables or expressions, so each rebind only clears the
 * dirty flags and leaves the views untouched. Views are set up only by callers through the public
 * fields.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;

public class DeliveryNoteViewBindingImpl extends DeliveryNoteViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are found by view id; slot 0 is the root and is read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeliveryTxt, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabText, 3);
        sViewsWithIds.put(R.id.tabEmail, 4);
        sViewsWithIds.put(R.id.tabBoth, 5);
        sViewsWithIds.put(R.id.framelayout, 6);
        sViewsWithIds.put(R.id.editDeliveryMessage, 7);
        sViewsWithIds.put(R.id.tvDeliveryInfo, 8);
        sViewsWithIds.put(R.id.tvWordCount, 9);
    }
    /**
     * All bits are set at first, until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DeliveryNoteViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the slots 0 to 9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeliveryNoteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes parentLayout; the other casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[7]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TabItem) bindings[5]
            , (TabItem) bindings[4]
            , (TabLayout) bindings[2]
            , (TabItem) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        // Only the root is cleared here, because it was located by its tag while the other views
        // were found by id.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; its one purpose is to make hasPendingBindings report
                // true until the next pass.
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
        // Stores nothing and returns true for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to the views, clearing the flags is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
