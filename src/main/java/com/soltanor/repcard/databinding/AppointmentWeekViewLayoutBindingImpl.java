/*
 * The concrete binding for the appointment calendar layout maps sixteen views, embeds the
 * month-view binding as a contained child and, on a full pass, sets the row layout of the week
 * recycler. The user, listener and view-model setters only store their values and never mark the
 * binding dirty. Invalidation, pending-state checks, the lifecycle owner and each rebind are all
 * passed on to the included month binding, and a change reported by that child raises bit 0x1
 * here.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class AppointmentWeekViewLayoutBindingImpl extends AppointmentWeekViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains the included appointment_month_view_layout, whose
        // binding lands in slot 3, while the ids listed in sViewsWithIds take slots 4 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"appointment_month_view_layout"},
            new int[] {3},
            new int[] {com.soltanor.repcard.R.layout.appointment_month_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerRelativeLayout, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.calViewTitle, 6);
        sViewsWithIds.put(R.id.weekConstraintLayout, 7);
        sViewsWithIds.put(R.id.ivPreviousWeek, 8);
        sViewsWithIds.put(R.id.weekMonthYearText, 9);
        sViewsWithIds.put(R.id.ivNextWeek, 10);
        sViewsWithIds.put(R.id.monthConstraintLayout, 11);
        sViewsWithIds.put(R.id.ivPreviousMonth, 12);
        sViewsWithIds.put(R.id.monthYearText, 13);
        sViewsWithIds.put(R.id.ivNextMonth, 14);
        sViewsWithIds.put(R.id.bottomView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AppointmentWeekViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all sixteen slots, and slot 3 holds a child binding object rather than
        // a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppointmentWeekViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included month binding, which is the
        // only source onFieldChange reacts to.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.soltanor.repcard.databinding.AppointmentMonthViewLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Registering the child makes its change notifications reach onFieldChange as local field
        // 0.
        setContainedBinding(this.includeMonthView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.weekViewRecycler.setTag(null);
        this.weekViewRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit that makes executeBindings set the recycler row
                // layout, and the child is invalidated too so that its own views refresh.
                mDirtyFlags = 0x10L;
        }
        includeMonthView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs the child in the same pass.
        if (includeMonthView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted and any other returns false. A value of the wrong type
        // raises ClassCastException in the cast.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to the included binding so both bindings use it.
        includeMonthView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMonthView((com.soltanor.repcard.databinding.AppointmentMonthViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMonthView(com.soltanor.repcard.databinding.AppointmentMonthViewLayoutBinding IncludeMonthView, int fieldId) {
        // Field id 0 raises bit 0x1 and returns true, which tells the base class the binding is
        // dirty. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits raised during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-pass bit sets the row layout, so a child change (0x1) alone skips this
        // step. RecyclerViewAdapter.setRowLayout receives appointment_week_view_item_layout as the
        // row layout id.
        if ((dirtyFlags & 0x10L) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.weekViewRecycler, R.layout.appointment_week_view_item_layout);
        }
        // The included binding's pending work runs on every pass, whichever bits were set here.
        executeBindingsOn(includeMonthView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
