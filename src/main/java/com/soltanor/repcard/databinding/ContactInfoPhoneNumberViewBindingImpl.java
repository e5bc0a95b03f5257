/*
 * Keeps a phone-number text field in step with four bound values: a phone value object, a field
 * description object and two optional padding sizes. Each setter stores its value, raises one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the view properties whose bits are set. Edits in the field flow the
 * other way, through an inverse listener that writes the text back into the phone value object.
 * invalidateAll, called from the constructor, raises a bit that forces every property and the text
 * watcher to be applied on the first pass.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;

public class ContactInfoPhoneNumberViewBindingImpl extends ContactInfoPhoneNumberViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot
        // 1 the phone field, and both are located by tag rather than by id, so they have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumberCL, 2);
        sViewsWithIds.put(R.id.editTextInputLayout, 3);
        sViewsWithIds.put(R.id.countryCodeLL, 4);
        sViewsWithIds.put(R.id.tvCountryCode, 5);
        sViewsWithIds.put(R.id.countryCodeArrowImageView, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.llActionView, 8);
        sViewsWithIds.put(R.id.infoErrorImage, 9);
        sViewsWithIds.put(R.id.first_name_, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is installed, and copies the current text onto
        // the phone value object. With no phone value object set, the edit is stored nowhere. It
        // raises no dirty bit, so typing does not cause a rebind.
        @Override
        public void onChange() {
            // writes the edited text back into datavalue.value
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            com.soltanor.repcard.model.customField.CustomDataValuesForPhone data = mDatavalue;
            if (data != null) {
                data.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 phone value, 0x2 end padding, 0x4 field description, 0x8 start padding, 0x10 full
     * refresh. It starts at -1 so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ContactInfoPhoneNumberViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the phone field and the nine id-mapped views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactInfoPhoneNumberViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at that slot in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x10 alone is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // from the cast.
        if (21 == variableId) {
            setDatavalue((com.soltanor.repcard.model.customField.CustomDataValuesForPhone) variable);
        }
        else if (91 == variableId) {
            setShowRightPadding((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
        }
        else if (94 == variableId) {
            setShowStartPadding((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatavalue(@Nullable com.soltanor.repcard.model.customField.CustomDataValuesForPhone Datavalue) {
        // Stores the value before raising the bit, so the rebind that follows reads the new value.
        // The three setters below keep the same order, each with its own bit.
        this.mDatavalue = Datavalue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowRightPadding(@Nullable java.lang.Integer ShowRightPadding) {
        this.mShowRightPadding = ShowRightPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.soltanor.repcard.model.customField.CustomItemPojo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setShowStartPadding(@Nullable java.lang.Integer ShowStartPadding) {
        this.mShowStartPadding = ShowStartPadding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step. A setter running during this pass raises
        // its bit again and gets its own rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // datavalue
        com.soltanor.repcard.model.customField.CustomDataValuesForPhone data = mDatavalue;
        // showRightPadding
        java.lang.Integer showRightPadding = mShowRightPadding;
        // data
        com.soltanor.repcard.model.customField.CustomItemPojo data1 = mData;
        // showStartPadding
        java.lang.Integer showStartPadding = mShowStartPadding;
        java.lang.String dataDataValue = null;
        boolean dataGetIsEnabled = false;
        boolean dataGetIsClickable = false;
        java.lang.String dataGetTextColor = null;
        int textColorValue = 0;
        float showRightPaddingValue = 0;
        float showStartPaddingValue = 0;

        // 0x11 is the phone value bit or the full-refresh bit. With no phone value, the text is
        // set to null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.value
                    dataDataValue = data.getValue();
                }
        }
        // 0x14 is the field description bit or the full-refresh bit, and it covers enabled,
        // clickable and text color together.
        if ((dirtyFlags & 0x14L) != 0) {
                java.lang.Boolean dataIsEnabled = null;
                java.lang.Boolean dataIsClickable = null;
                if (data1 != null) {
                    dataIsEnabled = data1.isEnabled();
                    dataIsClickable = data1.isClickable();
                    dataGetTextColor = data1.getTextColor();
                }
                // safeUnbox turns a null Boolean into false, so with no field description the
                // field is disabled and not clickable. A non-null textColor string goes to
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse. A null string falls back to base_black.
                dataGetIsEnabled = ViewDataBinding.safeUnbox(dataIsEnabled);
                dataGetIsClickable = ViewDataBinding.safeUnbox(dataIsClickable);
                // read data.textColor != null ? Color.parseColor(data.textColor) : @color/base_black
                textColorValue = (dataGetTextColor != null) ? android.graphics.Color.parseColor(dataGetTextColor) : getColorFromResource(etPhoneNumber, R.color.base_black);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null or zero padding becomes the dp_10 dimension, and any other value is used
                // as a pixel count. Example: 24 gives 24f end padding, while null unboxes to 0 and
                // gives dp_10 resolved to pixels.
                int showRightPaddingUnboxed = ViewDataBinding.safeUnbox(showRightPadding);
                    // read showRightPadding == 0 ? @dimen/dp_10 : showRightPadding
                    showRightPaddingValue = (showRightPaddingUnboxed == 0) ? (etPhoneNumber.getResources().getDimension(R.dimen.dp_10)) : ((float)showRightPaddingUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Same rule as the end padding, under bit 0x8.
                int showStartPaddingUnboxed = ViewDataBinding.safeUnbox(showStartPadding);
                    // read showStartPadding == 0 ? @dimen/dp_10 : showStartPadding
                    showStartPaddingValue = (showStartPaddingUnboxed == 0) ? (etPhoneNumber.getResources().getDimension(R.dimen.dp_10)) : ((float)showStartPaddingUnboxed);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, dataDataValue);
        }
        // Only the full-refresh bit installs the watcher, so it is attached on each invalidateAll
        // pass and not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.etPhoneNumber.setEnabled(dataGetIsEnabled);
            this.etPhoneNumber.setClickable(dataGetIsClickable);
            this.etPhoneNumber.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.etPhoneNumber, showRightPaddingValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.etPhoneNumber, showStartPaddingValue);
        }
    }
}
