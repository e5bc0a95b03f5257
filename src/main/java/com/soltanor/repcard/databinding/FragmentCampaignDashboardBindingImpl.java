/*
 * Implements the dashboard binding. It maps the inflated layout into views, records which inputs
 * changed as bits in mDirtyFlags, and pushes view-model data into the two lists and their count
 * texts. Setters and observable callbacks only set bits and request a rebind; executeBindings
 * later takes and clears the bits under the lock and updates only the views whose inputs are
 * marked. Bits 0x1 to 0x10 come from the search binding and four view-model observables, 0x20 from
 * setFragment, 0x80 from setViewModel and 0x100 from invalidateAll. Each pass finishes by running
 * the included search binding's pending work.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignDashboardFragment;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.RecyclerViewAdapter;

public class FragmentCampaignDashboardBindingImpl extends FragmentCampaignDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table with 14 entries: the root in slot 0 includes edit_search_view, and that
        // included binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"edit_search_view"},
            new int[] {5},
            new int[] {com.soltanor.repcard.R.layout.edit_search_view});
        // Views located by id go to slots 6 to 13. Slots 1 to 4 are the tagged views that receive
        // bound values, which is why they need no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLineTop, 6);
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.fabMultiMessage, 8);
        sViewsWithIds.put(R.id.tvMultiMessageInfo, 9);
        sViewsWithIds.put(R.id.textshowMoreMulti, 10);
        sViewsWithIds.put(R.id.fabSingleMessage, 11);
        sViewsWithIds.put(R.id.tvSingleMessageInfo, 12);
        sViewsWithIds.put(R.id.textshowMoreSingle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 14-slot array using the two static tables, and
     * the private constructor then unpacks that array.
     */
    public FragmentCampaignDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can register, ids 0 to 4 as handled in
        // onFieldChange. Each cast takes the slot set by the static tables; for example,
        // fabMultiMessage comes from slot 8 and includeSearch from slot 5.
        super(bindingComponent, root, 5
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.soltanor.repcard.databinding.EditSearchViewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Makes this binding the container of the search binding, so a rebind request from the
        // search view is routed through this binding.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find bound views during mapping are cleared. setRootTag then stores
        // this binding on the root, so bind can find it again later.
        this.mboundView0.setTag(null);
        this.multiMessageList.setTag(null);
        this.singleMessageList.setTag(null);
        this.textMultiMessage.setTag(null);
        this.textSingleMessage.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the fixed row layouts and every view driven by
        // a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other bits, but 0x100 is in every mask
                // tested in executeBindings, so the whole pass still runs. This also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        // The search binding is invalidated as well, because its own pass runs from
        // executeBindingsOn at the end of executeBindings.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or the included search binding still has
        // pending work.
        synchronized(this) {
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
        // Dispatches by variable id: 29 goes to setFragment, 51 to setItemClickListener and 114 to
        // setViewModel. Any other id returns false, which tells the caller the variable does not
        // belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.campaign.CampaignDashboardFragment) variable);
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
    public void setFragment(@Nullable CampaignDashboardFragment Fragment) {
        // Sets bit 0x20, which feeds both list click listeners, and notifies property 29 before
        // requesting a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // Only stores the listener, with no dirty bit and no rebind. The lists take their
        // listeners from the fragment's methods in executeBindings.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable CampaignViewModel ViewModel) {
        // Sets bit 0x80, which is part of every view-model mask, so all four observables are read
        // again and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.soltanor.repcard.databinding.EditSearchViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMultiCampaignList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign>) object, fieldId);
            case 2 :
                return onChangeViewModelSingleCampaignList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign>) object, fieldId);
            case 3 :
                return onChangeViewModelSingleCampaigCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMultiCampaignCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.soltanor.repcard.databinding.EditSearchViewBinding IncludeSearch, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets bit 0x1. Any other id returns
        // false and causes no rebind.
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
    private boolean onChangeViewModelMultiCampaignList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign> ViewModelMultiCampaignList, int fieldId) {
        // Same rule as the other handlers. Bit 0x2 appears in the multi-list mask 0x1a2, so a
        // change to that list refreshes only the multi RecyclerView.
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
    private boolean onChangeViewModelSingleCampaignList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign> ViewModelSingleCampaignList, int fieldId) {
        // Bit 0x4 appears in the single-list mask 0x1a4, so this change refreshes only the single
        // RecyclerView.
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
    private boolean onChangeViewModelSingleCampaigCount(androidx.databinding.ObservableInt ViewModelSingleCampaigCount, int fieldId) {
        // Bit 0x8 appears only in mask 0x188, which rebuilds the single-message header text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMultiCampaignCount(androidx.databinding.ObservableInt ViewModelMultiCampaignCount, int fieldId) {
        // Bit 0x10 appears only in mask 0x190, which rebuilds the multi-message header text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost. The fields are
        // then read once into locals so that setters running meanwhile cannot switch them
        // mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.soltanor.repcard.ui.campaign.CampaignDashboardFragment fragment = mFragment;
        // viewModel
        com.soltanor.repcard.ui.campaign.CampaignViewModel viewModel = mViewModel;
        // fragment.recyclerSingleViewClick()
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerSingleViewClick = null;
        // fragment.recyclerMultiViewClick()
        com.soltanor.repcard.view.OnItemClickListener fragmentRecyclerMultiViewClick = null;
        // viewModel.getMultiCampaignList()
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign> viewModelMultiCampaignList = null;
        // viewModel.getSingleCampaignList()
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.campaign.Campaign> viewModelSingleCampaignList = null;
        // viewModel.getSingleCampaigCount()
        androidx.databinding.ObservableInt viewModelSingleCampaigCount = null;
        // viewModel.getMultiCampaignCount()
        androidx.databinding.ObservableInt viewModelMultiCampaignCount = null;
        // viewModel.getSingleCampaigCount().get()
        int viewModelSingleCampaigCountGet = 0;
        // Holds the formatted multi-message header. It stays null unless mask 0x190 matches, and
        // in that case it is not written to the view.
        java.lang.String viewModelMultiCampaignCountJavaLangStringFormatViewModelMultiCampaignCountGetResourcesGetStringRI = null;
        // viewModel.getMultiCampaignCount().get()
        int viewModelMultiCampaignCountGet = 0;
        java.lang.String viewModelSingleCampaigCountJavaLangStringFormatViewModelSingleCampaigCountGetResourcesGetStringRI = null;

        // Mask 0x1a6 is the fragment, view-model and invalidate bits together with either list's
        // change bit. A null fragment leaves both click listeners null.
        if ((dirtyFlags & 0x1a6L) != 0) {

                // Mask 0x1a2 is 0x100, 0x80, 0x20 and 0x2 combined. The multi listener is read
                // again on invalidate, a new view model, a new fragment or a change to the multi
                // list.
                if ((dirtyFlags & 0x1a2L) != 0 && fragment != null) {
                    // read fragment.recyclerMultiViewClick()
                    fragmentRecyclerMultiViewClick = fragment.recyclerMultiViewClick();
                }
                if ((dirtyFlags & 0x1a4L) != 0 && fragment != null) {
                    // read fragment.recyclerSingleViewClick()
                    fragmentRecyclerSingleViewClick = fragment.recyclerSingleViewClick();
                }
        }
        // Mask 0x1be adds the two count bits, 0x8 and 0x10, to the list bits, so any
        // view-model-driven value may need reading.
        if ((dirtyFlags & 0x1beL) != 0) {

                if ((dirtyFlags & 0x1a2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMultiCampaignList()
                        viewModelMultiCampaignList = viewModel.getMultiCampaignList();
                    }
                    // Registers the current list as local field 1, so later list changes set 0x2.
                    // When the list is null, this drops the old registration instead.
                    updateRegistration(1, viewModelMultiCampaignList);
                }
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSingleCampaignList()
                        viewModelSingleCampaignList = viewModel.getSingleCampaignList();
                    }
                    // Registers the single list as local field 2; its later changes set 0x4.
                    updateRegistration(2, viewModelSingleCampaignList);
                }
                // Mask 0x188 is 0x100, 0x80 and 0x8 combined. The single count is read only for
                // its own header text.
                if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSingleCampaigCount()
                        viewModelSingleCampaigCount = viewModel.getSingleCampaigCount();
                    }
                    // Registers the count as local field 3, so a set on it later marks 0x8.
                    updateRegistration(3, viewModelSingleCampaigCount);

                    if (viewModelSingleCampaigCount != null) {
                        // read viewModel.getSingleCampaigCount().get()
                        viewModelSingleCampaigCountGet = viewModelSingleCampaigCount.get();
                    }
                    // The string resource is the pattern and the count is its one argument. With
                    // no view model or no count object, the count is formatted as 0.
                    viewModelSingleCampaigCountJavaLangStringFormatViewModelSingleCampaigCountGetResourcesGetStringRI = java.lang.String.format(textSingleMessage.getResources().getString(R.string.single_message), viewModelSingleCampaigCountGet);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMultiCampaignCount()
                        viewModelMultiCampaignCount = viewModel.getMultiCampaignCount();
                    }
                    // Registers the multi count as local field 4, so a later set marks 0x10.
                    updateRegistration(4, viewModelMultiCampaignCount);

                    if (viewModelMultiCampaignCount != null) {
                        // read viewModel.getMultiCampaignCount().get()
                        viewModelMultiCampaignCountGet = viewModelMultiCampaignCount.get();
                    }
                    // Same formatting as the single header, using the multi_message pattern. A
                    // missing view model gives a count of 0.
                    viewModelMultiCampaignCountJavaLangStringFormatViewModelMultiCampaignCountGetResourcesGetStringRI = java.lang.String.format(textMultiMessage.getResources().getString(R.string.multi_message), viewModelMultiCampaignCountGet);
                }
        }

        // The row layout never depends on a variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {

            RecyclerViewAdapter.setRowLayout(this.multiMessageList, R.layout.inflator_campaign_list_card);
            RecyclerViewAdapter.setRowLayout(this.singleMessageList, R.layout.inflator_campaign_list_card);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // The list and the listener are applied together, and either may be null when the view
            // model or fragment is missing.
            RecyclerViewAdapter.setObservableList(this.multiMessageList, viewModelMultiCampaignList, fragmentRecyclerMultiViewClick);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

            RecyclerViewAdapter.setObservableList(this.singleMessageList, viewModelSingleCampaignList, fragmentRecyclerSingleViewClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMultiMessage, viewModelMultiCampaignCountJavaLangStringFormatViewModelMultiCampaignCountGetResourcesGetStringRI);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSingleMessage, viewModelSingleCampaigCountJavaLangStringFormatViewModelSingleCampaigCountGetResourcesGetStringRI);
        }
        // Runs the search binding's pending pass after this one, on every pass regardless of the
        // bits.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
