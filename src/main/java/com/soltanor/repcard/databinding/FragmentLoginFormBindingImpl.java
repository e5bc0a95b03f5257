/*
 * Binds the login form layout by walking the inflated tree once. It fills a thirteen-slot array
 * with the root and twelve id-bearing views and passes them to the abstract parent. The layout has
 * no variables or observable fields, so the binding keeps only a dirty-flag long, guarded by
 * synchronizing on the binding. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentLoginFormBindingImpl extends FragmentLoginFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array. Slot 0 is left for the root view,
        // which is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainFrame, 1);
        sViewsWithIds.put(R.id.lineEditEmail, 2);
        sViewsWithIds.put(R.id.editTextEmail, 3);
        sViewsWithIds.put(R.id.lineEditPassword, 4);
        sViewsWithIds.put(R.id.editTextPassword, 5);
        sViewsWithIds.put(R.id.textForgotPassword, 6);
        sViewsWithIds.put(R.id.buttonLogin, 7);
        sViewsWithIds.put(R.id.viewCenter, 8);
        // The resource id is line_or, while the parent field it feeds is named lineOr.
        sViewsWithIds.put(R.id.line_or, 9);
        sViewsWithIds.put(R.id.textSignUpMessage, 10);
        sViewsWithIds.put(R.id.buttonSignUp, 11);
        sViewsWithIds.put(R.id.textVersion, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at index 0 plus ids 1 to 12 from the table. A new id in the table
        // needs this size raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentLoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // buttonLogin is first but reads bindings[7], and lineOr reads bindings[9] from line_or.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used. setRootTag then stores this binding on the
        // root view for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
