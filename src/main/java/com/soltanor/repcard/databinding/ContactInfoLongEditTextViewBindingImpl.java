/*
 * Binds the long text field row to a padding value and a CustomItemPojo, with the text bound in
 * both directions. The setters record dirty bits and request a rebind. executeBindings pushes the
 * item's value, hint, colour and enabled state into the views and sets the end padding. A listener
 * installed on the first full pass writes each edit back into the item through setDataValue. The
 * forward setText and the inverse listener act on the same EditText, so the forward path depends
 * on setText skipping text that already matches, which keeps the two from passing the same value
 * back and forth.
 */
package com.soltanor.repcard.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;

public class ContactInfoLongEditTextViewBindingImpl extends ContactInfoLongEditTextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps slots 3 to 6 to views without expressions. Slots 0 to 2 (root, input layout, edit
        // text) come from tagged views, which gives the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTextCL, 3);
        sViewsWithIds.put(R.id.llActionView, 4);
        sViewsWithIds.put(R.id.infoErrorImage, 5);
        sViewsWithIds.put(R.id.first_name_, 6);
    }
    // writes the edited text back into data.dataValue
    private androidx.databinding.InverseBindingListener editTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If no data item is bound, the edit is dropped instead of being stored.
            String textString = TextViewBindingAdapter.getTextString(editTextInputEditText);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.soltanor.repcard.model.customField.CustomItemPojo data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setDataValue(((java.lang.String) (textString)));
            }
        }
    };

    public ContactInfoLongEditTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactInfoLongEditTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so changes made directly on the item reach the views only
        // after setData or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.editTextInputEditText.setTag(null);
        this.editTextInputLayout.setTag(null);
        this.editTextLL.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, the only bit that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside masks 0x5 and 0x6 as well, so a full rebind refreshes the
                // padding and the item views as well as installing the watcher.
                mDirtyFlags = 0x4L;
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
        // Only ids 91 and 17 are accepted; for any other id nothing changes and false is returned.
        if (91 == variableId) {
            setShowRightPadding((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter called during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ShowRightPadding = mShowRightPadding;
        com.soltanor.repcard.model.customField.CustomItemPojo Data = mData;
        int ShowRightPaddingInt = 0;
        boolean ShowRightPaddingShowRightPaddingInt0Boolean = false;
        java.lang.String DataPlaceHolder = null;
        java.lang.CharSequence DataDataValue = null;
        java.lang.String DataTextColor = null;
        boolean DataIsEnabled = false;
        boolean DataIsClickable = false;
        boolean DataTextColorNotNull = false;
        int DataTextColorInt = 0;
        float editTextInputEditTextPaddingEnd = 0;

        // A null padding unboxes to 0 and selects dp_10. For example, null or 0 gives the dp_10
        // dimension in pixels, while 24 gives 24 pixels.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(ShowRightPadding)
                ShowRightPaddingInt = androidx.databinding.ViewDataBinding.safeUnbox(ShowRightPadding);
                // read (safeUnbox(ShowRightPadding) == 0)
                ShowRightPaddingShowRightPaddingInt0Boolean = (ShowRightPaddingInt) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(ShowRightPaddingShowRightPaddingInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Boolean DataIsEnabledBoolean = null;
                java.lang.Boolean DataIsClickableBoolean = null;
            // When Data is null, all five reads are skipped: value, hint and colour stay null, and
            // enabled and clickable unbox to false.
            if (Data != null) {
                // read Data.getDataValue()
                DataDataValue = Data.getDataValue() == null ? null : String.valueOf(Data.getDataValue());
                // read Data.isEnabled()
                DataIsEnabledBoolean = Data.isEnabled();
                // read Data.isClickable()
                DataIsClickableBoolean = Data.isClickable();
                // read Data.getTextColor()
                DataTextColor = Data.getTextColor();
                // read Data.getPlaceHolder()
                DataPlaceHolder = Data.getPlaceHolder();
            }
                DataIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(DataIsEnabledBoolean);
                DataIsClickable = androidx.databinding.ViewDataBinding.safeUnbox(DataIsClickableBoolean);
                // read Data.getTextColor() != null
                DataTextColorNotNull = (DataTextColor) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(DataTextColorNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". Any other non-null
        // string makes it throw IllegalArgumentException during this pass.
        if ((dirtyFlags & 0x40L) != 0) {
                // read Color.parseColor(Data.getTextColor())
                DataTextColorInt = Color.parseColor(DataTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // a padding of 0 falls back to dp_10, any other value is used as is
                editTextInputEditTextPaddingEnd = (ShowRightPaddingShowRightPaddingInt0Boolean) ? (editTextInputEditText.getResources().getDimension(R.dimen.dp_10)) : (ShowRightPaddingInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // without a text colour the default black is used
            if (!DataTextColorNotNull) {
                DataTextColorInt = getColorFromResource(this.editTextInputEditText, R.color.base_black);
            }
        }
        else {
            // When the item did not change the colour is zeroed, but it is never applied, because
            // setTextColor is behind the same 0x6 check.
            DataTextColorInt = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.editTextInputEditText.setEnabled(DataIsEnabled);
                this.editTextInputEditText.setClickable(DataIsClickable);
                // setText leaves the field alone when the text already matches, which keeps the
                // cursor in place and stops the inverse listener from writing the same value
                // again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextInputEditText, DataDataValue);
                // A colour of "#FF0000" is applied as parsed, and a null colour gives base_black.
                this.editTextInputEditText.setTextColor(DataTextColorInt);
                // The placeholder becomes the hint on the TextInputLayout, not on the EditText
                // itself.
                this.editTextInputLayout.setHint(DataPlaceHolder);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.editTextInputEditText, editTextInputEditTextPaddingEnd);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed; the three null callbacks add no before, on or
            // after handlers. Because this runs only under the full-rebind bit, repeated setData
            // calls do not reinstall the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextInputEditTextandroidTextAttrChanged);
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
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(showRightPadding) == 0 is false
        flag 4 (0x10L): safeUnbox(showRightPadding) == 0 is true
        flag 5 (0x20L): data.getTextColor() != null is false
        flag 6 (0x40L): data.getTextColor() != null is true
    flag mapping end*/
}
