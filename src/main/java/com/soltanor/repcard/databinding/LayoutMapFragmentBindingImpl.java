/*
 * Binds the map fragment layout. The constructor resolves 18 slots from the inflated tree, passes
 * the views and the one included map view binding to the parent class, and ties that include to
 * this binding. State lives in the mDirtyFlags mask: bit 0 marks a change in the include and bit 1
 * a full invalidation. invalidateAll sets the mask, onFieldChange ORs into it, and executeBindings
 * clears it and runs the include's pending work; no view of this layout is written.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class LayoutMapFragmentBindingImpl extends LayoutMapFragmentBinding  {

    /**
     * The root in slot 0 includes layout_map_view in slot 1. The size 18 must equal the slot count
     * given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots 2 through 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_map_view"},
            new int[] {1},
            new int[] {R.layout.layout_map_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempImage, 2);
        sViewsWithIds.put(R.id.imageList, 3);
        sViewsWithIds.put(R.id.imageBack, 4);
        sViewsWithIds.put(R.id.btnParentLayout, 5);
        sViewsWithIds.put(R.id.ivTrainingLib, 6);
        sViewsWithIds.put(R.id.ivChat, 7);
        sViewsWithIds.put(R.id.ivLeaderboard, 8);
        sViewsWithIds.put(R.id.imageSearch, 9);
        sViewsWithIds.put(R.id.iconFilter, 10);
        sViewsWithIds.put(R.id.iconDraw, 11);
        sViewsWithIds.put(R.id.imageAddContact, 12);
        sViewsWithIds.put(R.id.iconShowMyArea, 13);
        sViewsWithIds.put(R.id.iconMyLocation, 14);
        sViewsWithIds.put(R.id.iconSettings, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.tempMarker, 17);
    }

    /**
     * Resolves all 18 slots in one walk of the tree under root, then delegates.
     */
    public LayoutMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order; slot 0, the root, is passed
     * as parentView. A local field count of 1 covers the include.
     */
    private LayoutMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.soltanor.repcard.databinding.LayoutMapViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the root's tag once mapBindings has read it.
        this.parentView.setTag(null);
        // Ties the include to this binding so its pending work runs from executeBindings.
        setContainedBinding(this.customerMapView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x2, invalidates the include, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        customerMapView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if the mask is nonzero or the include has pending work, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts any id and value, stores nothing and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner here and then on the include.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerMapView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is handled; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerMapView((com.soltanor.repcard.databinding.LayoutMapViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0 and returns true; for example, a mask of 0x2 becomes 0x3. Any other
     * field id changes nothing and returns false.
     */
    private boolean onChangeCustomerMapView(LayoutMapViewBinding CustomerMapView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the mask, then executes the include's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
