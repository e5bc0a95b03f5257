/*
 * Binds one proposal-link row from two variables: a link name string and a proposal links item.
 * Each setter stores its value, sets its own bit in a dirty mask and asks for a rebind.
 * invalidateAll sets a separate bit that stands for every view. executeBindings takes and clears
 * the mask under the lock, then updates only the views whose bits are set. The name goes into the
 * title TextView through the stock text adapter, and the item's proposal URL goes into the link
 * TextView through a project adapter.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ProposalItemLayoutBindingImpl extends ProposalItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so it is located by id into slot 3;
        // slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.linkClickImageView, 3);
    }

    public ProposalItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3, matching the indexes read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProposalItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags placed on bound views are only needed while mapBindings locates them, so they
        // are cleared once the views are held in fields.
        this.clParent.setTag(null);
        this.linkTextView.setTag(null);
        this.linkTitleTextView.setTag(null);
        setRootTag(root);
        // Queues the first full bind so both views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit; both masks tested in executeBindings (0x6 and 0x5)
                // include it, so both views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-views bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 and 50 are the generated ids for linksName and item; any other id leaves the binding
        // unchanged and returns false.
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
            // Bit 0x1 marks only the title text as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.soltanor.repcard.network.response.customer.ProposalLinksModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks only the link URL as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter that runs during the
        // bind sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linksName = mLinksName;
        com.soltanor.repcard.network.response.customer.ProposalLinksModel item = mItem;
        // Stays null when the item is null, so the adapter receives null rather than the call
        // failing.
        java.lang.String itemProposalUrl = null;

        // Example: after only setItem the mask is 0x2, and 0x2 & 0x6 is nonzero, so the URL is
        // read; 0x2 & 0x5 is 0, so the title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Item.proposalUrl
                if(item != null) {
                    // read Item.proposalUrl
                    itemProposalUrl = item.getProposalUrl();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.soltanor.repcard.util.ChatAppBindingKt.setProposalUrl(this.linkTextView, itemProposalUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTitleTextView, linksName);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
