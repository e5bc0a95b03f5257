/*
 * Concrete binding for the export dialog. A static table assigns seven view ids to slots 1 to 7.
 * The public constructor has mapBindings walk the root's tree into an eight-slot array, and the
 * private constructor casts each slot into the parent's fields. The layout has no variables or
 * observed fields, so rebinding only clears a dirty-flag word guarded by the object's lock.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class DialogExportBindingImpl extends DialogExportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a position in the bindings array. Slot 0 is given to no id, and the array
        // size 8 passed to mapBindings must stay one more than the highest slot here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alertImageView, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.content_text, 3);
        sViewsWithIds.put(R.id.emailText, 4);
        sViewsWithIds.put(R.id.rlActions, 5);
        sViewsWithIds.put(R.id.tvConfirmText, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
    }

    public DialogExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast follows the slot table: for
        // example, content_text is slot 3, so bindings[3] becomes contentText, and bindings[0],
        // the slot outside the table, becomes destructive.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.destructive.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. Any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // the check sees a complete write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as accepted and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to apply. Clearing the flags is all that makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the super constructor and before the constructor body,
     * whatever its position in the class. The all-ones start value is therefore in place before
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
