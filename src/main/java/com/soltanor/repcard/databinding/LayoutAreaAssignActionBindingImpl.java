/*
 * Binds the area-assign action panel: two buttons, a close image, a progress bar, a title layout
 * and four text views. A static table gives their nine ids slots 1 to 9, and mapBindings fills a
 * ten-slot array from the inflated tree. The constructor casts the slots in the base constructor's
 * parameter order. This binding sets no click listener, progress visibility or text. Its dirty
 * flag only records a pending rebind until executeBindings clears it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for layout_area_assign_action with no binding expressions. Slot 0 is the root, found by
 * its layout tag; the views with ids take the slots after it.
 */
public class LayoutAreaAssignActionBindingImpl extends LayoutAreaAssignActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the constructor; 1 and 2 are Buttons, 4 is a
        // ProgressBar.
        sViewsWithIds.put(R.id.btnAssign, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.progressLoader, 4);
        sViewsWithIds.put(R.id.titleMain, 5);
        sViewsWithIds.put(R.id.tvAssigneeName, 6);
        sViewsWithIds.put(R.id.tvNotes, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    @NonNull
    private final android.view.View mboundView0;

    public LayoutAreaAssignActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAreaAssignActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag leaves its all-ones start as 0x1, and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock used by invalidateAll and executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view gets a bound value, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
