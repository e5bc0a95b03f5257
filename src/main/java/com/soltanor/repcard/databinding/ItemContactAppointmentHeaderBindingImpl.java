/*
 * Fills an appointment header row. The title shows the data's customDate, but only when its date
 * is non-null. On a full refresh, the nested list also gets its row layout. setAppointmentResponse
 * sets dirty bit 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings clears the
 * bits and uses a local 0x10 bit, set when the date is non-null, to decide whether customDate is
 * read at all.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemContactAppointmentHeaderBindingImpl extends ItemContactAppointmentHeaderBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so they take the fixed slots 3 to 5.
        // Slots 0 to 2 are the root, the title and the nested list.
        sViewsWithIds.put(R.id.headerRelative, 3);
        sViewsWithIds.put(R.id.assignedTextView, 4);
        sViewsWithIds.put(R.id.ivExpand, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContactAppointmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContactAppointmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. The order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.appointmentSubList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit the setRowLayout check accepts, so the row layout is set on
                // the first pass and after invalidateAll, but not on each data change.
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
        // Id 51 routes to the listener setter and id 2 to the appointment setter. Other ids return
        // false.
        if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (2 == variableId) {
            setAppointmentResponse((com.soltanor.repcard.network.response.customField.ContactAppointmentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // There is no dirty bit, no notifyPropertyChanged and no rebind, so setting only the
        // listener updates no view.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setAppointmentResponse(@Nullable com.soltanor.repcard.network.response.customField.ContactAppointmentData AppointmentResponse) {
        this.mAppointmentResponse = AppointmentResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        com.soltanor.repcard.network.response.customField.ContactAppointmentData appointmentResponse = mAppointmentResponse;
        boolean appointmentResponseDateNotNull = false;
        java.lang.String appointmentResponseCustomDate = null;
        java.lang.String appointmentResponseDate = null;

        // A null appointmentResponse leaves date null, which takes the 0x8 branch.
        if ((dirtyFlags & 0x6L) != 0) {

                if (appointmentResponse != null) {
                    // read appointmentResponse.date
                    appointmentResponseDate = appointmentResponse.getDate();
                }


                // read (appointmentResponse.date) != (null)
                appointmentResponseDateNotNull = (appointmentResponseDate) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(appointmentResponseDateNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // customDate is read only when date is non-null. For example, a null date gives an empty
        // title even if customDate holds text.
        if ((dirtyFlags & 0x10L) != 0) {

                if (appointmentResponse != null) {
                    // read appointmentResponse.customDate
                    appointmentResponseCustomDate = appointmentResponse.getCustomDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read (appointmentResponse.date) != (null) ? appointmentResponse.customDate : ""
                appointmentResponseCustomDate = ((appointmentResponseDateNotNull) ? (appointmentResponseCustomDate) : (""));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Passes R.layout.item_appointment to RecyclerViewAdapter.setRowLayout for the
                // nested list.
                com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.appointmentSubList, R.layout.item_appointment);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Under mask 0x6 the title is rewritten on every data change and every full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, appointmentResponseCustomDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
