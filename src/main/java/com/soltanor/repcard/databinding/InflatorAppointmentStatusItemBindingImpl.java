/*
 * Implements the status item binding, which has one bound view: the model's title goes into
 * textAppointmentTitle. setModel sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x4. executeBindings takes and clears the bits under a lock and writes the title whenever
 * either bit is present. The click listener is only stored.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus;
import com.soltanor.repcard.view.OnItemClickListener;

public class InflatorAppointmentStatusItemBindingImpl extends InflatorAppointmentStatusItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mainContent is found by ID, in slot 2. Slot 0 is the root and slot 1 is the title
        // text, and the constructor clears the tags of both.
        sViewsWithIds.put(R.id.mainContent, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflatorAppointmentStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InflatorAppointmentStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAppointmentTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the title is written even when no model was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other IDs fall through to false, telling the caller that this layout has no such
        // variable.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AppointmentCategoryStatus Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Requests the rebind only after the bit is set under the lock, so the next pass is sure
        // to see the change.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Only stores the listener; nothing is marked dirty and executeBindings does not read it.
     */
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock means a setModel after this point sets 0x1
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelTitle null, and that null is what the text view
                // receives.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }

        // The mask 0x5 lets either a new model (0x1) or invalidateAll (0x4) trigger the write.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAppointmentTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
