/*
 * Fills the calendar time-slot item's text from a `TimeSlotViewModel`. The constructor collects
 * two views and starts a full rebind. `setTimeSlot` marks bit 0x1 and schedules another rebind.
 * `executeBindings` then writes the model's time into `tvCalTime`, or null text when the model is
 * null.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemCalTimeSlotBindingImpl extends LayoutItemCalTimeSlotBinding {

    /**
     * With both tables null, the two views are located only through their binding tags, as slots 0
     * and 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Slot 0 is the root `ConstraintLayout` and slot 1 the time `TextView`, giving an array of 2.
     */
    public LayoutItemCalTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemCalTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the locator tags that `mapBindings` used, once both views are held in fields.
        this.contentView.setTag(null);
        this.tvCalTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for a full invalidation and sits inside mask 0x3, so it forces the time text
     * to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 105 is the id that `setTimeSlot` passes to `notifyPropertyChanged`; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setTimeSlot((com.soltanor.repcard.ui.appointmentCalendar.viewModel.TimeSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSlot(@Nullable com.soltanor.repcard.ui.appointmentCalendar.viewModel.TimeSlotViewModel TimeSlot) {
        this.mTimeSlot = TimeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * The flags are copied and reset under the lock, so a `setTimeSlot` call made during this pass
     * starts another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.ui.appointmentCalendar.viewModel.TimeSlotViewModel timeSlot = mTimeSlot;
        java.lang.String timeSlotTime = null;

        // Runs on a new model or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the time null, so the label is set to null text.
                if (timeSlot != null) {
                    // read timeSlot.time
                    timeSlotTime = timeSlot.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalTime, timeSlotTime);
        }
    }

    /**
     * Always false, since no observable fields are registered (the local field count is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSlot
        flag 1 (0x2L): null
    flag mapping end*/
}
