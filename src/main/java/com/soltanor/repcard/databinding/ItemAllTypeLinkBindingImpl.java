/*
 * Binds a link row to two inputs, a title string and a ProposalLinksModel, by pushing them into
 * two TextViews. Each setter stores its value, sets a dirty bit under the object lock and requests
 * a rebind. executeBindings later takes and clears the bits and refreshes only the views whose
 * inputs changed. Bit 0x1 marks the title, bit 0x2 marks the item, and bit 0x4, set by
 * invalidateAll, forces both views to refresh.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemAllTypeLinkBindingImpl extends ItemAllTypeLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linkClickImageView has no binding expression, so it is found by resource id and put in
        // slot 3 of the bindings array; slots 0 to 2 hold the tagged views that are bound.
        sViewsWithIds.put(R.id.linkClickImageView, 3);
    }

    public ItemAllTypeLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array; its indices must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllTypeLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.constraintLayout.setTag(null);
        this.linkTextView.setTag(null);
        this.linkTitleTextView.setTag(null);
        setRootTag(root);
        // Starts with every view marked dirty, so the first binding pass fills both text views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because 0x4 alone already selects
                // both view updates: the masks 0x6 and 0x5 both include it.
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
        // Each id is the one its setter passes to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (57 == variableId) {
            setLinksName((String) variable);
        }
        else if (50 == variableId) {
            setItem((com.soltanor.repcard.network.response.customer.ProposalLinksModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinksName(@Nullable String LinksName) {
        this.mLinksName = LinksName;
        synchronized(this) {
            // Only the title bit is set, so the next pass skips the URL update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.soltanor.repcard.network.response.customer.ProposalLinksModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a setter running
        // during the pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linksName = mLinksName;
        com.soltanor.repcard.network.response.customer.ProposalLinksModel item = mItem;
        java.lang.String itemProposalUrl = null;

        // Example: after setItem alone the flags are 0x2; 0x2 & 0x6 is 0x2, so the URL is rebound,
        // while 0x2 & 0x5 is 0, so the title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.proposalUrl
                    itemProposalUrl = item.getProposalUrl();
                }


                // A null item leaves the URL null, and that null is still passed on to the
                // adapter.
                com.soltanor.repcard.util.ChatAppBindingKt.setProposalUrl(this.linkTextView, itemProposalUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTitleTextView, linksName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linksName
        flag 1 (0x2L): item
    flag mapping end*/
}
