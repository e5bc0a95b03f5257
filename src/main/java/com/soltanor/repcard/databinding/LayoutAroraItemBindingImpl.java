/*
 * Pushes two inputs into a list row: an AuroraProjectLinks item and an Integer position. Each
 * setter stores its value, ORs in its own dirty bit under the lock, notifies listeners of the
 * matching property id and requests a rebind. executeBindings later snapshots and clears the
 * flags. It then updates only the views whose bit, or the invalidate-all bit, is set. The link
 * text comes from item.getProjectLink(), and the position goes to
 * ChatAppBindingKt.setSerialNumber.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for layout_arora_item. Slot 0 is the root, found by its layout tag; contentView is found
 * by its id, the link and serial number by their binding tags. The row shows the item's project link
 * and its one-based place in the list.
 */
public class LayoutAroraItemBindingImpl extends LayoutAroraItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
    }
    @NonNull
    private final android.view.View mboundView0;

    public LayoutAroraItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tagged text views fill slots 2 and 3 without entries in sViewsWithIds, so the count
        // of 4 must grow if more tagged views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAroraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Their binding tags are removed once found, the same as the root's layout tag.
        this.textProposalLink.setTag(null);
        this.textSerialNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both update masks in executeBindings include it,
                // so one pass refreshes both texts.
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
        // Id 50 routes to setItem and id 68 to setPosition, the same ids those setters notify; any
        // other id returns false, meaning this layout has no such variable.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.AuroraProjectLinks) variable);
        }
        else if (68 == variableId) {
            // The cast throws ClassCastException if a non-Integer value is passed for this id.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.AuroraProjectLinks Item) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending position or invalidate bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.AuroraProjectLinks item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemProjectLink = null;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4. After only setPosition the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the link text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemProjectLink null, and that null is still passed to
                // setText below.
                if (item != null) {
                    // read item.projectLink
                    itemProjectLink = item.getProjectLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProposalLink, itemProjectLink);
        }
        // 0x6 is the position bit 0x2 plus the invalidate bit 0x4. After only setItem the flags
        // are 0x1, and 0x1 & 0x6 is 0, so the serial text is not redone; a null position is passed
        // on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.soltanor.repcard.util.ChatAppBindingKt.setSerialNumber(this.textSerialNo, position);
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
