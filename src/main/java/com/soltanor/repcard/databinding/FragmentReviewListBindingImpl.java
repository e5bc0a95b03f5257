/*
 * Concrete review list binding. It maps six view slots and stores the fragment, click listener and
 * view model as plain fields. On a rebind carrying flag 0x8, it sets the row layout of the video
 * listing RecyclerView. No field is observed, so onFieldChange returns false, and after
 * construction only invalidateAll sets a dirty bit.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentReviewListBindingImpl extends FragmentReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so there is no include table.
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slot 0, the root, and slot 1, the RecyclerView, are read
        // from the same array and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNodata, 2);
        sViewsWithIds.put(R.id.tv_emptyHeader, 3);
        sViewsWithIds.put(R.id.tv_emptyContent, 4);
        sViewsWithIds.put(R.id.myRating, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed in this layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag this binding tests, and it drives the row layout setup in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Each accepted id routes to one setter through a cast, and a value of the wrong type
        // throws ClassCastException there. An unknown id returns false.
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.reviewktx.ReviewListFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.reviewktx.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters only store the value. No dirty bit is set, so bound views are not refreshed by
     * these calls.
     */
    @Override
    public void setFragment(@Nullable com.soltanor.repcard.ui.reviewktx.ReviewListFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.reviewktx.ReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a concurrent invalidateAll is
        // either handled in this pass or kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the flags at 0x8 after invalidateAll, the row layout is applied. A later pass with
        // the flags at 0 skips it.
        if ((dirtyFlags & 0x8L) != 0) {
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.videoListing, R.layout.review_list_item_layout_new);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
