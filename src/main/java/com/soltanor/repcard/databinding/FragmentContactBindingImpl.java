/*
 * Keeps the contacts screen in step with its model and fragment. Setters and list changes set bits
 * in mDirtyFlags. executeBindings copies and clears those bits, reads the model's contact list and
 * the fragment's recycler listener, feeds both to the RecyclerView, and shows the export view only
 * when the list is not empty. The list is watched as local field 0, so changes to it cause a
 * rebind without a new setModel call.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentContactBindingImpl extends FragmentContactBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not in this table; mapBindings fills them with tvExport and
        // rvContacts, whose tags the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSortByValue, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, local id 0, which holds the contact list.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContacts.setTag(null);
        this.tvExport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both masks 0xf and 0xb, so the
                // first pass sets both the adapter and the export visibility.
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
        // 63 routes to setModel and 29 to setFragment. Any other id returns false, meaning this
        // layout has no such variable.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.view_model.ContactViewModel) variable);
        }
        else if (29 == variableId) {
            setFragment((com.soltanor.repcard.ui.fragment.ContactsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltanor.repcard.view_model.ContactViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.soltanor.repcard.ui.fragment.ContactsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lies outside the mask 0xb. A change of fragment alone reruns the adapter
            // call but leaves the visibility of tvExport untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings; any other local id
                // returns false.
                return onChangeModelContactObservableList((androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Customer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContactObservableList(androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Customer> ModelContactObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; other field ids
        // return false.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.view_model.ContactViewModel model = mModel;
        com.soltanor.repcard.ui.fragment.ContactsFragment fragment = mFragment;
        com.soltanor.repcard.listener.RecyclerListener fragmentGetRecyclerListener = null;
        androidx.databinding.ObservableArrayList<com.soltanor.repcard.model.Customer> modelContactObservableList = null;
        int modelContactObservableListSizeInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (model != null) {
                        // read model.contactObservableList
                        modelContactObservableList = model.getContactObservableList();
                    }
                    // Moves the change listener to the current list, so a new model's list is
                    // watched and a null list leaves nothing registered.
                    updateRegistration(0, modelContactObservableList);

                    if (fragment != null) {
                        // read fragment.recyclerListener
                        fragmentGetRecyclerListener = fragment.getRecyclerListener();
                    }

                    if ((dirtyFlags & 0xbL) != 0) {
                        // read model.contactObservableList.size() > 0
                        boolean modelContactObservableListSizeInt0 = (modelContactObservableList != null ? modelContactObservableList.size() : 0) > 0;

                        if(modelContactObservableListSizeInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }

                        // export is only shown when there are contacts
                        modelContactObservableListSizeInt0ViewVISIBLEViewGONE = ((modelContactObservableListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs when any of the four low bits is set. It passes the row_contact layout and the
            // fragment's listener, which is null while no fragment is set.
            com.soltanor.repcard.util.ChatAppBindingKt.setRecyclerLinearAdapter(this.rvContacts, modelContactObservableList, R.layout.row_contact, fragmentGetRecyclerListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Applied only under the mask 0xb, the same condition under which the value was
            // computed. When only the fragment bit is set, this line is skipped.
            this.tvExport.setVisibility(modelContactObservableListSizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.contactObservableList
        flag 1 (0x2L): model
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): model.contactObservableList.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.contactObservableList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
