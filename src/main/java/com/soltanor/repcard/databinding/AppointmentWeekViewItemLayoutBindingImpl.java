/*
 * Binds one appointment row of the week view, showing the appointment's day and week-of-day texts,
 * or empty texts when the appointment has no date. Setters store a variable, raise a bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later copies and
 * clears those bits and writes only the texts that the bits select. Construction maps the inflated
 * views into six slots, clears their tags and invalidates everything, so the first pass always
 * fills both texts.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class AppointmentWeekViewItemLayoutBindingImpl extends AppointmentWeekViewItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 3 to 5 here, after the tagged
     * slots 0 to 2: the root at 0, dayText at 1 and weekNameText at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainCardLayout, 3);
        sViewsWithIds.put(R.id.timeLinear, 4);
        sViewsWithIds.put(R.id.itemParentLine, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AppointmentWeekViewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array with one slot per tagged or id-mapped view, and
        // the private constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppointmentWeekViewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views only served to locate them during mapping, so they are cleared
        // here, and the root then receives the binding's own tag.
        this.dayText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weekNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones start value
                // becomes 0x4, the bit that forces both texts to be written on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, and the flags are read under
            // the same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (2 == variableId) {
            setAppointmentResponse((com.soltanor.repcard.network.response.appointment.AppintmentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // The listener is only stored: no dirty bit is raised, no rebind is requested, and
        // executeBindings does not read it.
        this.mItemClickListener = ItemClickListener;
    }
    public void setAppointmentResponse(@Nullable com.soltanor.repcard.network.response.appointment.AppintmentData AppointmentResponse) {
        this.mAppointmentResponse = AppointmentResponse;
        synchronized(this) {
            // Bit 0x2 marks the appointment as changed, and observers of this binding are notified
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running meanwhile raises
        // its bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.AppintmentData appointmentResponse = mAppointmentResponse;
        java.lang.String appointmentResponseGetWeekOfDay = null;
        java.lang.String appointmentResponseGetDay = null;
        boolean appointmentResponseDateNotNull = false;
        java.lang.String dayTextValue = null;
        java.lang.String weekNameTextValue = null;

        // Mask 0x6 covers both the appointment setter (0x2) and full invalidation (0x4). The date
        // test then picks derived bits: a non-null date adds 0x10 and 0x40, so day and weekOfDay
        // are read, while a null date adds 0x8 and 0x20 and neither getter is called. For example,
        // after setAppointmentResponse a snapshot of 0x2 becomes 0x52 with a date or 0x2A without
        // one.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (appointmentResponse.date) != (null)
                appointmentResponseDateNotNull = ((appointmentResponse != null) ? appointmentResponse.getDate() : null) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(appointmentResponseDateNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read appointmentResponse.day
                appointmentResponseGetDay = (appointmentResponse != null) ? appointmentResponse.getDay() : null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read appointmentResponse.weekOfDay
                appointmentResponseGetWeekOfDay = (appointmentResponse != null) ? appointmentResponse.getWeekOfDay() : null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // an appointment without a date shows empty day and week texts
                dayTextValue = ((appointmentResponseDateNotNull) ? (appointmentResponseGetDay) : (""));
                weekNameTextValue = ((appointmentResponseDateNotNull) ? (appointmentResponseGetWeekOfDay) : (""));
        }
        // A null appointment counts as having no date, so both views receive empty strings rather
        // than null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dayTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekNameText, weekNameTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
