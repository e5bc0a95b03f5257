/*
 * Binds a time-slot object to a calendar row and shows its absolute time in the row's text view.
 * The constructor sorts the inflated views into a three-slot array, hands them to the parent class
 * and calls invalidateAll so that the first pass runs. setTimeSlot, or setVariable with id 105,
 * stores the slot, sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the
 * dirty bits under the lock and writes the text, while bit 0x2 stands for a full refresh.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutItemCalTimeSlotCustomBindingImpl extends LayoutItemCalTimeSlotCustomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indication image has an id but no binding expression, so it is placed in slot 2 of
        // the binding array here; the content view and time text fill slots 0 and 1.
        sViewsWithIds.put(R.id.indicationImage, 2);
    }

    public LayoutItemCalTimeSlotCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the total slot count: root layout, time text and indication image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemCalTimeSlotCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed so mapBindings could find the views, so they are cleared
        // afterwards.
        this.contentView.setTag(null);
        this.tvCalTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the refresh
                // bit alone; executeBindings masks with 0x3, so this bit by itself makes it reread
                // the slot.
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
        // Any id other than 105 returns false, which tells the caller the variable does not belong
        // to this layout.
        if (105 == variableId) {
            setTimeSlot((com.soltanor.repcard.network.response.appointment.customcalendar.TimeSlots) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSlot(@Nullable com.soltanor.repcard.network.response.appointment.customcalendar.TimeSlots TimeSlot) {
        this.mTimeSlot = TimeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.customcalendar.TimeSlots timeSlot = mTimeSlot;
        java.lang.String timeSlotAbsoluteTime = null;

        // The mask 0x3 covers both the slot bit 0x1 and the refresh bit 0x2, so either one rereads
        // absoluteTime.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null slot the text stays null and the text view is given null instead of
                // throwing.
                if (timeSlot != null) {
                    // read timeSlot.absoluteTime
                    timeSlotAbsoluteTime = timeSlot.getAbsoluteTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalTime, timeSlotAbsoluteTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSlot
        flag 1 (0x2L): null
    flag mapping end*/
}
