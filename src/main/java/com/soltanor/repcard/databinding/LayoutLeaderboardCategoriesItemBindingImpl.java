/*
 * Concrete binding that shows a Headers item's stat name in tvFullName and its short name in
 * tvShortName. setItem, or setVariable with id 50, sets dirty bit 0x1 and requests a rebind.
 * executeBindings, run later by the framework, copies and clears the flags under the lock and
 * writes both names. invalidateAll sets bit 0x2, so the first pass writes the text views even with
 * no item.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLeaderboardCategoriesItemBindingImpl extends LayoutLeaderboardCategoriesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLeaderboardCategoriesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the short-name view, 2 the full-name
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLeaderboardCategoriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: slot 2 goes to tvFullName and slot 1 to tvShortName.
        // Passing them the other way round would swap the two texts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFullName.setTag(null);
        this.tvShortName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites a pending 0x1, which is harmless because 0x2 alone
                // passes the 0x3 mask.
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
        // Only variable id 50 is stored. Other ids return false and change nothing.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse.Headers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse.Headers Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 50 are told about the change before the rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an item set during this pass sets a new bit and causes
            // another pass.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse.Headers item = mItem;
        java.lang.String itemStatName = null;
        java.lang.String itemShortName = null;

        // Either bit in 0x3 (item changed or full refresh) makes the pass read the item. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, so both names are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both names stay null and both text views are set to null,
                // which shows them empty.
                if (item != null) {
                    // read item.statName
                    itemStatName = item.getStatName();
                    // read item.shortName
                    itemShortName = item.getShortName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, itemStatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortName, itemShortName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
