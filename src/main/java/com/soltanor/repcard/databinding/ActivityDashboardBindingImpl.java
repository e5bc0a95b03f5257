/*
 * Concrete dashboard binding: the constructor maps the inflated tree into a three-slot array,
 * hands the slots to the base class, tags the root and marks everything dirty so a rebind is
 * requested. The three setters only store their values, setVariable dispatches to them by variable
 * id, and executeBindings clears the dirty flags without touching any view. hasPendingBindings
 * therefore reports true from construction or invalidateAll until the next executeBindings.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: navigation to 1 and navigationOne
        // to 2; slot 0 is the root container, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.navigationOne, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 3, one slot for each view the base
        // constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        // The container's tag is cleared, then setRootTag stores this binding on the root so a
        // later bind on the same view can find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against executeBindings clearing it on another thread; any nonzero
        // value counts as pending.
        synchronized(this) {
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
        // Starts true and drops to false only for an id none of the branches knows, so the caller
        // learns whether this layout owns that variable.
        boolean variableSet = true;
        // 63, 36 and 51 are the generated ids of model, index and itemClickListener
        if (63 == variableId) {
            setModel((int) variable);
        }
        else if (36 == variableId) {
            setIndex((int) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(int Model) {
        // Stores the value only; nothing here marks a binding dirty or requests a rebind.
        this.mModel = Model;
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed-field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state that invalidateAll started; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
