/*
 * Concrete binding for the new contacts layout. It walks the view tree once to fill a fifteen-slot
 * array, gives fourteen views to the parent constructor, and keeps the root ConstraintLayout in
 * slot 0. A single dirty bit drives the rebind cycle. The layout has no variables or observed
 * fields, so executing bindings only resets that bit.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutNewContactsBindingImpl extends LayoutNewContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Ids are numbered in the order they are registered here, and several
        // are snake case while the fields they feed are camelCase; for example,
        // R.id.tv_customers_value goes to slot 11, which the constructor passes as
        // tvCustomersValue.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_contacts, 1);
        sViewsWithIds.put(R.id.hotContactsTab, 2);
        sViewsWithIds.put(R.id.daily, 3);
        sViewsWithIds.put(R.id.weekly, 4);
        sViewsWithIds.put(R.id.monthly, 5);
        sViewsWithIds.put(R.id.leads, 6);
        sViewsWithIds.put(R.id.tv_monthly, 7);
        sViewsWithIds.put(R.id.tv_leads_value, 8);
        sViewsWithIds.put(R.id.customersHead, 9);
        sViewsWithIds.put(R.id.customers, 10);
        sViewsWithIds.put(R.id.tv_customers_value, 11);
        sViewsWithIds.put(R.id.recruitesHead, 12);
        sViewsWithIds.put(R.id.recruites, 13);
        sViewsWithIds.put(R.id.tv_recruits_value, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNewContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 for the root plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutNewContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. customers comes first from
        // slot 10, the three TabItems come from slots 3, 5 and 4 for daily, monthly and weekly,
        // and tvNewContacts comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view, so
        // a later lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single bit 1, which keeps
                // hasPendingBindings true until requestRebind leads to executeBindings.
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
        // Returns false because no observable fields are registered; the parent was given a count
        // of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so executing only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
