/*
 * Shows a ProposalLinksModel's proposal URL in a row's link text. The constructor maps three
 * slots, clears tags and invalidates so that the first pass runs. setItem, or setVariable with id
 * 50, stores the item, sets bit 0x1 and requests a rebind, and setVariable with id 68 routes to
 * setPosition. executeBindings takes and clears the bits under the lock and hands the URL to
 * ChatAppBindingKt.setProposalUrl.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutItemTimezoneBindingImpl extends LayoutItemTimezoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner linear layout has no expression, so its slot 2 is fixed here.
        sViewsWithIds.put(R.id.mLinear, 2);
    }

    public LayoutItemTimezoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: container 0, link text 1, linear layout 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemTimezoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only used to find the views, so they are cleared.
        this.contentView.setTag(null);
        this.textProposalLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit, and it lies within the 0x5 mask that executeBindings
                // uses.
                mDirtyFlags = 0x4L;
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
        // Id 50 is the item and id 68 is the position; any other id returns false.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.network.response.customer.ProposalLinksModel) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.network.response.customer.ProposalLinksModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies within the 0x5 mask, so a new item rewrites the link text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.customer.ProposalLinksModel item = mItem;
        java.lang.String itemProposalUrl = null;

        // 0x5 is 0x1 | 0x4, meaning item or refresh; the position bit 0x2 is not part of the mask.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, setProposalUrl receives null.
                if (item != null) {
                    // read item.proposalUrl
                    itemProposalUrl = item.getProposalUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.soltanor.repcard.util.ChatAppBindingKt.setProposalUrl(this.textProposalLink, itemProposalUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
