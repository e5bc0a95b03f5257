/*
 * Keeps one account row in step with two values. The item's email goes into tvEmailText, and the
 * selected flag sets the visibility of the tick view in slot 3. Each setter stores its value, sets
 * its own dirty bit under the lock and requests a rebind. executeBindings then reads both fields
 * once and updates only the views whose bits are set. The constructor ends with invalidateAll, and
 * its bit 0x4 is in both masks, so the first pass sets both views even when item and selected are
 * still null.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binds one account row of the two-way sync account list: the account's email, and a tick that
 * shows on the selected row. Slot 3 is the tick, found by its tag. Dirty bit 0x1 marks a new item,
 * 0x2 a new selected flag and 0x4 a full invalidation.
 */
public class AddApptPopupMenuSingleItemBindingImpl extends AddApptPopupMenuSingleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEmail, 1);
        sViewsWithIds.put(R.id.tvEmailText, 2);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * The tick image; only executeBindings changes it, through setVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public AddApptPopupMenuSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two views mapped by id and the tick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddApptPopupMenuSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bits, which loses nothing because 0x4 alone
                // reruns both bindings.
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
        // Variable id 50 sets the item and 81 sets the selected flag; any other id returns false
        // and changes nothing.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.data.AccountPojo) variable);
        }
        else if (81 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.data.AccountPojo Item) {
        // Item and selected flag rebind separately: a new item updates only the email text and
        // leaves the tick as it was.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // A null flag is allowed; executeBindings unboxes it as false, which hides the tick.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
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
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass queues the next pass rather than having its work lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.data.AccountPojo item = mItem;
        java.lang.Boolean selected = mSelected;
        // Stays null unless the item is set, so a null item clears the email text.
        java.lang.String itemAccountEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        // Becomes VISIBLE for true and INVISIBLE for false or null; INVISIBLE keeps the tick's
        // space in the layout, unlike GONE. For example, selected = null unboxes to false, which
        // gives INVISIBLE.
        int selectedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x5 is a new item (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.accountEmail
                    itemAccountEmail = item.getAccountEmail();
                }
        }
        // Mask 0x6 is a new selected flag (0x2) or a full invalidation (0x4); safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                selectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
        // For example, if only bit 0x1 is set, 0x1 & 0x6 = 0 skips the tick and 0x1 & 0x5 = 0x1
        // updates the text, so the tick keeps its visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailText, itemAccountEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
