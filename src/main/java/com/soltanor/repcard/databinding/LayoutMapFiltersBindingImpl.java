/*
 * Binds the map filter panel layout. At construction it resolves the inflated view tree into 33
 * slots and passes the typed views and three nested include bindings to the parent class. It then
 * ties those nested bindings to this one. Rebinding is driven by the 64-bit mDirtyFlags mask,
 * which invalidateAll, the onChange handlers and executeBindings read and write under the object's
 * monitor. A rebind writes no view of this layout: it clears the mask and executes whatever the
 * three nested bindings have pending.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class LayoutMapFiltersBindingImpl extends LayoutMapFiltersBinding  {

    /**
     * Slot 0, the root, holds three includes placed in slots 1 to 3. Slots 1 and 2 both inflate
     * the same user selection layout, so only their slot index tells them apart. The size 33 must
     * equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 4 through 32. mapBindings uses it to place views found by id
     * into the array it returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_map_user_selection", "layout_map_user_selection", "layout_map_status_selection"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_map_user_selection, R.layout.layout_map_user_selection, R.layout.layout_map_status_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterMain, 4);
        sViewsWithIds.put(R.id.filter_by, 5);
        sViewsWithIds.put(R.id.clear_all, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.dateSelector, 9);
        sViewsWithIds.put(R.id.dateGroup, 10);
        sViewsWithIds.put(R.id.yesterday, 11);
        sViewsWithIds.put(R.id.today, 12);
        sViewsWithIds.put(R.id.thisWeek, 13);
        sViewsWithIds.put(R.id.thisMonth, 14);
        sViewsWithIds.put(R.id.thisYear, 15);
        sViewsWithIds.put(R.id.customRange, 16);
        sViewsWithIds.put(R.id.customDateSelector, 17);
        sViewsWithIds.put(R.id.fromDate, 18);
        sViewsWithIds.put(R.id.toDate, 19);
        sViewsWithIds.put(R.id.pinStatus, 20);
        sViewsWithIds.put(R.id.statusSection, 21);
        sViewsWithIds.put(R.id.titleStatus, 22);
        sViewsWithIds.put(R.id.statusSelector, 23);
        sViewsWithIds.put(R.id.pinOwner, 24);
        sViewsWithIds.put(R.id.ownerSection, 25);
        sViewsWithIds.put(R.id.titleOwners, 26);
        sViewsWithIds.put(R.id.usersSelector, 27);
        sViewsWithIds.put(R.id.userLocationText, 28);
        sViewsWithIds.put(R.id.userLocationSection, 29);
        sViewsWithIds.put(R.id.titleUsers, 30);
        sViewsWithIds.put(R.id.locationUserSelected, 31);
        sViewsWithIds.put(R.id.btnApply, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the view tree under root once, filling a 33-entry array from the two tables above,
     * then delegates to the private constructor.
     */
    public LayoutMapFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The parent constructor takes views in its own parameter order, not slot order, so each index
     * must stay paired with its parameter. For example, slot 32 is the first view argument and
     * slot 11 the last. The 3 is the number of observed local fields, matching the three cases in
     * onFieldChange.
     */
    private LayoutMapFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.soltanor.repcard.databinding.LayoutMapStatusSelectionBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.chip.Chip) bindings[11]
            );
        // Registers each include as contained by this binding before invalidateAll runs, so the
        // nested bindings are driven from this one.
        setContainedBinding(this.companyUserSection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.statusListSection);
        setContainedBinding(this.userSection);
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        // Marks a full rebind pending so the first pass executes the nested bindings.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 3 (0x8) rather than OR-ing into it. It then invalidates every
     * nested binding and schedules executeBindings. The lock guards only the mask write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        userSection.invalidateAll();
        companyUserSection.invalidateAll();
        statusListSection.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is nonzero or any nested binding is pending, checked in that order
     * and stopping at the first hit. Until the constructor's invalidateAll runs, the mask is all
     * ones and reads as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userSection.hasPendingBindings()) {
            return true;
        }
        if (companyUserSection.hasPendingBindings()) {
            return true;
        }
        if (statusListSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner here first, then passes the same owner to each nested binding so observers in
     * the includes follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userSection.setLifecycleOwner(lifecycleOwner);
        companyUserSection.setLifecycleOwner(lifecycleOwner);
        statusListSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 to the company user include, 1 to the status include, 2 to
     * the user include. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyUserSection((com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding) object, fieldId);
            case 1 :
                return onChangeStatusListSection((com.soltanor.repcard.databinding.LayoutMapStatusSelectionBinding) object, fieldId);
            case 2 :
                return onChangeUserSection((com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to every property (BR._all) sets bit 0 and returns true; any other field id
     * leaves the mask unchanged and returns false. For example, a mask of 0x8 becomes 0x9.
     */
    private boolean onChangeCompanyUserSection(LayoutMapUserSelectionBinding CompanyUserSection, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule with bit 1 (0x2); for example, a mask of 0 becomes 0x2.
     */
    private boolean onChangeStatusListSection(LayoutMapStatusSelectionBinding StatusListSection, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule with bit 2 (0x4); for example, a mask of 0x1 becomes 0x5.
     */
    private boolean onChangeUserSection(LayoutMapUserSelectionBinding UserSection, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the whole mask first, then runs the pending work of the user, company user and status
     * includes in that order. The mask selects nothing else here, so no view of this layout is
     * written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(userSection);
        executeBindingsOn(companyUserSection);
        executeBindingsOn(statusListSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyUserSection
        flag 1 (0x2L): statusListSection
        flag 2 (0x4L): userSection
        flag 3 (0x8L): null
    flag mapping end*/
}
