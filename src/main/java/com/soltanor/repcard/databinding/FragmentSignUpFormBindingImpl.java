/*
 * Connects the sign-up form layout's views to typed fields. A static table gives each view id a
 * slot, the public constructor has mapBindings fill a 10-slot array from the root view, and the
 * private constructor hands those slots to the parent class before marking everything dirty.
 * Binding state is one dirty-flag word guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. No view values
 * are written when bindings run.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentSignUpFormBindingImpl extends FragmentSignUpFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout, which the
        // private constructor reads separately. Nine ids plus the root give the array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textHeader, 1);
        sViewsWithIds.put(R.id.editTextFirstName, 2);
        sViewsWithIds.put(R.id.editTextLastName, 3);
        sViewsWithIds.put(R.id.editTextCountryCode, 4);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 5);
        sViewsWithIds.put(R.id.editTextEmail, 6);
        sViewsWithIds.put(R.id.editTextPassword, 7);
        sViewsWithIds.put(R.id.buttonSaveAndPreview, 8);
        sViewsWithIds.put(R.id.textTermsAndCondition, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignUpFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the first view passed
        // is slot 8, the buttonSaveAndPreview view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
