/*
 * Implements the appointment date header binding: it maps the layout's views once at construction,
 * then keeps dirty bits recording what must be rebound. invalidateAll marks a full rebind and
 * setAppointmentResponse marks the data, and each requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the affected views. The title shows the
 * response's customDate when its date is non-null and an empty string otherwise, and the nested
 * RecyclerView gets its row layout only on a full invalidation. setItemClickListener stores its
 * value without marking anything, and executeBindings never reads it.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppintmentData;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.RecyclerViewAdapter;

public class AppintmentDateHeaderBindingImpl extends AppintmentDateHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings fills a six-slot array; these three IDs map to slots 3 to 5, while the
     * constructor reads slots 0 to 2 for the root layout, the title text view and the sub-list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerRelative, 3);
        sViewsWithIds.put(R.id.assignedTextView, 4);
        sViewsWithIds.put(R.id.ivExpand, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns the views by slot; 6 is the array size, one more
     * than the highest slot used.
     */
    public AppintmentDateHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppintmentDateHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags on the three views taken from slots 0 to 2; setRootTag then records this
        // binding on root.
        this.appointmentSubList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets both the row layout and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone stands for a full rebind, because it lies
                // inside both the 0x6 mask that recomputes the title and the 0x4 check that sets
                // the row layout.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use; any bit left set means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 51 goes to the listener setter and 2 to the response setter; any other id
        // changes nothing and returns false so the caller can tell it was not accepted.
        if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else if (2 == variableId) {
            setAppointmentResponse((AppintmentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it, so changing it updates no view.
        this.mItemClickListener = ItemClickListener;
    }
    public void setAppointmentResponse(@Nullable AppintmentData AppointmentResponse) {
        this.mAppointmentResponse = AppointmentResponse;
        synchronized(this) {
            // 0x2 is this variable's bit; it falls inside the 0x6 mask that recomputes the title.
            mDirtyFlags |= 0x2L;
        }
        // Fires a change for id 2, the same id setVariable routes here, then requests a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed 0 as the local field
        // count, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this
            // method marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appointmentResponseDateNull = null;
        java.lang.String appointmentResponseCustomDate = null;
        java.lang.String appointmentResponseDate = null;
        AppintmentData appointmentResponse = mAppointmentResponse;
        boolean appointmentResponseDateNullBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null response leaves appointmentResponseDate null, which drives the title to
                // the empty string below.
                if (appointmentResponse != null) {
                    // read appointmentResponse.date
                    appointmentResponseDate = appointmentResponse.getDate();
                }


                // read (appointmentResponse.date) == (null)
                appointmentResponseDateNullBoolean = (appointmentResponseDate) == (null);
                // read !((appointmentResponse.date) == (null))
                appointmentResponseDateNullBoolean = !appointmentResponseDateNullBoolean;
            // Turns the null check into local bits: 0x10 when the date is non-null and 0x8 when it
            // is null; only 0x10 leads to reading customDate.
            if((dirtyFlags & 0x6L) != 0) {
                if(appointmentResponseDateNullBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (appointmentResponse != null) {
                    // read appointmentResponse.customDate
                    appointmentResponseCustomDate = appointmentResponse.getCustomDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a non-null date with customDate B gives the title B; a null date gives an
            // empty string even when customDate is set; a non-null date with a null customDate
            // passes null to setText.
            if (appointmentResponseDateNullBoolean) {
                appointmentResponseDateNull = appointmentResponseCustomDate;
            }
            else {
                appointmentResponseDateNull = "";
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, that is after invalidateAll; a new response alone (0x2)
            // does not set the sub-list's row layout again.
            RecyclerViewAdapter.setRowLayout(this.appointmentSubList, R.layout.inflator_appointment_list_card);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, appointmentResponseDateNull);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
