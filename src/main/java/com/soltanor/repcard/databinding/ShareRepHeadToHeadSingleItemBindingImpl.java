/*
 * Concrete binding for the two-sided item layout with images. The public constructor has
 * mapBindings fill a 14-slot array from the inflated tree: slot 0 is the root ConstraintLayout and
 * slots 1 to 13 follow sViewsWithIds. The private constructor then passes the slots to the parent
 * class in the parent's own parameter order. With no variables and no observed fields, the
 * dirty-flag cycle only marks a pass as due and then clears the mark, and leaves the views
 * untouched.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ShareRepHeadToHeadSingleItemBindingImpl extends ShareRepHeadToHeadSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        // Each id maps to its slot. For example, R.id.ivImageOneCard is slot 4 and R.id.ivImageOne
        // is slot 5, even though the parent constructor takes ivImageOne first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOne, 1);
        sViewsWithIds.put(R.id.tvName1, 2);
        sViewsWithIds.put(R.id.tvPoints1, 3);
        sViewsWithIds.put(R.id.ivImageOneCard, 4);
        sViewsWithIds.put(R.id.ivImageOne, 5);
        sViewsWithIds.put(R.id.tvName1Initials, 6);
        sViewsWithIds.put(R.id.tvVerses, 7);
        sViewsWithIds.put(R.id.cardTwo, 8);
        sViewsWithIds.put(R.id.tvName2, 9);
        sViewsWithIds.put(R.id.tvPoints2, 10);
        sViewsWithIds.put(R.id.tvName2Initials, 11);
        sViewsWithIds.put(R.id.ivImageTwoCard, 12);
        sViewsWithIds.put(R.id.ivImageTwo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareRepHeadToHeadSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array: the root at slot 0 plus the 13 ids in the table.
        // Adding an id to the table means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShareRepHeadToHeadSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order. For example, ivImageOne is slot
        // 5 and comes before ivImageOneCard, which is slot 4. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the binding can be found from the view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes
        // 0x1 before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized because requestRebind may lead to executeBindings clearing the same
                // field on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass has not run yet since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, because there are no variables
        // to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
