/*
 * Keeps a list row made of a radio button, a title and a divider in step with a
 * SelectContactSourceItem. setData stores the item, sets a dirty bit and asks for a rebind.
 * executeBindings later copies the item's selected state into the radio button and the title
 * colour, and its text into the title. mDirtyFlags is guarded by this object's lock and records
 * what changed between a setter or invalidateAll and the next pass; executeBindings takes and
 * clears it in one step.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class SelectContactSourceItemBindingImpl extends SelectContactSourceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view1 is found by id, into slot 3 of the bindings array; mapBindings fills the
        // other slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
    }

    public SelectContactSourceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views whose slots 0 to 3 line up with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectContactSourceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags that mapBindings read, once the views have been captured in
        // fields.
        this.itemView.setTag(null);
        this.radioButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before setData. With mData still
        // null, the radio is unchecked, the title is gray_700 and its text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it rather than OR-ing it drops other
                // pending bits, which is harmless because the 0x3 mask in executeBindings covers
                // both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id routed to setData. Any other id returns false.
        if (17 == variableId) {
            setData((com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 marks data as changed; together with 0x2 it makes up the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs while the views are being
        // updated sets fresh bits and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedType = false;
        int colorAccent = 0;
        com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceItem data = mData;
        java.lang.String dataText = null;

        // Entered when data changed or a full rebind is pending. If data is null, selectedType
        // stays false and dataText stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.selectedType
                    selectedType = data.getSelectedType();
                    // read data.text
                    dataText = data.getText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectedType) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read data.selectedType ? @color/blue_500 : @color/gray_700
                colorAccent = getColorFromResource(titleTextView, selectedType ? R.color.blue_500 : R.color.gray_700);
        }
        // For example, selectedType true checks the radio and colours the title blue_500, while
        // false unchecks it and uses gray_700.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedType);
            this.titleTextView.setTextColor(colorAccent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
