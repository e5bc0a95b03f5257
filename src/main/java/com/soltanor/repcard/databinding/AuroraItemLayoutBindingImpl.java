/*
 * Binds a links name string and an AuroraProjectLinks item onto a row with a title text view, a
 * link text view and an image view. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes the bits under the lock, clears them, and writes
 * only the views whose bits are set. setVariable routes the numeric ids 57 and 50 to the two
 * setters. The constructor calls invalidateAll so that the first pass fills both text views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class AuroraItemLayoutBindingImpl extends AuroraItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is mapped by id, into slot 3 of the bindings array; slots 0 to 2 are
        // filled from layout tags.
        sViewsWithIds.put(R.id.linkClickImageView, 3);
    }

    public AuroraItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array and must cover the slots 0 to 3 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuroraItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use.
        this.constraintLayout.setTag(null);
        this.linkTextView.setTag(null);
        this.linkTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that refreshes everything; it passes both the 0x6 and the 0x5
                // checks in executeBindings.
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
        // These ids must match the ones passed to notifyPropertyChanged in the setters; an unknown
        // id returns false so the caller knows this layout has no such variable.
        if (57 == variableId) {
            setLinksName((String) variable);
        }
        else if (50 == variableId) {
            setItem((com.soltanor.repcard.model.AuroraProjectLinks) variable);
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
            // OR keeps bits from other setters not yet executed, so two setters called before one
            // rebind both take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.AuroraProjectLinks Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linksName = mLinksName;
        com.soltanor.repcard.model.AuroraProjectLinks item = mItem;
        java.lang.String projectLink = null;

        // 0x6 is item or invalidateAll. For example, only setItem sets 0x2, so 0x2 & 0x6 is
        // nonzero and the link is rewritten, while 0x2 & 0x5 is zero and the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item != null ? item.projectLink : null
            projectLink = ((item) != null) ? item.getProjectLink() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item reaches setProposalUrl as a null link.
            com.soltanor.repcard.util.ChatAppBindingKt.setProposalUrl(this.linkTextView, projectLink);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is linksName or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTitleTextView, linksName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linksName
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
