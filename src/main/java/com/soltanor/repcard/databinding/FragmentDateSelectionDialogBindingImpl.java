/*
 * Keeps the date selection dialog's list in step with the view model's observable calendar list
 * and the fragment's click listener. The setters store a variable, set its dirty bit and request a
 * rebind. A change inside the observed list arrives through onFieldChange and sets bit 0x1.
 * executeBindings takes and clears the bits under the lock, reads the listener and list,
 * re-registers the list in observable slot 0, and pushes both to the RecyclerView, setting the row
 * layout only on a full pass. The lock guards only mDirtyFlags; the variable fields are written
 * outside it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for fragment_date_selection_dialog. Slot 0 is the root, found by its layout tag; the list
 * (binding_1) shows viewModel.calenderItemList with the fragment's click listener, one
 * inflator_calender_date_list_item row per day; the header is found by its id.
 */
public class FragmentDateSelectionDialogBindingImpl extends FragmentDateSelectionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is found by id; the list in slot 1 is found by its binding tag, which is
        // why only the list and the root have their tags cleared below.
        sViewsWithIds.put(R.id.tvHeader, 2);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentDateSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDateSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 watches viewModel.calenderItemList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag mapBindings used to find the list, now that the view is held in
        // itemSelectionList.
        this.itemSelectionList.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass, which also sets the row layout.
                mDirtyFlags = 0x8L;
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
        // 29 and 114 are the same ids that the two setters pass to notifyPropertyChanged; any
        // other id leaves both variables untouched and returns false.
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.campaign.dialogs.BottomMultiDateSelectionFragment) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.campaign.CampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltanor.repcard.ui.campaign.dialogs.BottomMultiDateSelectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment's bit. The mask test in executeBindings still rebuilds the
            // listener and list, but skips the row layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, by updateRegistration in executeBindings, so
                // the object here is the calendar list.
                return onChangeViewModelCalenderItemList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Calender>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalenderItemList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Calender> ViewModelCalenderItemList, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the library schedule a rebind,
        // and the bit 0x1 makes the next pass push the list again.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits, which the next scheduled pass will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Calender> viewModelCalenderItemList = null;
        com.soltanor.repcard.ui.campaign.dialogs.BottomMultiDateSelectionFragment fragment = mFragment;
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerViewClick = null;
        com.soltanor.repcard.ui.campaign.CampaignViewModel viewModel = mViewModel;

        // 0xf is the list content (0x1), fragment (0x2), viewModel (0x4) and a full pass (0x8).
        if ((dirtyFlags & 0xfL) != 0) {

                // A null fragment leaves the listener null, and a null viewModel leaves the list
                // null; both nulls are still passed on below.
                if (fragment != null) {
                    // read fragment.recyclerViewClick()
                    fragmentRecyclerViewClick = fragment.recyclerViewClick();
                }
                if (viewModel != null) {
                    // read viewModel.calenderItemList
                    viewModelCalenderItemList = viewModel.getCalenderItemList();
                }
                // Points observable slot 0 at the current list, dropping any listener on a
                // previous list; with a null list, the slot observes nothing.
                updateRegistration(0, viewModelCalenderItemList);
        }
        // The row layout is set on a full pass, before the list is attached.
        if ((dirtyFlags & 0x8L) != 0) {
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.itemSelectionList, R.layout.inflator_calender_date_list_item);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setViewModel the flags are 0x4, so this call runs while the
            // row-layout call does not; after invalidateAll they are 0x8, so both run, with the
            // layout set first.
            com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.itemSelectionList, viewModelCalenderItemList, fragmentRecyclerViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calenderItemList
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
