/*
 * Binds the notes zero-state layout. It maps the layout's views into the fields of
 * CustomAuroraViewBinding and tracks pending work in a dirty-flag word. The constructor maps the
 * views, then calls invalidateAll, which sets the invalidate bit and asks for a rebind.
 * executeBindings later only clears the flags and writes nothing to any view, so the
 * AuroraProjectLinks value is simply held.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.AuroraProjectLinks;

public class CustomAuroraViewBindingImpl extends CustomAuroraViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id, each with its slot in the bindings array; slot 0, used for
        // notesContainer, is not in this table.
        sViewsWithIds.put(R.id.rlNotesZeroState, 1);
        sViewsWithIds.put(R.id.ivNotesImage, 2);
        sViewsWithIds.put(R.id.tvNotesNotAdded, 3);
        sViewsWithIds.put(R.id.rvProposals, 4);
    }

    public CustomAuroraViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must be one more than the highest slot used below, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomAuroraViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on notesContainer, the one mapped view not taken from the id table;
        // setRootTag then attaches this binding to the root.
        this.notesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2, the invalidate-all bit in the flag mapping
                // below, replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (17 == variableId) {
            setData((AuroraProjectLinks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AuroraProjectLinks Data) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
