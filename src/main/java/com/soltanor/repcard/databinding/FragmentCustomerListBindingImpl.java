/*
 * Fills the customer list fields from a single walk of the view tree and keeps the included map
 * binding in step with this one. Static tables assign array slots: slot 0 is the root, slot 1 the
 * included layout_map_view, and slots 2 through 15 are the views with ids. The constructor reads
 * back those same slots. A long of dirty flags records pending work. Bit 0 is set when the
 * included binding reports a change to all of its fields, and bit 1 is set by invalidateAll.
 * executeBindings clears the flags and runs the included binding, since no expressions of its own
 * are bound.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class FragmentCustomerListBindingImpl extends FragmentCustomerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the bindings array length: root, one include and fourteen id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include belongs to the root, index 0, and lands in slot 1, inflated from
        // layout_map_view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_map_view"},
            new int[] {1},
            new int[] {R.layout.layout_map_view});
        // Each id maps to the slot where mapBindings stores its view; these numbers and the casts
        // in the constructor must change together, or a field gets a view of the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerListView, 2);
        sViewsWithIds.put(R.id.tvSortByValue, 3);
        sViewsWithIds.put(R.id.tvFilter, 4);
        sViewsWithIds.put(R.id.ivFilterDot, 5);
        sViewsWithIds.put(R.id.ivFilter, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.imgEmptyAttachment, 10);
        sViewsWithIds.put(R.id.tvEmpty, 11);
        sViewsWithIds.put(R.id.tvEmptyOne, 12);
        sViewsWithIds.put(R.id.arrowLayout, 13);
        sViewsWithIds.put(R.id.roundArrow, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array; the private constructor then
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, arrowLayout comes from slot 13 and btnAdd from slot 15, matching the
        // sViewsWithIds entries.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.soltanor.repcard.databinding.LayoutMapViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Links the included binding to this one, so its pending work runs through this binding's
        // execution.
        setContainedBinding(this.customerMapView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces all earlier bits, including the all-ones start value,
                // with bit 1 alone.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call refreshes both layouts.
        customerMapView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock, then the included binding is asked; either having
        // work counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerMapView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything, because no variables are kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        customerMapView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, matching the count of 1 passed to the
            // superclass.
            case 0 :
                return onChangeCustomerMapView((com.soltanor.repcard.databinding.LayoutMapViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerMapView(com.soltanor.repcard.databinding.LayoutMapViewBinding CustomerMapView, int fieldId) {
        // Only a change to all fields sets bit 0 and returns true; any other fieldId returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change arriving during
            // execution sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customerMapView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerMapView
        flag 1 (0x2L): null
    flag mapping end*/
}
