/*
 * Keeps a radio option row in step with an OptionList. setData stores the option, sets a dirty bit
 * and asks for a rebind. executeBindings then checks the radio button from the option's selected
 * flag, colours the title to match and shows the option's value as the title text. The dirty bits
 * in mDirtyFlags are changed only under this object's lock, and each pass takes and clears them in
 * one step.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class SelectSingleRadioButtonItemBindingImpl extends SelectSingleRadioButtonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view1 is the only view found by id, into slot 3; the other slots come from binding tags.
        sViewsWithIds.put(R.id.view1, 3);
    }

    public SelectSingleRadioButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots returned by mapBindings match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectSingleRadioButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Removes the binding tags that mapBindings used, now that the views are held in fields.
        this.itemView.setTag(null);
        this.radioButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Forces a first pass even without setData. A null mData then gives an unchecked radio, a
        // gray_700 title and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. Overwriting the other bits is harmless because the
                // 0x3 mask includes both 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id routed to setData. Other ids return false so the caller knows the
        // variable was not taken.
        if (17 == variableId) {
            setData((com.soltanor.repcard.network.response.customField.OptionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.soltanor.repcard.network.response.customField.OptionList Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 flags the option as changed; 0x3 in executeBindings catches it as well as a full
            // rebind.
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
        // A change made by a setter after this snapshot sets new bits and is handled in the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        com.soltanor.repcard.network.response.customField.OptionList data = mData;
        java.lang.String dataValue = null;
        int colorAccent = 0;
        int colorAccentDataSelectedRCAndroidColorBlue500RCAndroidColorGray700 = 0;

        // Entered on a data change or a full rebind. A null option leaves dataSelected false and
        // dataValue null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.value
                    dataValue = data.getValue();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read data.selected ? @color/blue_500 : @color/gray_700
                colorAccentDataSelectedRCAndroidColorBlue500RCAndroidColorGray700 = ((dataSelected) ? (R.color.blue_500) : (R.color.gray_700));
                // getColorFromResource resolves the chosen colour id against titleTextView's
                // context, so the colour follows the current theme resources.
                colorAccent = getColorFromResource(titleTextView, colorAccentDataSelectedRCAndroidColorBlue500RCAndroidColorGray700);
        }
        // For example, a selected option checks the radio and shows its value in blue_500, while
        // an unselected one is unchecked and gray_700.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, dataSelected);
            this.titleTextView.setTextColor(colorAccent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
