/*
 * Maps an inflated activity_competitions_list tree onto six typed fields of the parent binding,
 * among them a FloatingActionButton and a FragmentContainerView. Mapping runs once in the
 * constructor, which then schedules a first pass. Passes, pending checks and invalidation all
 * share one dirty flag behind the instance lock.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for activity_competitions_list with no binding expressions. Slot 0 is the root, found by
 * its layout tag; the views with ids take the slots after it.
 */
public class ActivityCompetitionsListBindingImpl extends ActivityCompetitionsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids take slots 1 to 6; clAppBar in slot 1 is cast to ConstraintLayout and
        // nav_host_fragment in slot 5 to FragmentContainerView.
        sViewsWithIds.put(R.id.clAppBar, 1);
        sViewsWithIds.put(R.id.claimPrizes, 2);
        sViewsWithIds.put(R.id.fabCreateCompetition, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityCompetitionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is root slot 0 plus six id slots; a slot at 7 or above would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompetitionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides the all-ones start value and the reset to 0, bit 1 is the only flag this
                // class writes.
                mDirtyFlags = 0x1L;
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
            // True for every id, and no variable is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; there are no view values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
