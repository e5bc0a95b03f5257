/*
 * Connects the contact schedule texts layout to code, but the layout has no bound expressions or
 * variables, so the class only finds its views and runs an empty bind pass. The public constructor
 * has mapBindings fill a three-slot array from the inflated tree. It then hands slots 1 and 2 to
 * the base class and marks the binding dirty. invalidateAll sets the single flag and schedules a
 * rebind, and executeBindings only clears it, after which hasPendingBindings returns false.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for fragment_contact_schedule_texts with no binding expressions. Slot 0 is the root,
 * found by its layout tag; the views with ids take the slots after it.
 */
public class FragmentContactScheduleTextsBindingImpl extends FragmentContactScheduleTextsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        // These slot numbers must agree with the bindings[1] and bindings[2] casts in the private
        // constructor, or each cast receives the wrong view.
        sViewsWithIds.put(R.id.rvTextScheduled, 2);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentContactScheduleTextsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root in slot 0 plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContactScheduleTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
