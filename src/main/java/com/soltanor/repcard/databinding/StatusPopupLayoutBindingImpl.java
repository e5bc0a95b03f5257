/*
 * Fills the status popup layout from an InCompleteAppointmnetData. The views are gathered into
 * eighteen slots and handed to the parent's fields, and only the setter and closer rows are then
 * driven by the variable. setIncompleteAppointment, reached directly or through setVariable, marks
 * bit 0x1 and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings later
 * snapshots the flags and, when either bit is set, shows each row with its name or hides it. Flag
 * reads and writes happen under the instance lock, so a change made while views are updated is
 * kept for the next pass.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class StatusPopupLayoutBindingImpl extends StatusPopupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 (the root, setterLinear, setterNameText, closerLinear and closerNameText)
        // are located by their binding tags rather than by id, so the ids here start at slot 5,
        // and 18 slots cover 0 to 17.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointmentStatusText, 5);
        sViewsWithIds.put(R.id.lineEditAppointment, 6);
        sViewsWithIds.put(R.id.calenderStartDateText, 7);
        sViewsWithIds.put(R.id.calenderStartTimeText, 8);
        sViewsWithIds.put(R.id.calenderAMTimeText, 9);
        sViewsWithIds.put(R.id.arrowView, 10);
        sViewsWithIds.put(R.id.calenderEndDateText, 11);
        sViewsWithIds.put(R.id.calenderEndTimeText, 12);
        sViewsWithIds.put(R.id.calenderPMTimeText, 13);
        sViewsWithIds.put(R.id.infoAppointment, 14);
        sViewsWithIds.put(R.id.customerNameText, 15);
        sViewsWithIds.put(R.id.statusRecycler, 16);
        sViewsWithIds.put(R.id.subStatusRecycler, 17);
    }
    /**
     * The root ConstraintLayout has no field in the parent class, so it is kept here to clear its
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatusPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StatusPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter order; for example, slot 10 becomes
        // arrowView and slot 3 becomes closerLinear. A wrong slot number would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // The five tag-located views have their tags cleared once found, before setRootTag records
        // this binding on the root.
        this.closerLinear.setTag(null);
        this.closerNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setterLinear.setTag(null);
        this.setterNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings treats it like a variable
                // change because it tests the mask 0x3.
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
        // 35 is the id this class uses for incompleteAppointment, the same id passed to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (35 == variableId) {
            setIncompleteAppointment((com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncompleteAppointment(@Nullable com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData IncompleteAppointment) {
        this.mIncompleteAppointment = IncompleteAppointment;
        synchronized(this) {
            // Marks the variable dirty under the lock, then notifies property listeners of id 35
            // and schedules executeBindings to run later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that lands during the view
        // updates sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData incompleteAppointment = mIncompleteAppointment;
        java.lang.String incompleteAppointmentSetterName = null;
        java.lang.String incompleteAppointmentCloserName = null;
        java.lang.String closerNameStringBindingSetterAppointmentIncompleteAppointmentCloserName = null;
        java.lang.String setterNameStringBindingSetterAppointmentIncompleteAppointmentSetterName = null;
        boolean incompleteAppointmentSetterNameIsNull = false;
        boolean incompleteAppointmentCloserNameIsNull = false;
        int incompleteAppointmentCloserNameIsNullViewGONEViewVISIBLE = 0;
        int incompleteAppointmentSetterNameIsNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null appointment leaves both names null, so both rows end up hidden.
                if (incompleteAppointment != null) {
                    incompleteAppointmentSetterName = incompleteAppointment.getSetterName();
                    incompleteAppointmentCloserName = (java.lang.String) incompleteAppointment.getCloserName();
                }

                // The two null checks decide both visibility and text. For example, a present
                // setter name with a null closer name gives setterLinear VISIBLE showing that
                // name, and closerLinear GONE with empty text.
                incompleteAppointmentSetterNameIsNull = incompleteAppointmentSetterName == null;
                incompleteAppointmentCloserNameIsNull = incompleteAppointmentCloserName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(incompleteAppointmentSetterNameIsNull) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(incompleteAppointmentCloserNameIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // rows without a name are hidden and their text cleared
                incompleteAppointmentSetterNameIsNullViewGONEViewVISIBLE = ((incompleteAppointmentSetterNameIsNull) ? (View.GONE) : (View.VISIBLE));
                incompleteAppointmentCloserNameIsNullViewGONEViewVISIBLE = ((incompleteAppointmentCloserNameIsNull) ? (View.GONE) : (View.VISIBLE));
                setterNameStringBindingSetterAppointmentIncompleteAppointmentSetterName = ((incompleteAppointmentSetterNameIsNull) ? ("") : (incompleteAppointmentSetterName));
                closerNameStringBindingSetterAppointmentIncompleteAppointmentCloserName = ((incompleteAppointmentCloserNameIsNull) ? ("") : (incompleteAppointmentCloserName));
        }
        // If neither bit 0x1 nor 0x2 was set, the four views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closerLinear.setVisibility(incompleteAppointmentCloserNameIsNullViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, avoiding needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closerNameText, closerNameStringBindingSetterAppointmentIncompleteAppointmentCloserName);
            this.setterLinear.setVisibility(incompleteAppointmentSetterNameIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setterNameText, setterNameStringBindingSetterAppointmentIncompleteAppointmentSetterName);

        }
    }
    /**
     * Starts with every bit set so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
