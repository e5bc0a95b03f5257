/*
 * Resolves the root of fragment_contact_reminders and three views with ids into typed superclass
 * fields once. The public constructor runs mapBindings with the id-to-slot table, and the private
 * one casts the four slots and calls invalidateAll. That call sets mDirtyFlags and asks for a
 * rebind, and executeBindings then clears the flag with no views to update.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for fragment_contact_reminders with no binding expressions. Slot 0 is the root, found by
 * its layout tag; the views with ids take the slots after it.
 */
public class FragmentContactRemindersBindingImpl extends FragmentContactRemindersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the empty view, the LinearLayout and the RecyclerView, in the order
        // they are cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gvEmptyState, 1);
        sViewsWithIds.put(R.id.llDataLinear, 2);
        sViewsWithIds.put(R.id.rvReminder, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentContactRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContactRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view of a different type than its cast fails construction with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Marks the binding dirty so hasPendingBindings reports true until the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not run while the monitor is held.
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
        boolean variableSet = true;
            // This binding holds no variable, and it returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
