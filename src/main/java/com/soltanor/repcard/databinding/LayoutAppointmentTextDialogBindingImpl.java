/*
 * Implements the appointment text dialog binding. The constructor maps the root ConstraintLayout
 * and fourteen ID-only views into slots, then clears the root's binding tag. setCustomerDetail
 * only stores the customer, without marking a flag or requesting a rebind. executeBindings only
 * clears the dirty flags, so the customer reaches no view through this class. The dirty-flag cycle
 * of invalidateAll, hasPendingBindings and executeBindings still runs as usual.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutAppointmentTextDialogBindingImpl extends LayoutAppointmentTextDialogBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots. Slot 0 is the root, so the fourteen IDs take slots 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textHeader, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.textDateTime, 3);
        sViewsWithIds.put(R.id.textConfirmation, 4);
        sViewsWithIds.put(R.id.textMailGroup, 5);
        sViewsWithIds.put(R.id.rb_text_msg, 6);
        sViewsWithIds.put(R.id.rb_email, 7);
        sViewsWithIds.put(R.id.line_msg_check, 8);
        sViewsWithIds.put(R.id.checkMsg, 9);
        sViewsWithIds.put(R.id.txt_msg, 10);
        sViewsWithIds.put(R.id.line_mail, 11);
        sViewsWithIds.put(R.id.checkEmail, 12);
        sViewsWithIds.put(R.id.txt_mail, 13);
        sViewsWithIds.put(R.id.btnAdd, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAppointmentTextDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen mapped views. Adding an ID to the map needs this raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutAppointmentTextDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, which matches onFieldChange always returning false. Each cast
        // must match the superclass parameter at the same position.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // The root has no public field. Clearing its tag removes the marker used while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 so a rebind is pending until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only ID 15 is accepted. It is cast to Customer, so another type throws ClassCastException.
     * Any other ID returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCustomerDetail((com.soltanor.repcard.model.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no dirty flag and no rebind request.
     */
    public void setCustomerDetail(@Nullable com.soltanor.repcard.model.Customer CustomerDetail) {
        this.mCustomerDetail = CustomerDetail;
    }

    /**
     * Returns false because nothing is registered, so no observable change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all pending flags under the lock, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
