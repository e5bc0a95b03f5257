/*
 * Implements the item-selection dialog binding. It feeds the view model's observable string list
 * and the fragment's click listener to the RecyclerView through RecyclerViewAdapter, and sets the
 * row layout only on a full refresh. Setting the fragment or the view model sets a dirty bit and
 * requests a rebind, and a change in the registered list sets bit 0x1 through onFieldChange.
 * executeBindings takes a snapshot of mDirtyFlags, clears it under lock, then re-reads only what
 * the set bits call for.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentItemSelectionDialogBindingImpl extends FragmentItemSelectionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvHeader is found by id. itemSelectionList takes slot 1 through its layout tag and
        // the root takes slot 0, so mapBindings is given a length of 3.
        sViewsWithIds.put(R.id.tvHeader, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentItemSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to place the list in slot 1.
        this.itemSelectionList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It passes both the 0x10 test for the row layout
                // and the 0x1b test for the list, so the first pass sets up everything.
                mDirtyFlags = 0x10L;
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
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.campaign.dialogs.BottomItemsSelectionFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.campaign.CampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.soltanor.repcard.ui.campaign.dialogs.BottomItemsSelectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies inside 0x1b, so the next pass re-reads recyclerViewClick() and the list
            // and calls setObservableList again. It skips setRowLayout, because 0x2 & 0x10 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id 29 that setVariable routes to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies inside 0x1b, so with a new view model the next pass reads its
            // selection list and registers it afresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the list that executeBindings registers with
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionItemList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectionItemList(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelSelectionItemList, int fieldId) {
        // Only fieldId 0 is acted on. Returning true makes the base class request a rebind, and
        // bit 0x1 makes that pass re-read the list.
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
            // Copying the flags and zeroing the field under lock means a change that arrives
            // during the pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelSelectionItemList = null;
        com.soltanor.repcard.ui.campaign.dialogs.BottomItemsSelectionFragment fragment = mFragment;
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerViewClick = null;
        com.soltanor.repcard.ui.campaign.CampaignViewModel viewModel = mViewModel;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10: a list change, a new fragment, a new view model or a
        // full refresh.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (fragment != null) {
                    // read fragment.recyclerViewClick()
                    fragmentRecyclerViewClick = fragment.recyclerViewClick();
                }
                if (viewModel != null) {
                    // read viewModel.selectionItemList
                    viewModelSelectionItemList = viewModel.getSelectionItemList();
                }
                // Moves the slot-0 listener onto the current list, or drops it when the view model
                // or its list is null, so later changes to that list reach onFieldChange.
                updateRegistration(0, viewModelSelectionItemList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The row layout depends on no variable, so it is applied only on a full refresh.
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.itemSelectionList, R.layout.inflator_selector_list_item);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // On a full refresh this runs after setRowLayout. A null list or listener is passed
            // through when the view model or the fragment is unset.
            com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.itemSelectionList, viewModelSelectionItemList, fragmentRecyclerViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
