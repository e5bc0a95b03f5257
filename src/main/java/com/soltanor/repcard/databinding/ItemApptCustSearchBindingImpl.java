/*
 * Fills a customer search row from an AppointmentSearchData. The whole object goes to userFullName
 * for one text view, and its first name goes to setNameInitials for the other. setUserData sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Either bit makes
 * executeBindings update both views, which it does after taking and clearing the flags under the
 * object lock.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemApptCustSearchBindingImpl extends ItemApptCustSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clIcon has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.clIcon, 3);
    }

    public ItemApptCustSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the mainContent root at 0, tvFirstLetter at 1, leslieAlex at 2 and clIcon at
        // 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemApptCustSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.leslieAlex.setTag(null);
        this.mainContent.setTag(null);
        this.tvFirstLetter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both text views without a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask, so invalidation alone refreshes both views.
                mDirtyFlags = 0x2L;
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
        // Only this one id is accepted; any other id returns false.
        if (112 == variableId) {
            setUserData((com.soltanor.repcard.network.response.appointment.AppointmentSearchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.soltanor.repcard.network.response.appointment.AppointmentSearchData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setter's lock means a setUserData call during
        // the pass sets a new bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.AppointmentSearchData userData = mUserData;
        java.lang.String userDataFirstName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null userData the first name stays null, and both adapters are still
                // called: userFullName with null and setNameInitials with null.
                if (userData != null) {
                    // read userData.firstName
                    userDataFirstName = userData.getFirstName();
                }


                com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.userFullName(this.leslieAlex, userData);
                com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, userDataFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
    flag mapping end*/
}
