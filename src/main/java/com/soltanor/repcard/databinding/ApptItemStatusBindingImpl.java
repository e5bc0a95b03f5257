/*
 * Fills the status item's text view from the model's title whenever a model is set or the binding
 * is invalidated. setModel raises bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x4.
 * executeBindings clears the bits and, if either one was set, reads the title and writes it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApptItemStatusBindingImpl extends ApptItemStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ApptItemStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root ConstraintLayout at 0 and the text view at 1, and both are
        // found through layout tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ApptItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared once mapping is done, and the root then gets the binding's own tag.
        this.statusConst.setTag(null);
        this.tvStatusName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation replaces the initial all-ones value with 0x4, so the first
                // pass writes the text.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type fails in the cast.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.appointment.ApptStatusData) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.soltanor.repcard.network.response.appointment.ApptStatusData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and observers are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // The listener is only stored, and no rebind follows.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.ApptStatusData model = mModel;
        java.lang.String modelTitle = null;

        // Mask 0x5 joins the model bit and the full-pass bit. For example, after setModel alone
        // the copied flags are 0x1, and 0x1 & 0x5 is non-zero, so the title is read. A null model
        // gives a null title, which is still passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read model.title
                    modelTitle = (model != null) ? model.getTitle() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusName, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
