/*
 * Binds a plain text contact field row. A CustomItemPojo supplies the input's text, enabled and
 * clickable flags and text color, and an integer sets its end padding. Each setter stores its
 * value, raises one dirty bit (0x1 padding, 0x2 data, 0x4 full bind) and requests a rebind.
 * executeBindings takes and clears the bits under the lock, computes only what they cover and
 * writes it to the views, and typed text returns to the current data through an inverse listener
 * attached once.
 */
package com.soltanor.repcard.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public class ContactInfoEditTextViewBindingImpl extends ContactInfoEditTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five id-only views placed in slots 2 to 6; slot 0 is the root layout and slot 1 the text
     * input.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editTextCL, 2);
        sViewsWithIds.put(R.id.editTextInputLayout, 3);
        sViewsWithIds.put(R.id.llActionView, 4);
        sViewsWithIds.put(R.id.infoErrorImage, 5);
        sViewsWithIds.put(R.id.first_name_, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the typed text into mData's value as a String, and ignores it when no data is
        // bound.
        @Override
        public void onChange() {
            // Inverse of data.dataValue
            String dataDataValue = TextViewBindingAdapter.getTextString(editTextInputEditText);
            // data
            CustomItemPojo data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setDataValue(dataDataValue);
            }
        }
    };

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContactInfoEditTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the text input and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactInfoEditTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.editTextInputEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets padding, data state and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 padding mask and the 0x6 data mask, so this one bit
                // refreshes everything.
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
        // The two variable ids this layout declares; any other id returns false to tell the caller
        // it was not applied.
        if (91 == variableId) {
            setShowRightPadding((Integer) variable);
        }
        else if (17 == variableId) {
            setData((CustomItemPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRightPadding(@Nullable Integer ShowRightPadding) {
        this.mShowRightPadding = ShowRightPadding;
        // Setting the bit inside the lock pairs with the locked read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CustomItemPojo Data) {
        // Holds the reference only; edits made inside the pojo appear after another setData or
        // invalidateAll.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change must arrive through a setter.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // If a setter runs after this copy, its bit stays in mDirtyFlags and brings another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer showRightPadding = mShowRightPadding;
        CustomItemPojo data = mData;
        int showRightPaddingValue = 0;
        boolean showRightPaddingZero = false;
        Object dataGetDataValue = null;
        String dataTextColor = null;
        boolean dataTextColorNotNull = false;
        boolean dataIsEnabledValue = false;
        boolean dataIsClickableValue = false;
        int textColor = 0;
        float paddingEnd = 0f;

        // Example: setShowRightPadding(null) unboxes to 0 and yields the dp_10 dimension, while
        // setShowRightPadding(16) yields 16 pixels.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showRightPadding
            showRightPaddingValue = ViewDataBinding.safeUnbox(showRightPadding);
            // a padding of 0 falls back to @dimen/dp_10
            showRightPaddingZero = showRightPaddingValue == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(showRightPaddingZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            Boolean dataIsEnabled = null;
            Boolean dataIsClickable = null;

            // No data leaves the text empty, the input disabled and not clickable, and the color
            // black.
            if (data != null) {
                // read data.getDataValue()
                dataGetDataValue = data.getDataValue();
                // read data.isEnabled()
                dataIsEnabled = data.isEnabled();
                // read data.isClickable()
                dataIsClickable = data.isClickable();
                // read data.getTextColor()
                dataTextColor = data.getTextColor();
            }
            dataIsEnabledValue = ViewDataBinding.safeUnbox(dataIsEnabled);
            // A null clickable flag unboxes to false, as does a null enabled flag.
            dataIsClickableValue = ViewDataBinding.safeUnbox(dataIsClickable);
            // read (data.getTextColor()) != (null)
            dataTextColorNotNull = (dataTextColor) != (null);
            // 0x40 marks a custom color and 0x20 the default; only 0x40 is tested later.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTextColorNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The color string must parse with Color.parseColor, for example "#1A1A1A"; anything
            // else throws IllegalArgumentException.
            textColor = Color.parseColor(dataTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            paddingEnd = showRightPaddingZero ? editTextInputEditText.getResources().getDimension(R.dimen.dp_10) : showRightPaddingValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (!dataTextColorNotNull) {
                textColor = getColorFromResource(editTextInputEditText, R.color.base_black);
            }
        }
        else {
            // This 0 is never written, because the view writes below also require 0x6.
            textColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.editTextInputEditText.setEnabled(dataIsEnabledValue);
            this.editTextInputEditText.setClickable(dataIsClickableValue);
            // The Object value must be a CharSequence or null for this cast to succeed.
            TextViewBindingAdapter.setText(this.editTextInputEditText, (CharSequence) dataGetDataValue);
            this.editTextInputEditText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.editTextInputEditText, paddingEnd);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full bind, so the listener is installed once rather than on every data
            // change.
            TextViewBindingAdapter.setTextWatcher(this.editTextInputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextInputEditTextandroidTextAttrChanged);
        }
    }
}
