/*
 * Binds the contact filter panel layout to its views, including three nested selection layouts,
 * and tracks which parts need rebinding in one bit field. The static tables tell mapBindings which
 * slot of a 35-entry array each view or included layout fills, and the constructor passes those
 * slots to the parent class. A change reported by a nested binding sets its own bit in
 * mDirtyFlags. invalidateAll sets the last bit and cascades to the nested bindings, and
 * executeBindings clears the flags and runs the nested bindings in order.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutContactFiltersBindingImpl extends LayoutContactFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) attaches the three includes under the root at slot 0. The name, slot
        // and layout arrays match by position, so they must keep the same length and order. The
        // two user-selection includes share one layout but fill slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_map_user_selection", "layout_map_user_selection", "layout_map_status_selection"},
            new int[] {1, 2, 3},
            new int[] {com.soltanor.repcard.R.layout.layout_map_user_selection,
                com.soltanor.repcard.R.layout.layout_map_user_selection,
                com.soltanor.repcard.R.layout.layout_map_status_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 4 to 34, after the root and the three includes. A view whose id
        // is not listed is not captured, and any new slot must stay below the array size of 35.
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
        sViewsWithIds.put(R.id.referralsCheck, 32);
        sViewsWithIds.put(R.id.whoReferralsCheck, 33);
        sViewsWithIds.put(R.id.btnApply, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutContactFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 35-element array indexed by the slots
        // above, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutContactFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, and it matches
        // cases 0 to 2 in onFieldChange. Arguments follow the parent constructor's parameter order
        // rather than slot order, so each cast must match the parameter it fills; a wrong slot
        // fails with ClassCastException when the layout is inflated.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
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
            , (android.widget.CheckBox) bindings[32]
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
            , (android.widget.CheckBox) bindings[33]
            , (com.google.android.material.chip.Chip) bindings[11]
            );
        // Registers each included binding as a child of this one, which is only possible after
        // super has set the fields.
        setContainedBinding(this.companyUserSection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.statusListSection);
        setContainedBinding(this.userSection);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views are populated without
        // any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no field behind it in the flag mapping. Assigning it, rather than OR-ing
                // it, replaces earlier bits, and the calls below then mark each included binding
                // dirty on its own.
                mDirtyFlags = 0x8L;
        }
        userSection.invalidateAll();
        companyUserSection.invalidateAll();
        statusListSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock, and the nested bindings are checked outside
            // it. For example, with mDirtyFlags at 0 and only statusListSection pending, the third
            // check returns true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value, null included, without storing anything, because
        // executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userSection.setLifecycleOwner(lifecycleOwner);
        companyUserSection.setLifecycleOwner(lifecycleOwner);
        statusListSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding reported the change: 0 is companyUserSection, 1
        // is statusListSection and 2 is userSection. Any other id returns false, so no rebind is
        // requested.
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
    private boolean onChangeCompanyUserSection(com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding CompanyUserSection, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false. For example, with
        // mDirtyFlags at 0x8 a fieldId 0 change makes it 0x9.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatusListSection(com.soltanor.repcard.databinding.LayoutMapStatusSelectionBinding StatusListSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserSection(com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding UserSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change reported during the
            // run leaves a fresh bit set instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a rebind only runs the pending work of
        // each include in this order.
        executeBindingsOn(userSection);
        executeBindingsOn(companyUserSection);
        executeBindingsOn(statusListSection);
    }
    /**
     * Starts at all ones so that any check made before invalidateAll sees pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CompanyUserSection
        flag 1 (0x2L): StatusListSection
        flag 2 (0x4L): UserSection
        flag 3 (0x8L): null
    flag mapping end*/
}
