/*
 * Concrete binding for the business-card dialog layout, which includes view_business_card as a
 * nested binding. mapBindings fills six slots: the root at 0, the included binding at 1, and the
 * header, text and two buttons at 2 to 5. The nested binding is tracked as local field 0, so its
 * whole-object change marks this binding dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested binding, keeping parent and
 * child in step.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentBuisnessCardDialogFragmentBindingImpl extends FragmentBuisnessCardDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the bindings array. setIncludes(0, ...) records that the include sits
        // directly in the root view (slot 0), carries the tag view_business_card and is stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_business_card"},
            new int[] {1},
            new int[] {R.layout.view_business_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_Header, 2);
        sViewsWithIds.put(R.id.tvWhat, 3);
        sViewsWithIds.put(R.id.btnGoBack, 4);
        sViewsWithIds.put(R.id.btnLetsGo, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBuisnessCardDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBuisnessCardDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the included binding, so its change events reach onFieldChange
        // with id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.soltanor.repcard.databinding.ViewBusinessCardBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers cardBusiness as a child, so a rebind the child requests is scheduled through
        // this binding.
        setContainedBinding(this.cardBusiness);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; 0x1 is kept for cardBusiness changes, as the
                // flag mapping below records.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also redraws the included card.
        cardBusiness.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (cardBusiness.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as its parent.
        cardBusiness.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBusiness((com.soltanor.repcard.databinding.ViewBusinessCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardBusiness(com.soltanor.repcard.databinding.ViewBusinessCardBinding CardBusiness, int fieldId) {
        // fieldId 0 is the data-binding id for a change to the whole object. It sets flag 0x1 and
        // returns true so that a rebind is requested.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the child's pending bindings; this layout
        // has no expressions of its own.
        executeBindingsOn(cardBusiness);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardBusiness
    flag mapping end*/
}
