/*
 * Concrete binding for the filter layout, built from one walk of the view tree into a 44-slot
 * array. Slot 0 holds the scrolling root and slot 1 the container of the includes. Slots 2 to 6
 * hold the five included bindings, and slots 7 to 43 hold the views that have ids. The private
 * constructor casts each slot into the matching base field, then registers the nested bindings,
 * clears tags and schedules a first bind. The layout declares no variables, so the dirty flags
 * track only the five nested bindings plus a full-invalidate bit. executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the same call on to all five nested bindings.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class LayoutApptFiltersBindingImpl extends LayoutApptFiltersBinding {

    /**
     * Describes which layouts are included and which slots their bindings take; it is static
     * because it is the same for every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count, so any index used in setIncludes must stay below 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The includes sit inside the view at slot 1. The three arrays are parallel, so index k in
        // each describes one include. For example, index 4 puts layout_filter_status_selection
        // into slot 6, which the constructor casts to statusListSection.
        sIncludes.setIncludes(1, 
            new String[] {"layout_filter_user_selection", "layout_filter_user_selection", "layout_filter_user_selection", "layout_filter_user_selection", "layout_filter_status_selection"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_filter_user_selection,
                R.layout.layout_filter_user_selection,
                R.layout.layout_filter_user_selection,
                R.layout.layout_filter_user_selection,
                R.layout.layout_filter_status_selection});
        // Maps each view id to its slot. Slots 7 to 43 are contiguous, and slots 0 and 1 have no
        // id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterMain, 7);
        sViewsWithIds.put(R.id.filter_by, 8);
        sViewsWithIds.put(R.id.clear_all, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.dateSelector, 12);
        sViewsWithIds.put(R.id.dateGroup, 13);
        sViewsWithIds.put(R.id.yesterday, 14);
        sViewsWithIds.put(R.id.today, 15);
        sViewsWithIds.put(R.id.thisWeek, 16);
        sViewsWithIds.put(R.id.thisYear, 17);
        sViewsWithIds.put(R.id.thisMonth, 18);
        sViewsWithIds.put(R.id.customRange, 19);
        sViewsWithIds.put(R.id.customDateSelector, 20);
        sViewsWithIds.put(R.id.fromDate, 21);
        sViewsWithIds.put(R.id.toDate, 22);
        sViewsWithIds.put(R.id.pinCalender, 23);
        sViewsWithIds.put(R.id.calenderSection, 24);
        sViewsWithIds.put(R.id.titleCalender, 25);
        sViewsWithIds.put(R.id.calenderSelector, 26);
        sViewsWithIds.put(R.id.pinStatus, 27);
        sViewsWithIds.put(R.id.statusSection, 28);
        sViewsWithIds.put(R.id.titleStatus, 29);
        sViewsWithIds.put(R.id.statusSelector, 30);
        sViewsWithIds.put(R.id.pinOwner, 31);
        sViewsWithIds.put(R.id.ownerSection, 32);
        sViewsWithIds.put(R.id.titleOwners, 33);
        sViewsWithIds.put(R.id.usersSelector, 34);
        sViewsWithIds.put(R.id.userLocationText, 35);
        sViewsWithIds.put(R.id.userLocationSection, 36);
        sViewsWithIds.put(R.id.titleUsers, 37);
        sViewsWithIds.put(R.id.locationUserSelected, 38);
        sViewsWithIds.put(R.id.userDispatcherText, 39);
        sViewsWithIds.put(R.id.userDispatcherSection, 40);
        sViewsWithIds.put(R.id.titleDispatcher, 41);
        sViewsWithIds.put(R.id.dispatcherUserSelected, 42);
        sViewsWithIds.put(R.id.btnApply, 43);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The container at slot 1 that hosts the five includes; it is held so its tag can be cleared
     * after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 44-entry array, locating views by binding tag and by
     * the id table above.
     */
    public LayoutApptFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, matching the ids 0 to 4 handled in onFieldChange. Each
     * cast reads a fixed slot in the base constructor's parameter order: bindings[43] becomes
     * btnApply and bindings[14] becomes yesterday. Changing either the slot table or the parameter
     * order alone would put views into the wrong fields or fail the cast.
     */
    private LayoutApptFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (com.soltanor.repcard.databinding.LayoutFilterStatusSelectionBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.chip.Chip) bindings[14]
            );
        // Marks each nested binding as contained by this one, so rebind requests from a child are
        // routed through this binding.
        setContainedBinding(this.calenderListSection);
        setContainedBinding(this.companyUserSection);
        setContainedBinding(this.dispatcherListSection);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the tag no longer
        // carries that mapping value.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statusListSection);
        setContainedBinding(this.userSection);
        // Stores this binding on the root view so a later bind(view) on the same root finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all five nested bindings
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is the full-invalidate bit; assignment replaces any earlier bits
                // rather than ORing them in.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated before requestRebind, so a single scheduled pass
        // finds all of them dirty.
        userSection.invalidateAll();
        calenderListSection.invalidateAll();
        dispatcherListSection.invalidateAll();
        companyUserSection.invalidateAll();
        statusListSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock. After that, each nested binding is asked in
        // a fixed order and the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userSection.hasPendingBindings()) {
            return true;
        }
        if (calenderListSection.hasPendingBindings()) {
            return true;
        }
        if (dispatcherListSection.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base receives the owner first, then every nested binding gets the same one, so all
        // five follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userSection.setLifecycleOwner(lifecycleOwner);
        calenderListSection.setLifecycleOwner(lifecycleOwner);
        dispatcherListSection.setLifecycleOwner(lifecycleOwner);
        companyUserSection.setLifecycleOwner(lifecycleOwner);
        statusListSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to dirty bits 0x1 to 0x10 as the flag table below lists; note
        // this order differs from the order executeBindings uses. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDispatcherListSection((com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) object, fieldId);
            case 1 :
                return onChangeCompanyUserSection((com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) object, fieldId);
            case 2 :
                return onChangeStatusListSection((com.soltanor.repcard.databinding.LayoutFilterStatusSelectionBinding) object, fieldId);
            case 3 :
                return onChangeCalenderListSection((com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) object, fieldId);
            case 4 :
                return onChangeUserSection((com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDispatcherListSection(com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding DispatcherListSection, int fieldId) {
        // Only a BR._all change marks this binding dirty; any other field id from the nested
        // binding returns false and triggers no rebind. For example, local id 2 with BR._all sets
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyUserSection(com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding CompanyUserSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusListSection(com.soltanor.repcard.databinding.LayoutFilterStatusSelectionBinding StatusListSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalenderListSection(com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding CalenderListSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSection(com.soltanor.repcard.databinding.LayoutFilterUserSelectionBinding UserSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending work in turn, in the order user, calender,
        // dispatcher, company, status.
        executeBindingsOn(userSection);
        executeBindingsOn(calenderListSection);
        executeBindingsOn(dispatcherListSection);
        executeBindingsOn(companyUserSection);
        executeBindingsOn(statusListSection);
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispatcherListSection
        flag 1 (0x2L): companyUserSection
        flag 2 (0x4L): statusListSection
        flag 3 (0x8L): calenderListSection
        flag 4 (0x10L): userSection
        flag 5 (0x20L): null
    flag mapping end*/
}
