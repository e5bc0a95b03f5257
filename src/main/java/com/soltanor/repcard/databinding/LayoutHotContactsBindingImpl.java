/*
 * Resolves the hot-contacts views from the inflated tree and tracks changed inputs in a bit mask.
 * On each rebind it pushes the fragment's hot-contacts list and its two click callbacks into the
 * RecyclerView through RecyclerViewAdapter. setFragment and changes to the observed list each set
 * a dirty bit and request a rebind. executeBindings then reads and clears the mask under the same
 * lock used by the setters. The row layout is applied only on a full invalidation, while the
 * adapter is refreshed on every change.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutHotContactsBindingImpl extends LayoutHotContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 (the root) and 1
        // (connectorsItemList) are not listed here; the constructor clears the tags on those two
        // views after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupViewHotContacts, 2);
        sViewsWithIds.put(R.id.tvHotContacts, 3);
        sViewsWithIds.put(R.id.infoHotContacts, 4);
        sViewsWithIds.put(R.id.placeHolder, 5);
        sViewsWithIds.put(R.id.pointer, 6);
        sViewsWithIds.put(R.id.hotContactsInfoPopup, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHotContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHotContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single list tracked as
        // field 0. The popup binding is built only when slot 2 was found, otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (bindings[2] != null) ? PopupHotContactsInfoBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.connectorsItemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes both 0x7 checks in executeBindings, so a full
                // invalidation sets the row layout and also refreshes the adapter.
                mDirtyFlags = 0x4L;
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
        // 29: id of the "fragment" variable
        if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.dashboard.DashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltanor.repcard.ui.dashboard.DashboardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps bits that are already pending, so a single rebind handles both a fragment
            // change and a list change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHotContactsList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.HotContacts>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHotContactsList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.HotContacts> FragmentHotContactsList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind, and bit 0x1 then makes
            // executeBindings re-read the list.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one step under the lock, so a change that arrives
            // during the rest of this method sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.ui.dashboard.DashboardFragment fragment = mFragment;
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.HotContacts> fragmentHotContactsList = null;
        com.soltanor.repcard.view.OnItemClickListener fragmentOnContactClick = null;
        com.soltanor.repcard.view.OnItemToggleClickListener fragmentOnItemCloseClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.hotContactsList
                    fragmentHotContactsList = fragment.getHotContactsList();
                    // read fragment.onContactClick()
                    fragmentOnContactClick = fragment.onContactClick();
                    // read fragment.onItemCloseClick()
                    fragmentOnItemCloseClick = fragment.onItemCloseClick();
                }
                // Watches the current list (or null) as local field 0, replacing any list that a
                // previous fragment supplied.
                updateRegistration(0, fragmentHotContactsList);
        }
        // Runs only on the 0x4 bit, so the row layout is set after construction or invalidateAll,
        // and not after later fragment or list changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.connectorsItemList, R.layout.layout_item_hot_contacts);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setRowAdapter(this.connectorsItemList, fragmentHotContactsList, fragmentOnContactClick, fragmentOnItemCloseClick);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.hotContactsList
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
