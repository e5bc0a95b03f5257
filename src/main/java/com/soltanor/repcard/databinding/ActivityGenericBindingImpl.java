/*
 * Concrete binding for activity_generic that only captures view references. mapBindings fills a
 * five-slot array, with the root in slot 0 and the four id-mapped views in slots 1 to 4, and the
 * constructor hands these to the parent. The layout binds no variables, so executeBindings just
 * clears the flag that invalidateAll sets.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ActivityGenericBindingImpl extends ActivityGenericBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index the constructor reads for each view.
        sViewsWithIds.put(R.id.topRelative, 1);
        sViewsWithIds.put(R.id.backRelative, 2);
        sViewsWithIds.put(R.id.backView, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGenericBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (backRelative, backView,
        // topRelative, tvHeader), not slot order, which is why slot 2 comes first.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so a first bind is scheduled; hasPendingBindings stays true
        // until that pass runs.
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
        // No observable fields exist, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no bound expressions, nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
