/*
 * Binds a bottom sheet layout's views into the fields of its parent binding class, and keeps a
 * dirty-flag state that only schedules an empty rebind, since the layout declares no variables and
 * observes no fields. The constructor maps seven view slots from the inflated tree and passes six
 * of them to the superclass. It keeps slot 0 as the root and then invalidates, so the first rebind
 * runs. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance
 * lock.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class SummaryGroupPlayersBottomsheetBindingImpl extends SummaryGroupPlayersBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // kept for the root, so the ids start at 1. For example, R.id.btnAction lands in
        // bindings[6], which the constructor passes on as the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 1);
        sViewsWithIds.put(R.id.rlGroupHeading, 2);
        sViewsWithIds.put(R.id.tvGroupName, 3);
        sViewsWithIds.put(R.id.tvGroupPoints, 4);
        sViewsWithIds.put(R.id.rvGroupPlayers, 5);
        sViewsWithIds.put(R.id.btnAction, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SummaryGroupPlayersBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the highest slot index (6) in sViewsWithIds, so every
        // mapped view has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SummaryGroupPlayersBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has anything to
        // report. Arguments must follow the superclass constructor's order, which takes slots 6,
        // 1, 2, 5, 3, 4 in that sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's marker tag; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the sheet
        // is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag in the mapping below; any nonzero value makes
                // hasPendingBindings return true.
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
        // Stores nothing; every variableId is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, because no expressions are bound;
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
