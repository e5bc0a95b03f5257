/*
 * Concrete binding for custom_everbright_view. It locates four child views by id and the root
 * through its tag, but no view depends on the data variable, so a binding pass only clears the
 * dirty flags. setData stores the value that getData returns without scheduling a rebind.
 * onFieldChange returns false for every id because no fields are observed.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomEverbrightViewBindingImpl extends CustomEverbrightViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes. The four views found by id take indices 1 to 4, and index 0 is
        // the tagged root, which becomes notesContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.rlNotesZeroState, 1);
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivNotesImage, 2);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvNotesNotAdded, 3);
        sViewsWithIds.put(com.soltanor.repcard.R.id.rvProposals, 4);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CustomEverbrightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomEverbrightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root had a binding tag, so only its tag is cleared.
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
        // Id 17 is the only variable this layout accepts; any other id returns false.
        if (17 == variableId) {
            setData((com.soltanor.repcard.model.EverBrightSites) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.soltanor.repcard.model.EverBrightSites Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads mData, so there is nothing to push. Clearing the flags makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
