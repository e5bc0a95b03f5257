/*
 * Pushes two inputs into a list item's views: a site object, whose link goes to the link text view
 * through a custom setter, and a title string, which goes to the title text view. State is a bit
 * mask of dirty flags, guarded by this object's lock. Each setter stores its value, sets its bit,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the mask and
 * updates only the views whose inputs changed. Bit 0x1 is the title, 0x2 the site and 0x4 a full
 * invalidation.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.EverBrightSites;
import com.soltanor.repcard.util.ChatAppBindingKt;

public class EverbrightItemLayoutBindingImpl extends EverbrightItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by ID; it goes to slot 3 of the bindings array, which is
        // the slot the private constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.linkClickImageView, 3);
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public EverbrightItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the ConstraintLayout root at 0, the two text views at 1 and 2, and the image
        // view at 3. The private constructor's casts must match this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EverbrightItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]
        );
        // The three views that receive bound values have their tags cleared once they are mapped.
        this.constraintLayout.setTag(null);
        this.linkTextView.setTag(null);
        this.linkTitleTextView.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and 0x5 masks in executeBindings, so the next pass
            // refreshes both text views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. There are no included bindings, so nothing
            // else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57 routes to setLinksName and 50 to setItem, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false to say it was not handled.
        if (57 == variableId) {
            setLinksName((java.lang.String) variable);
        } else if (50 == variableId) {
            setItem((EverBrightSites) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLinksName(@Nullable String linksName) {
        this.mLinksName = linksName;
        synchronized (this) {
            // OR keeps bits that are already pending, so a title change made before an earlier
            // item change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable EverBrightSites item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Neither input is observed, so field-change callbacks never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        // The snapshot and the reset happen together under the lock. A setter that runs during the
        // pass sets its bit in the fresh mask and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String linksName = this.mLinksName;

        EverBrightSites item = this.mItem;

        String proposalUrlVal = null;

        // 0x6 is the site bit 0x2 or the full bit 0x4. If only setLinksName was called, the mask
        // is 0x1, so this block and the link view are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null site leaves the URL null, and that null is still passed to setProposalUrl
            // below.
            if (item != null) {
                // read item.siteLink
                proposalUrlVal = item.getSiteLink();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ChatAppBindingKt.setProposalUrl(this.linkTextView, proposalUrlVal);
        }
        // 0x5 is the title bit 0x1 or the full bit 0x4, so a call to setItem alone (0x2) leaves
        // the title text as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.linkTitleTextView, linksName);
        }
    }
}
