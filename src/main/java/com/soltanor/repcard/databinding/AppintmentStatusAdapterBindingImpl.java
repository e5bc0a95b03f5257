/*
 * Concrete binding for the appintment_status_adapter layout that copies the status title into
 * titleTextView and sets the row layout of the nested list. Setters record pending work as bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose bits were set. The constructor
 * ends with invalidateAll, so the first pass both installs the row layout and writes the title.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class AppintmentStatusAdapterBindingImpl extends AppintmentStatusAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only headerRelative is looked up by id, into slot 3; mapBindings fills the remaining
        // slots of the four-element array from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerRelative, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppintmentStatusAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, cast by the private constructor as 0 root ConstraintLayout, 1 title, 2 list
        // and 3 header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppintmentStatusAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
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
                // Sets only bit 0x4; because executeBindings tests the title with mask 0x6, this
                // bit refreshes the title as well as the row layout.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller learns this binding has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (2 == variableId) {
            setAppointmentResponse((com.soltanor.repcard.network.response.appointment.ApptStatusData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    public void setAppointmentResponse(@Nullable com.soltanor.repcard.network.response.appointment.ApptStatusData AppointmentResponse) {
        this.mAppointmentResponse = AppointmentResponse;
        synchronized(this) {
            // Bit 0x2 marks the title for the next pass; taking the lock keeps it from being lost
            // against the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero local fields were passed up, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appointmentResponseTitle = null;
        com.soltanor.repcard.network.response.appointment.ApptStatusData appointmentResponse = mAppointmentResponse;
        boolean appointmentResponseTitleBoolean = false;
        java.lang.String appointmentResponseTitleString = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null response leaves the title null, so a missing response and a missing title
                // both take the empty-string branch below.
                if (appointmentResponse != null) {
                    // read appointmentResponse.title
                    appointmentResponseTitle = appointmentResponse.getTitle();
                }


                // read appointmentResponse.title != null
                appointmentResponseTitleBoolean = (appointmentResponseTitle) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(appointmentResponseTitleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read appointmentResponse.title != null ? appointmentResponse.title : ""
                appointmentResponseTitleString = appointmentResponseTitleBoolean ? appointmentResponseTitle : "";
        }
        // Only invalidateAll sets this bit, so the row layout is applied on the first pass and
        // after each invalidateAll, but not when just the response changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.appointmentSubList, R.layout.inflator_appointment_status_item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, appointmentResponseTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
