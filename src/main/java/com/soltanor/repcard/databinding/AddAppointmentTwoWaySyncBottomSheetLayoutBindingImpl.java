/*
 * Connects the sheet's layout to one variable, an AccountPojo item, and passes that item to an
 * adapter method that fills the email text view. Setting the item, or calling invalidateAll, sets
 * a dirty bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, then runs the adapter if either bit is set. The constructor first maps the twelve
 * view slots and then invalidates everything, so the first pass runs the adapter even while the
 * item is still null.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binds the two-way sync sheet: the chosen account's email in the account picker ("Select
 * Calendar" when there is none). Dirty bit 0x1 marks a new item and 0x2 a full invalidation.
 */
public class AddAppointmentTwoWaySyncBottomSheetLayoutBindingImpl extends AddAppointmentTwoWaySyncBottomSheetLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is the root, so the ids
        // fill slots 1 to 11, and the constructor casts them in that order into the base class
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEmail, 1);
        sViewsWithIds.put(R.id.clEmailSettings, 2);
        sViewsWithIds.put(R.id.cvEmailsList, 3);
        sViewsWithIds.put(R.id.ivArrowDownIcon, 4);
        sViewsWithIds.put(R.id.rvCalendarSettings, 5);
        sViewsWithIds.put(R.id.rvEmailsList, 6);
        sViewsWithIds.put(R.id.textButtonSave, 7);
        sViewsWithIds.put(R.id.tvAddToCalendarText, 8);
        sViewsWithIds.put(R.id.tvEmailText, 9);
        sViewsWithIds.put(R.id.tvSubHeading, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }
    @NonNull
    private final android.view.View mboundView0;

    public AddAppointmentTwoWaySyncBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an array of 12 slots, one for each
        // view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddAppointmentTwoWaySyncBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root's layout tag is needed only for mapping, so it is cleared here; setRootTag then
        // stores this binding on the root view.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-invalidation bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already makes executeBindings redo its
                // only binding, so any earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted; any other id returns false and changes nothing.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.data.AccountPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.data.AccountPojo Item) {
        // The field is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 50 before the rebind is queued.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass marks work for the next pass rather than having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.data.AccountPojo item = mItem;

        // Mask 0x3 covers a new item (0x1) or a full invalidation (0x2). For example, flags 0x1 &
        // 0x3 = 0x1, so the adapter runs; with a null item it receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.soltanor.repcard.adapter.ImageBindingAdapterKt.setAccountNameTwoWaySync(this.tvEmailText, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
