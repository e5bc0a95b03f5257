/*
 * Displays one everbright site: its position goes to the first text view through setSerialNumber,
 * and its site link goes to the second through setText. Each setter stores its value, ORs in its
 * own bit of mDirtyFlags, notifies listeners and schedules a rebind. executeBindings takes and
 * clears the flags under the lock, then refreshes only the views whose inputs changed. The 0x4 bit
 * set by invalidateAll forces both views to refresh.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for layout_everbright_item. Slot 0 is the root, found by its layout tag; the serial number
 * (slot 1) and the site link (slot 2) have no ids and are found by their binding tags.
 */
public class LayoutEverbrightItemBindingImpl extends LayoutEverbrightItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutEverbrightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged text views; sViewsWithIds is null because no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEverbrightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both masks in executeBindings include, so one pass
                // refreshes both views.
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
        // 50 is the id that setItem also passes to notifyPropertyChanged, and 68 is the one
        // setPosition uses; any other id returns false.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.EverBrightSites) variable);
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
    public void setItem(@Nullable com.soltanor.repcard.model.EverBrightSites Item) {
        // The value is stored before the flag is set, so the rebind this call schedules reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding of the new item.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter running afterwards raises a
            // fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.EverBrightSites item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemSiteLink = null;

        // 0x5 is item (0x1) or full invalidation (0x4), and 0x6 is position (0x2) or 0x4. After
        // setPosition(3) alone the flags are 0x2, so only the serial-number block runs, and the
        // site link is neither read nor set.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemSiteLink null, and that null is what setText receives.
                if (item != null) {
                    // read item.siteLink
                    itemSiteLink = item.getSiteLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.soltanor.repcard.util.ChatAppBindingKt.setSerialNumber(this.mboundView1, position);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSiteLink);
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
