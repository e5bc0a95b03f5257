/*
 * Concrete binding for the location feature layout, which has no bound variables and no observed
 * fields. The public constructor walks the inflated tree once with mapBindings and collects seven
 * views into an array indexed by the numbers in sViewsWithIds, with index 0 holding the root
 * RelativeLayout. It then hands the typed views to the superclass. Binding state is a single dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is set.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public class ActivityLocationFeatureBindingImpl extends ActivityLocationFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLocation, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAppFeature, 3);
        sViewsWithIds.put(R.id.ivLocationMap, 4);
        sViewsWithIds.put(R.id.btnNoThanks, 5);
        sViewsWithIds.put(R.id.btnTurnOn, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLocationFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLocationFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed; each index must match the table
        // above, for example btnNoThanks is slot 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (MaterialButton) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag ties the root view to this
        // binding, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
