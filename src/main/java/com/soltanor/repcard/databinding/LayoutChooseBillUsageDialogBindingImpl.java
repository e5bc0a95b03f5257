/*
 * Concrete data binding for the bill usage dialog. Its static table maps nine view ids to slots 1
 * to 9 of a 10-slot array that mapBindings fills by walking the root view, and slot 0 holds the
 * root ConstraintLayout itself. The private constructor casts each slot to its type, hands the
 * views to LayoutChooseBillUsageDialogBinding, then tags the root and marks the binding dirty. The
 * layout has no variables or expressions, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class LayoutChooseBillUsageDialogBindingImpl extends LayoutChooseBillUsageDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings writes the found view into. For example, R.id.ivClose
        // goes to slot 5, which the constructor casts to ImageView and passes as ivClose.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.ivTopLine, 2);
        sViewsWithIds.put(R.id.textHeader, 3);
        sViewsWithIds.put(R.id.llLine, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.radioGroupUsage, 6);
        sViewsWithIds.put(R.id.radioYearlyUsage, 7);
        sViewsWithIds.put(R.id.radioAverageMonthlyBill, 8);
        sViewsWithIds.put(R.id.radioUploadBill, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChooseBillUsageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the highest slot used (9) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChooseBillUsageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this root during inflation. setRootTag then stores this
        // binding on root, so a later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and any non-zero value makes hasPendingBindings
                // report true until executeBindings runs.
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
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mDirtyFlags is read and written under the instance lock because invalidateAll may
            // run on a different thread from the scheduled rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
