/*
 * Binds the recruit list screen's views to a RecruitViewModel and a RecruitListFragment. Setters
 * store their variable, set a bit in mDirtyFlags and request a rebind; changes in watched
 * observables arrive through onFieldChange and set their own bits. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. Three observables are
 * watched, each with its own listener slot and dirty bit: the search progress flag (slot 0, bit
 * 0x1), the customer list (slot 1, bit 0x2) and the loading flag (slot 2, bit 0x4). Bit 0x8 marks
 * a new fragment, 0x20 a new view model and 0x40 a full refresh, and every access to mDirtyFlags
 * is synchronized on the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentRecruitListBindingImpl extends FragmentRecruitListBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expressions to slots 5 to 13 of the 14-entry
        // bindings array. Slots 0 to 4 hold the root and the four views that executeBindings
        // updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.imageFilter, 7);
        sViewsWithIds.put(R.id.textSort, 8);
        sViewsWithIds.put(R.id.rlSearch, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.tvSortByValue, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.fabAdd, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows this to 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the views of the inflated layout, fills a 14-entry array and hands it to the private
     * constructor.
     */
    public FragmentRecruitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots used by updateRegistration and
        // onFieldChange. Each array index passed here must match the slot given to that view by
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the per-view tags that mapBindings read to locate these views, before the root is
        // tagged with this binding.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        this.tvExport.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the row layout, the adapter and every
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in. Bit 0x40 is part of every mask tested in
        // executeBindings, so this one bit makes every block run.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or observable change has set a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the numbers the setters pass to notifyPropertyChanged: 29 for the fragment
        // and 114 for the view model. An unknown id stores nothing and returns false.
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.recruit.RecruitListFragment) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.recruit.RecruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltanor.repcard.ui.recruit.RecruitListFragment Fragment) {
        // Sets bit 0x8, so the next pass re-reads the click listener from the fragment and
        // re-binds the list adapter.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // takes its listener from the fragment, not from this field.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.recruit.RecruitViewModel ViewModel) {
        // Sets bit 0x20, which is part of every view-model mask, so the next pass re-reads and
        // re-registers all three observables against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // progressBarSearch, 1 for recruitResponseList and 2 for isLoading. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecruitResponseList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Customer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarSearch(androidx.databinding.ObservableBoolean ViewModelProgressBarSearch, int fieldId) {
        // Only field id 0, a change to the whole observable, is acted on. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecruitResponseList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Customer> ViewModelRecruitResponseList, int fieldId) {
        // Changes reported for the list set bit 0x2, so the next pass recomputes the visibility of
        // list and tvExport and re-binds the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Sets bit 0x4, which affects only the progress view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Customer> viewModelRecruitResponseList = null;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = null;
        int viewModelProgressBarSearchViewVISIBLEViewGONE = 0;
        // Both variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        com.soltanor.repcard.ui.recruit.RecruitListFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelProgressBarSearch = null;
        boolean viewModelProgressBarSearchGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.soltanor.repcard.ui.recruit.RecruitViewModel viewModel = mViewModel;
        int viewModelRecruitResponseListSizeInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelRecruitResponseListSizeInt0 = false;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelRecruitResponseListSize = 0;

        // Mask 0x6a covers a new fragment, a new view model, a list change and a full refresh. It
        // is the same mask that guards setObservableList, so the listener is fetched whenever the
        // adapter is re-bound. A null fragment leaves the listener null.
        if ((dirtyFlags & 0x6aL) != 0) {



                if (fragment != null) {
                    // read fragment.recyclerViewClick()
                    itemClickListener = fragment.recyclerViewClick();
                }
        }
        // Wraps the three view-model masks; each nested test narrows the check to the bits of one
        // observable.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarSearch
                        viewModelProgressBarSearch = viewModel.getProgressBarSearch();
                    }
                    // Points slot 0 at the current observable, or at null when there is no view
                    // model, so later changes to it come back through onFieldChange.
                    updateRegistration(0, viewModelProgressBarSearch);


                    // A missing view model or observable reads as false, which hides progressBar
                    // with View.GONE.
                    if (viewModelProgressBarSearch != null) {
                        // read viewModel.progressBarSearch.get()
                        viewModelProgressBarSearchGet = viewModelProgressBarSearch.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelProgressBarSearchGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.progressBarSearch.get() ? View.VISIBLE : View.GONE
                    viewModelProgressBarSearchViewVISIBLEViewGONE = ((viewModelProgressBarSearchGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x6aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.recruitResponseList
                    viewModelRecruitResponseList = viewModel.getRecruitResponseList();
                }
                // Slot 1 is re-registered on any bit in 0x6a, including a new fragment, because
                // that mask is shared with the adapter call.
                updateRegistration(1, viewModelRecruitResponseList);



                if ((dirtyFlags & 0x62L) != 0) {


                        // A null list counts as size 0. For example, 0 items gives View.GONE for
                        // list and tvExport, while 3 items gives View.VISIBLE.
                        if (viewModelRecruitResponseList != null) {
                            // read viewModel.recruitResponseList.size()
                            viewModelRecruitResponseListSize = viewModelRecruitResponseList.size();
                        }


                        // read viewModel.recruitResponseList.size() > 0
                        viewModelRecruitResponseListSizeInt0 = (viewModelRecruitResponseListSize) > (0);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelRecruitResponseListSizeInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read viewModel.recruitResponseList.size() > 0 ? View.VISIBLE : View.GONE
                        viewModelRecruitResponseListSizeInt0ViewVISIBLEViewGONE = ((viewModelRecruitResponseListSizeInt0) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Runs when the loading flag changes, when the view model is replaced, or on a full
        // refresh.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);


                // A missing view model or observable reads as false. False maps to View.INVISIBLE,
                // so progress keeps its space in the layout, unlike progressBar, which goes GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.isLoading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // list and tvExport get the same value, so tvExport is shown exactly when the list is.
        if ((dirtyFlags & 0x62L) != 0) {

            this.list.setVisibility(viewModelRecruitResponseListSizeInt0ViewVISIBLEViewGONE);
            this.tvExport.setVisibility(viewModelRecruitResponseListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The row layout is set only under bit 0x40, that is on construction or
                // invalidateAll, and not on ordinary data changes.
                com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.list, R.layout.item_recruit);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

                // Receives a null list when there is no view model, and a null listener when there
                // is no fragment.
                com.soltanor.repcard.view.RecyclerViewAdapter.setObservableList(this.list, viewModelRecruitResponseList, itemClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarSearchViewVISIBLEViewGONE);
        }
    }
}
