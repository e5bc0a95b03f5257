/*
 * Binds the proposal panel layout. The constructor has mapBindings collect its five views into an
 * array, passes them to the base class by slot and then schedules a first bind. Callers hand over
 * a ProposalLinksModel through setData, or through setVariable with id 17, and it is kept in
 * mData. A dirty-flag word guarded by the object's lock tracks pending work: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it without writing to any view.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ProposalLinksModel;

public class CustomProposalViewBindingImpl extends CustomProposalViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 1 to 4 in the bindings
        // array. Slot 0 is the root, which the constructor casts to the notes container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlNotesZeroState, 1);
        sViewsWithIds.put(R.id.ivProposalImage, 2);
        sViewsWithIds.put(R.id.tvProposalNotAdded, 3);
        sViewsWithIds.put(R.id.rvProposals, 4);
    }

    public CustomProposalViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomProposalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.notesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id falls through and returns false, so the caller knows this binding did not
        // take the variable.
        if (17 == variableId) {
            setData((ProposalLinksModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProposalLinksModel Data) {
        // Only stores the model: no dirty bit is set and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
