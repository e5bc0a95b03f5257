/*
 * Puts the title of an AppointmentCategoryStatus into the chip's text view when the model is
 * replaced or everything is invalidated. setModel stores the model and sets bit 0x1 under the
 * lock, and invalidateAll, run once from the constructor, sets 0x2. executeBindings reads and
 * clears those bits together and calls setText once if either is set. Changes made inside the
 * model are not observed, so only a new setModel or invalidateAll refreshes the title.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binds an AppointmentCategoryStatus to one sub-status chip: its title. Slot 0 is the root, slot 1
 * the chip found by its id and slot 2 the title found by its tag. Dirty bit 0x1 marks a new model
 * and 0x2 a full invalidation.
 */
public class ApptItemSubStatusBindingImpl extends ApptItemSubStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apptSubStatusConst, 1);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Private, so the title text changes only through executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ApptItemSubStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the chip container and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApptItemSubStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clearing the tags left from mapping, then setRootTag, stores this binding on the root
        // view.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; 0x2 alone already redoes the title.
                mDirtyFlags = 0x2L;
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
        // Only variable id 63 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus Model) {
        // Stored before the dirty bit is set, so the pass that the bit triggers reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setModel that runs during this pass
            // queues the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus model = mModel;
        // Stays null when the model is null, so clearing the model blanks the title.
        java.lang.String modelTitle = null;

        // Mask 0x3 is a new model (0x1) or a full invalidation (0x2). For example, after setModel
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
