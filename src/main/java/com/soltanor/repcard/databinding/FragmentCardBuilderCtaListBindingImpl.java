/*
 * Binds a ConstraintLayout root holding one RecyclerView and fills it from a CTAListFragment:
 * executeBindings asks the fragment for its CTA list and two click listeners and hands them to
 * RecyclerViewAdapter.setRowAdapter. Bits in mDirtyFlags decide what runs: invalidateAll sets
 * 0x10, setFragment sets 0x2 and a change in the observed list sets 0x1. The list is registered in
 * slot 0 through updateRegistration, so changes to it reach onFieldChange and lead to another
 * rebind. The item click listener and the view model are only stored.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentCardBuilderCtaListBindingImpl extends FragmentCardBuilderCtaListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-mapped views, so mapBindings fills its two slots without
        // an id map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardBuilderCtaListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCardBuilderCtaListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 is the single observed list, registered in slot 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views have their tags cleared before setRootTag stores this binding on root.
        this.videoListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests 0x10 before setting the row layout, so the layout is applied
            // only after a full invalidation, including the one in the constructor.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29, 51 and 114 select the fragment, item click listener and view model setters; other
        // ids return false.
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.cardEditor.cta.CTAListFragment) variable);
        } else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        } else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.cardEditor.CardEditorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltanor.repcard.ui.cardEditor.cta.CTAListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x2 lies within the mask 0x13 in executeBindings, so the next pass re-reads the
            // fragment and resets the adapter but leaves the row layout alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 29 before requesting the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Stored only: executeBindings never reads it, so changing it does not alter the
        // RecyclerView.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.cardEditor.CardEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the CTA list registered in executeBindings, and it is the only slot.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentCtaList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.CtaModel>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentCtaList(
            androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.CtaModel> FragmentCtaList,
            int fieldId) {
        // Only fieldId 0 marks the list as changed. It sets bit 0x1, which makes the next
        // executeBindings call setRowAdapter again with the fragment's current list.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.ui.cardEditor.cta.CTAListFragment fragment = mFragment;
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.CtaModel> fragmentCtaList = null;
        com.soltanor.repcard.view.OnItemToggleClickListener fragmentCTARecyclerViewToggleClick = null;
        com.soltanor.repcard.view.OnItemClickListener fragmentCTARecyclerViewClick = null;

        // Mask 0x13 covers a list change (0x1), a new fragment (0x2) and a full invalidation
        // (0x10). For example, dirty 0x2 gives 0x2 & 0x13 = 0x2, so this block runs.
        if ((dirtyFlags & 0x13L) != 0) {
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            // With a null fragment, the list and both listeners stay null, so updateRegistration
            // receives null and setRowAdapter receives nulls.
            if (fragmentJavaLangObjectNull) {
                fragmentCTARecyclerViewClick = fragment.recyclerViewClick();
                fragmentCTARecyclerViewToggleClick = fragment.recyclerViewToggleClick();
                fragmentCtaList = fragment.getCtaList();
            }
            // observe the fragment's list so item changes trigger a rebind
            updateRegistration(0, fragmentCtaList);
        }
        // This runs before setRowAdapter, so after an invalidation the row layout is set before
        // the adapter. With dirty 0x2 alone, 0x2 & 0x10 = 0 and this step is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.videoListing, R.layout.inflator_card_builder_cta);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.soltanor.repcard.view.RecyclerViewAdapter.setRowAdapter(this.videoListing, fragmentCtaList, fragmentCTARecyclerViewClick, fragmentCTARecyclerViewToggleClick);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
