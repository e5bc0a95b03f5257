/*
 * Concrete binding for the radio-button layout, with no bound variables and nothing to update. It
 * locates the six id-mapped views plus the root and hands them to the parent. It keeps only the
 * dirty-flag bookkeeping the binding base class calls: invalidateAll sets a bit,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ContactInfoRadioButtonViewBindingImpl extends ContactInfoRadioButtonViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectGenderTextView, 1);
        sViewsWithIds.put(R.id.radioMaleLL, 2);
        sViewsWithIds.put(R.id.radioMaleButton, 3);
        sViewsWithIds.put(R.id.radioMaleTextView, 4);
        sViewsWithIds.put(R.id.radioMailWinnerParticipants, 5);
        sViewsWithIds.put(R.id.sendMailToParticipantsTextView, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mDirtyFlags starts as all ones, so the binding counts as pending until the first
     * executeBindings. The seven slots hold the root at 0 and the views listed in sViewsWithIds at
     * 1 to 6.
     */
    public ContactInfoRadioButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactInfoRadioButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root constraint layout is also editTextCL, so clearing its tag and setting the root
        // tag both act on slot 0.
        this.editTextCL.setTag(null);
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
        // There are no variables here, so any id is accepted, its value is ignored, and the result
        // is true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags ends the pending state that invalidateAll
        // started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
