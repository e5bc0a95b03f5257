/*
 * Fills in the incomplete-appointment binding: it hides the setter, closer and customer rows when
 * the matching name is null, shows the customer name, and assigns row layouts to three
 * RecyclerViews. Construction maps 22 view slots, clears the tags on the views it writes and calls
 * invalidateAll. setIncompleteAppointment sets bit 0x1 and invalidateAll sets 0x4; executeBindings
 * takes and clears the bits under the lock, rewrites names and visibilities when either bit is
 * set, and sets row layouts only when 0x4 is set. The view model takes no part in binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData;
import com.soltanor.repcard.view_model.DashboardViewModel;

public class ActivityInCompleteBindingImpl extends ActivityInCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 21 are found by view ID; slots 0 to 7 are absent because those views are located
     * through their tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointmentStatusText, 8);
        sViewsWithIds.put(R.id.lineEditAppointment, 9);
        sViewsWithIds.put(R.id.calenderStartDateText, 10);
        sViewsWithIds.put(R.id.calenderStartTimeText, 11);
        sViewsWithIds.put(R.id.calenderAMTimeText, 12);
        sViewsWithIds.put(R.id.arrowView, 13);
        sViewsWithIds.put(R.id.calenderEndDateText, 14);
        sViewsWithIds.put(R.id.calenderEndTimeText, 15);
        sViewsWithIds.put(R.id.calenderPMTimeText, 16);
        sViewsWithIds.put(R.id.infoAppointment, 17);
        sViewsWithIds.put(R.id.setterNameText, 18);
        sViewsWithIds.put(R.id.closerNameText, 19);
        sViewsWithIds.put(R.id.closeApptDialog, 20);
        sViewsWithIds.put(R.id.saveApptDialog, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * A RecyclerView with no public field; it gets the same appt_item_status row layout as
     * statusRecycler.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * 22 is the slot count, 0 to 21, the highest being saveApptDialog at 21.
     */
    public ActivityInCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.closerLinear.setTag(null);
        this.customerNameText.setTag(null);
        this.incompleteConst.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.setterLinear.setTag(null);
        this.statusRecycler.setTag(null);
        this.subStatusRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which enables both the name block (mask 0x5)
                // and the row-layout block (mask 0x4).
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
        // 35 selects incompleteAppointment and 114 viewModel; other IDs return false, and a value
        // of the wrong type fails the cast.
        if (35 == variableId) {
            setIncompleteAppointment((InCompleteAppointmnetData) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.view_model.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then hides all three rows and gives the customer text an
     * empty string.
     */
    public void setIncompleteAppointment(@Nullable InCompleteAppointmnetData IncompleteAppointment) {
        this.mIncompleteAppointment = IncompleteAppointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock lets a setter call made during
        // binding schedule a fresh pass rather than be dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InCompleteAppointmnetData incompleteAppointment = mIncompleteAppointment;
        java.lang.String incompleteAppointmentSetterName = null;
        java.lang.Object incompleteAppointmentCloserName = null;
        java.lang.String incompleteAppointmentCustomerName = null;
        boolean incompleteAppointmentSetterNameNotNull = false;
        boolean closerLinearIncompleteAppointmentCloserNameNotNull = false;
        boolean incompleteAppointmentCustomerNameNotNull = false;
        int setterLinearIncompleteAppointmentSetterNameApiAppointmentSetterVISIBLEGONE = 0;
        int closerLinearVISIBLEGONE = 0;
        int customerNameVISIBLEGONE = 0;
        java.lang.String incompleteAppointmentCustomerNameOrEmpty = null;

        // 0x5 joins the appointment bit 0x1 and the invalidate bit 0x4. Example: a later
        // setIncompleteAppointment leaves flags at 0x1; 0x1 & 0x5 is nonzero, so names and
        // visibilities are rewritten, while 0x1 & 0x4 is zero, so row layouts are not set again.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null appointment every name stays null, all three rows become GONE and
                // the customer text becomes empty.
                if (incompleteAppointment != null) {
                    // read incompleteAppointment.setterName
                    incompleteAppointmentSetterName = incompleteAppointment.getSetterName();
                    // read incompleteAppointment.closerName
                    incompleteAppointmentCloserName = incompleteAppointment.getCloserName();
                    // read incompleteAppointment.customerName
                    incompleteAppointmentCustomerName = incompleteAppointment.getCustomerName();
                }


                // read (incompleteAppointment.setterName) != (null)
                incompleteAppointmentSetterNameNotNull = (incompleteAppointmentSetterName) != (null);
                // read (incompleteAppointment.closerName) != (null)
                closerLinearIncompleteAppointmentCloserNameNotNull = (incompleteAppointmentCloserName) != (null);
                // read (incompleteAppointment.customerName) != (null)
                incompleteAppointmentCustomerNameNotNull = (incompleteAppointmentCustomerName) != (null);
            // Only null counts as missing: an empty setter, closer or customer name still leaves
            // its row VISIBLE. These branches record each outcome in the local flag copy with bits
            // 0x8 to 0x400.
            if((dirtyFlags & 0x5L) != 0) {
                if(incompleteAppointmentSetterNameNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(closerLinearIncompleteAppointmentCloserNameNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(incompleteAppointmentCustomerNameNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read incompleteAppointment.setterName != null ? View.VISIBLE : View.GONE
                setterLinearIncompleteAppointmentSetterNameApiAppointmentSetterVISIBLEGONE = ((incompleteAppointmentSetterNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read incompleteAppointment.closerName != null ? View.VISIBLE : View.GONE
                closerLinearVISIBLEGONE = ((closerLinearIncompleteAppointmentCloserNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read incompleteAppointment.customerName != null ? View.VISIBLE : View.GONE
                customerNameVISIBLEGONE = ((incompleteAppointmentCustomerNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null customer name becomes an empty string before it reaches customerNameText.
        if ((dirtyFlags & 0x5L) != 0) {
                // read incompleteAppointment.customerName != null ? incompleteAppointment.customerName : ""
                incompleteAppointmentCustomerNameOrEmpty = ((incompleteAppointmentCustomerNameNotNull) ? (incompleteAppointmentCustomerName) : (""));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.closerLinear.setVisibility(closerLinearVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, incompleteAppointmentCustomerNameOrEmpty);
            // The customer row is the unnamed LinearLayout at slot 1; customerNameText keeps its
            // own visibility and only gets new text.
            this.mboundView1.setVisibility(customerNameVISIBLEGONE);
            this.setterLinear.setVisibility(setterLinearIncompleteAppointmentSetterNameApiAppointmentSetterVISIBLEGONE);
        }
        // Runs only on full invalidation, so the constructor's invalidateAll sets the row layouts
        // on the first pass and later model changes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView5 and statusRecycler share the status row layout; subStatusRecycler uses
            // the sub-status one.
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.mboundView5, R.layout.appt_item_status);
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.statusRecycler, R.layout.appt_item_status);
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.subStatusRecycler, R.layout.appt_item_sub_status);
        }
    }
}
