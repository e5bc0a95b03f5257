/*
 * Implements the campaign list binding. It maps the layout into views, records changes as bits in
 * mDirtyFlags and pushes the view model's paginated list into the RecyclerView. Setters and
 * observable callbacks only set bits and request a rebind; executeBindings takes and clears the
 * bits under the lock and updates the list only when a relevant bit is set. Bit 0x1 comes from the
 * list, 0x2 from the search binding, 0x4 from setFragment, 0x10 from setViewModel and 0x20 from
 * invalidateAll.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignListFragment;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.RecyclerViewAdapter;

public class FragmentCampaignListBindingImpl extends FragmentCampaignListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 includes edit_search_view, whose binding goes to slot 2.
        // The tagged RecyclerView is in slot 1, and the id-mapped divider is in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"edit_search_view"},
            new int[] {2},
            new int[] {com.soltanor.repcard.R.layout.edit_search_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLineTop, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCampaignListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root using the two tables, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables: id 0 is the paginated list and id 1 is the search
        // binding, as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.soltanor.repcard.databinding.EditSearchViewBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The mapping tag on the RecyclerView and root is cleared. The root then gets this binding
        // as its tag so bind can find it, and invalidateAll schedules the first full pass.
        this.campaignList.setTag(null);
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is in both masks used by executeBindings, so the
                // first pass sets the row layout and the list.
                mDirtyFlags = 0x20L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has a dirty bit or the search binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 29, 51 and 114 go to the fragment, click-listener and view-model setters. Any other
        // id returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.campaign.CampaignListFragment) variable);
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

    @Override
    public void setFragment(@Nullable CampaignListFragment Fragment) {
        // Sets bit 0x4, which is in mask 0x35, so the list's click listener is read again from the
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // Only stores the listener; it sets no bit, and the list takes its listener from the
        // fragment instead.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable CampaignViewModel ViewModel) {
        // Sets bit 0x10, so the next pass fetches the list from the new view model and
        // re-registers it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaginatedMoreList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign>) object, fieldId);
            case 1 :
                return onChangeIncludeSearch((com.soltanor.repcard.databinding.EditSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaginatedMoreList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign> ViewModelPaginatedMoreList, int fieldId) {
        // Only fieldId 0, a change of the whole list, sets 0x1. Other ids return false and cause
        // no rebind.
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
    private boolean onChangeIncludeSearch(com.soltanor.repcard.databinding.EditSearchViewBinding IncludeSearch, int fieldId) {
        // Bit 0x2 is not in either mask of executeBindings, so a search change triggers a pass
        // that only runs the included binding.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during the pass sets new bits and leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.soltanor.repcard.ui.campaign.CampaignListFragment fragment = mFragment;
        // viewModel.getPaginatedMoreList()
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign> viewModelPaginatedMoreList = null;
        // fragment.recyclerSingleViewClick()
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerSingleViewClick = null;
        // viewModel
        com.soltanor.repcard.ui.campaign.CampaignViewModel viewModel = mViewModel;

        // Mask 0x35 is 0x20, 0x10, 0x4 and 0x1 combined: invalidate, a new view model, a new
        // fragment or a list change. A null fragment or view model leaves the listener or list
        // null.
        if ((dirtyFlags & 0x35L) != 0) {

                if (fragment != null) {
                    // read fragment.recyclerSingleViewClick()
                    fragmentRecyclerSingleViewClick = fragment.recyclerSingleViewClick();
                }

                if (viewModel != null) {
                    // read viewModel.getPaginatedMoreList()
                    viewModelPaginatedMoreList = viewModel.getPaginatedMoreList();
                }
                // Registers the list as local field 0 so later changes set 0x1. A null list drops
                // the old registration instead.
                updateRegistration(0, viewModelPaginatedMoreList);
        }

        // The row layout does not depend on any variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewAdapter.setRowLayout(this.campaignList, R.layout.inflator_campaign_list_card);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Uses the same 0x35 mask as the reads above, so the list and the listener that were
            // just read are always applied together.
            RecyclerViewAdapter.setObservableList(this.campaignList, viewModelPaginatedMoreList, fragmentRecyclerSingleViewClick);
        }
        // Runs the search binding's pending pass at the end of every pass.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
