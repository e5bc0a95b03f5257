/*
 * Binds a CustomItemPojo to a single text input row. The item's value, enabled and clickable state
 * and text color go into editTextInputEditText, an Integer sets that field's end padding, and user
 * edits flow back into the item. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x1 tracks the padding, 0x2 the item, and 0x4 a full rebind,
 * which also attaches the text watcher that drives the two-way path.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.soltanor.repcard.R;

public class ContactInfoRadioDropDwonViewBindingImpl extends ContactInfoRadioDropDwonViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills. Slot 0 (the root) and
        // slot 1 (the edit text) are not listed here; the constructor clears their binding tags
        // after they are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTextCL, 2);
        sViewsWithIds.put(R.id.editTextInputLayout, 3);
        sViewsWithIds.put(R.id.llActionView, 4);
        sViewsWithIds.put(R.id.infoErrorImage, 5);
        sViewsWithIds.put(R.id.first_name_, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the two-way path, called by the text watcher when the field's text changes. It
        // copies the current text into the bound item's dataValue. With no item bound the edit is
        // dropped, but the view still shows the typed text.
        @Override
        public void onChange() {
            // Inverse of data.dataValue
            //         is data.setDataValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextInputEditText);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.soltanor.repcard.model.customField.CustomItemPojo data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDataValue(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactInfoRadioDropDwonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the edit text and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactInfoRadioDropDwonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.editTextInputEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone marks a full rebind, and both masks in
                // executeBindings (0x5 and 0x6) contain it, so every view update runs on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout has no such variable. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (91 == variableId) {
            setShowRightPadding((Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and binds as 0, which selects the default dp_10 padding.
     */
    public void setShowRightPadding(@Nullable Integer ShowRightPadding) {
        this.mShowRightPadding = ShowRightPadding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are told first; the view update itself waits for the scheduled
        // executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer showRightPadding = mShowRightPadding;
        com.soltanor.repcard.model.customField.CustomItemPojo data = mData;
        java.lang.Object dataDataValue = null;
        int showRightPaddingInt = 0;
        float colorFloatRdp10Rdp0 = 0;
        int colorIntListColor = 0;
        java.lang.Boolean dataIsEnabled = null;
        java.lang.Boolean dataIsClickable = null;
        boolean dataIsEnabledBoolean = false;
        boolean dataIsClickableBoolean = false;
        boolean showRightPaddingZero = false;
        java.lang.String dataTextColor = null;
        boolean dataTextColorJavaLangObjectNull = false;

        // Runs when the padding changed or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                // read ViewDataBinding.safeUnbox(showRightPadding)
                showRightPaddingInt = ViewDataBinding.safeUnbox(showRightPadding);
                // read ViewDataBinding.safeUnbox(showRightPadding) == 0
                showRightPaddingZero = showRightPaddingInt == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(showRightPaddingZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showRightPadding == 0 ? R.dimen.dp_10 : showRightPadding
                colorFloatRdp10Rdp0 = ((showRightPaddingZero) ? (editTextInputEditText.getResources().getDimension(R.dimen.dp_10)) : (showRightPaddingInt));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With no item, all four values stay null. safeUnbox then turns the Booleans into
            // false, so the field is disabled and unclickable, the text empties, and the color
            // falls back to base_black.
            if (data != null) {
                // read data.dataValue
                dataDataValue = data.getDataValue();
                // read data.isEnabled
                dataIsEnabled = data.isEnabled();
                // read data.isClickable
                dataIsClickable = data.isClickable();
                // read data.textColor
                dataTextColor = data.getTextColor();
            }


            // read ViewDataBinding.safeUnbox(data.isEnabled)
            dataIsEnabledBoolean = ViewDataBinding.safeUnbox(dataIsEnabled);
            // read ViewDataBinding.safeUnbox(data.isClickable)
            dataIsClickableBoolean = ViewDataBinding.safeUnbox(dataIsClickable);
            // read data.textColor != null
            dataTextColorJavaLangObjectNull = (dataTextColor) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTextColorJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read data.textColor != null ? Color.parseColor(data.textColor) : R.color.base_black
            colorIntListColor = ((dataTextColorJavaLangObjectNull) ? (android.graphics.Color.parseColor(dataTextColor)) : (getColorFromResource(editTextInputEditText, R.color.base_black)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.editTextInputEditText.setEnabled(dataIsEnabledBoolean);
            this.editTextInputEditText.setClickable(dataIsClickableBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextInputEditText, (CharSequence) dataDataValue);
            this.editTextInputEditText.setTextColor(colorIntListColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setPaddingEnd(this.editTextInputEditText, colorFloatRdp10Rdp0);
        }
        // The watcher is attached only on a full rebind: once after construction and again after
        // each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextInputEditTextandroidTextAttrChanged);
        }
    }
}
