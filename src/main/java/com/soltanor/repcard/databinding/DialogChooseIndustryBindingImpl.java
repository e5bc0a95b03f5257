/*
 * Connects the industry-choice dialog layout's views to the abstract binding it extends; there are
 * no layout variables and no observed fields. A static table gives each child view id a slot
 * number. The public constructor has mapBindings fill an eleven-slot array from the inflated tree,
 * and the private constructor casts those slots into the parent's view fields. Construction ends
 * with invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings then
 * only clears that flag, so hasPendingBindings turns false after the first pass.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import com.soltanor.repcard.R;

public class DialogChooseIndustryBindingImpl extends DialogChooseIndustryBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings fills, and slot 0 is kept for the root
        // layout. These ids therefore take slots 1 through 10, which is why the count passed to
        // mapBindings is 11.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.ll_spinner, 3);
        sViewsWithIds.put(R.id.etTitle, 4);
        sViewsWithIds.put(R.id.editTextCountryCode, 5);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 6);
        sViewsWithIds.put(R.id.etCompanyName, 7);
        sViewsWithIds.put(R.id.spinnerIndustry, 8);
        sViewsWithIds.put(R.id.etIndustryName, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChooseIndustryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count must stay one more than the highest slot in sViewsWithIds: adding an id at
        // slot 11 would need the count raised to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogChooseIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because onFieldChange observes nothing. The casts follow the
        // parent constructor's parameter order, not slot order: the submit button from slot 10
        // comes first, and the title text view from slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root before setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The field starts with every bit set, so
                // hasPendingBindings already reports true before this runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // discarded.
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
