/*
 * Binds a bill-entry form row to three variables: an end padding, a CustomItemPojo and a Customer.
 * Each setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates only the views whose inputs
 * changed, so changing one variable leaves the views fed by the others alone. The Customer drives
 * the field texts and the visibility of the empty state and the attachment list through
 * ImageBindingAdapterKt. The data item drives the bill hint and whether the main field is enabled
 * and clickable, and the padding sets the main field's end padding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ContactInfoEnergyEditTextViewBindingImpl extends ContactInfoEnergyEditTextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no binding expression to slots 6 to 14 of the bindings array.
        // mapBindings fills slots 0 to 5 from the views tagged for binding, so the 15 passed to it
        // must cover both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTextCL, 6);
        sViewsWithIds.put(R.id.editTextInputLayout, 7);
        sViewsWithIds.put(R.id.llActionView, 8);
        sViewsWithIds.put(R.id.infoErrorImage, 9);
        sViewsWithIds.put(R.id.tvError, 10);
        sViewsWithIds.put(R.id.rlInternalEnergyParent, 11);
        sViewsWithIds.put(R.id.ivNotesImage, 12);
        sViewsWithIds.put(R.id.tvNotesNotAdded, 13);
        sViewsWithIds.put(R.id.tvAddBill, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactInfoEnergyEditTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContactInfoEnergyEditTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered, so edits made
        // inside the bound objects show only after a setter or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags left on the mapped views, then setRootTag links the root view
        // back to this binding.
        this.editTextBillInputEditText.setTag(null);
        this.editTextBillInputLayout.setTag(null);
        this.editTextInputEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEnergyUploadZeroState.setTag(null);
        this.rvEnergyBillAttachment.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every variable, even while all three
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind. Every mask tested in executeBindings (0x9, 0xa,
                // 0xc) includes it, so all three groups of views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 91, 17 and 14 select the padding, data and customer setters. Any other id returns
        // false so the caller knows the variable is not part of this layout. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (91 == variableId) {
            setShowRightPadding((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
        }
        else if (14 == variableId) {
            setCustomer((com.soltanor.repcard.model.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowRightPadding(@Nullable java.lang.Integer ShowRightPadding) {
        this.mShowRightPadding = ShowRightPadding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners that bindable property 91 changed. requestRebind
        // only schedules executeBindings; it does not run it here.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setData(@Nullable com.soltanor.repcard.model.customField.CustomItemPojo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setCustomer(@Nullable com.soltanor.repcard.model.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits inside the lock means a setter called during this pass sets
        // a fresh bit and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ShowRightPadding = mShowRightPadding;
        com.soltanor.repcard.model.customField.CustomItemPojo Data = mData;
        com.soltanor.repcard.model.Customer Customer = mCustomer;
        int ShowRightPaddingInt = 0;
        boolean ShowRightPaddingShowRightPaddingInt0Boolean = false;
        boolean DataIsEnabled = false;
        boolean DataIsClickable = false;
        float editTextInputEditTextPaddingEnd = 0;

        // A null padding unboxes to 0 and takes the same branch as an explicit 0. For example,
        // null or 0 gives the dp_10 dimension in pixels, while 24 gives 24 pixels.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(ShowRightPadding)
                ShowRightPaddingInt = androidx.databinding.ViewDataBinding.safeUnbox(ShowRightPadding);
                // read (safeUnbox(ShowRightPadding) == 0)
                ShowRightPaddingShowRightPaddingInt0Boolean = (ShowRightPaddingInt) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(ShowRightPaddingShowRightPaddingInt0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // With no data item both Booleans are null and unbox to false, which leaves the main field
        // disabled and not clickable.
        if ((dirtyFlags & 0xaL) != 0) {
                // read Data.isEnabled()
                final java.lang.Boolean DataIsEnabledBoolean = (Data != null) ? Data.isEnabled() : null;
                // read Data.isClickable()
                final java.lang.Boolean DataIsClickableBoolean = (Data != null) ? Data.isClickable() : null;
                DataIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(DataIsEnabledBoolean);
                DataIsClickable = androidx.databinding.ViewDataBinding.safeUnbox(DataIsClickableBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // a padding of 0 falls back to dp_10, any other value is used as is
                editTextInputEditTextPaddingEnd = (ShowRightPaddingShowRightPaddingInt0Boolean) ? (editTextInputEditText.getResources().getDimension(R.dimen.dp_10)) : (ShowRightPaddingInt);
        }
        // The four adapters get the Customer as it is, so a null customer reaches them unchanged.
        // They run only when the customer changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
                com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBillUsageText(this.editTextBillInputEditText, Customer);
                com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBillTypeInfo(this.editTextInputEditText, Customer);
                com.soltanor.repcard.adapter.ImageBindingAdapterKt.setZeroStateVisibility(this.rlEnergyUploadZeroState, Customer);
                com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBillListVisibility(this.rvEnergyBillAttachment, Customer);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The bill layout's hint comes from the data item, not the Customer, so it
                // refreshes only under the data bit or a full rebind.
                com.soltanor.repcard.adapter.ImageBindingAdapterKt.setBillTypeTypeHintInfo(this.editTextBillInputLayout, Data);
                this.editTextInputEditText.setEnabled(DataIsEnabled);
                this.editTextInputEditText.setClickable(DataIsClickable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Changes only the end padding of the main field and keeps its other three
                // paddings.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.editTextInputEditText, editTextInputEditTextPaddingEnd);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to report.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRightPadding
        flag 1 (0x2L): data
        flag 2 (0x4L): customer
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(showRightPadding) == 0 is false
        flag 5 (0x20L): safeUnbox(showRightPadding) == 0 is true
    flag mapping end*/
}
