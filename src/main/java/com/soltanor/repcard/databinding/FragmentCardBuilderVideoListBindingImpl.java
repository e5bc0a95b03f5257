/*
 * Binds the card builder video list layout, which has a root ConstraintLayout and one RecyclerView
 * whose row layout and adapter come from the bound fragment. Setters and observable list changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, pulls the click handlers and videos list from the fragment, and pushes them into the
 * RecyclerView through RecyclerViewAdapter. The videos list is watched as local field 0, so a list
 * change sets bit 0x1 and refreshes the adapter.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.cardBuilder.VideoModel;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.ui.cardEditor.video.CardBuilderVideoListFragment;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.OnItemToggleClickListener;
import com.soltanor.repcard.view.RecyclerViewAdapter;

public class FragmentCardBuilderVideoListBindingImpl extends FragmentCardBuilderVideoListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is the videos list changed, 0x2 is the fragment replaced, and 0x10 is a full
     * invalidation. The field starts as all ones until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCardBuilderVideoListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills two slots: slot 0 is the root layout and slot 1 is the RecyclerView.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 2,
                        sIncludes, sViewsWithIds));
    }

    private FragmentCardBuilderVideoListBindingImpl(DataBindingComponent bindingComponent,
                                                    View view, Object[] bindings) {
        // One local field is declared, for the observable videos list registered in
        // executeBindings.
        super(bindingComponent, view, 1,
                bindings[1] == null ? null : (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoListing.setTag(null);
        setRootTag(view);
        // Forces a first bind, so the row layout and adapter are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 on its own passes both checks in
            // executeBindings and so covers every other bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setFragment((CardBuilderVideoListFragment) variable);
        } else if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        } else if (114 == variableId) {
            setViewModel((CardEditorViewModel) variable);
        } else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(CardBuilderVideoListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Sets only the fragment bit. Under mask 0x13 this re-fetches the handlers and list,
            // while the 0x10 row layout step is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    public void setViewModel(CardEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the videos list registered through updateRegistration(0, ...).
                // Every other id returns false.
                return onChangeFragmentVideosList((ObservableArrayList<VideoModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentVideosList(ObservableArrayList<VideoModel> fragmentVideosList, int fieldId) {
        // Only field id 0 marks the binding dirty; any other notification from the list returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives mid-bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardBuilderVideoListFragment fragment = mFragment;
        OnItemClickListener itemClick = null;
        OnItemToggleClickListener itemToggleClick = null;
        ObservableArrayList<VideoModel> fragmentVideosList = null;

        // 0x13 covers a list change, a fragment change and invalidation. For example, flags 0x2
        // give 0x2 & 0x13 = 0x2, so this block runs.
        if ((dirtyFlags & 0x13L) != 0) {

            if (fragment != null) {
                itemClick = fragment.recyclerViewClick();
                itemToggleClick = fragment.recyclerViewToggleClick();
                fragmentVideosList = fragment.getVideosList();
            }
            // Runs even when the fragment is null, registering null as field 0, so a list from an
            // earlier fragment no longer triggers rebinds.
            updateRegistration(0, fragmentVideosList);


        }

        // Only a full invalidation sets the row layout. With flags 0x2, 0x2 & 0x10 = 0, so it is
        // left as it is.
        if ((dirtyFlags & 0x10L) != 0) {

            RecyclerViewAdapter.setRowLayout(this.videoListing, R.layout.inflator_card_builder_video);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null list and handlers when no fragment is bound.
            RecyclerViewAdapter.setRowAdapter(this.videoListing, fragmentVideosList, itemClick, itemToggleClick);
        }
    }

}
