/*
 * Concrete binding for appointment_month_view_layout that locates the calendar and the seven
 * weekday labels and keeps the three variables, but no view reads those variables. The setters
 * only store their arguments, and executeBindings merely clears the dirty bits. After the first
 * pass the views therefore stay as the layout defined them, and any change must be made directly
 * on the exposed views. setVariable is the generic entry point that routes a numeric id to one of
 * the setters.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class AppointmentMonthViewLayoutBindingImpl extends AppointmentMonthViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are looked up by id into slots 1 to 8; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weekDayTwo, 1);
        sViewsWithIds.put(R.id.weekDayThree, 2);
        sViewsWithIds.put(R.id.weekDayFour, 3);
        sViewsWithIds.put(R.id.weekDayFive, 4);
        sViewsWithIds.put(R.id.weekDaySix, 5);
        sViewsWithIds.put(R.id.weekDaySeven, 6);
        sViewsWithIds.put(R.id.weekDayOne, 7);
        sViewsWithIds.put(R.id.calendar, 8);
    }

    public AppointmentMonthViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppointmentMonthViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with sViewsWithIds. For example, slot 7 is weekDayOne and
        // slot 1 is weekDayTwo, so changing one list without the other swaps labels.
        super(bindingComponent, root, 0
            , (com.soltanor.repcard.ui.appointmentCalendar.MonthCalendarView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.lineMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class sets; nothing reads it, and it just keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, since the setters add no
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 110, 51 and 114 route to setUser, setItemClickListener and setViewModel. Any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (110 == variableId) {
            setUser((com.soltanor.repcard.model.User) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters only assigns its field, with no dirty bit or rebind request, so a
     * later getter sees the value but no view changes.
     */
    public void setUser(@Nullable com.soltanor.repcard.model.User User) {
        this.mUser = User;
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    public void setViewModel(@Nullable com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
