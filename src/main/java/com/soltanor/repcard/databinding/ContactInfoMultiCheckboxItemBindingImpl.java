/*
 * Shows one multi-choice option as a row by copying its value into itemNameTextView.
 * setMultiChoiceOption sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and sets the text when the option changed or everything was invalidated
 * with bit 0x2.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ContactInfoMultiCheckboxItemBindingImpl extends ContactInfoMultiCheckboxItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps slots 2 and 3 to the cross image and the plain view. Slots 0 and 1 (the root and
        // the name text) come from tagged views, which gives the 4 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crossImageView, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public ContactInfoMultiCheckboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactInfoMultiCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.itemNameTextView.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, so the first pass sets the text even while the
                // option is still null.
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
        // Only id 64 is accepted; any other id returns false and leaves the binding unchanged.
        if (64 == variableId) {
            setMultiChoiceOption((com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiChoiceOption(@Nullable com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice MultiChoiceOption) {
        this.mMultiChoiceOption = MultiChoiceOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits under the lock means a setter called during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice MultiChoiceOption = mMultiChoiceOption;
        java.lang.String MultiChoiceOptionGetValue = null;

        // Mask 0x3 covers the option bit and the full-rebind bit. A null option yields null text,
        // which shows as an empty row label.
        if ((dirtyFlags & 0x3L) != 0) {
                // read multiChoiceOption.getValue()
                MultiChoiceOptionGetValue = (MultiChoiceOption) != null ? MultiChoiceOption.getValue() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, MultiChoiceOptionGetValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiChoiceOption
        flag 1 (0x2L): null
    flag mapping end*/
}
