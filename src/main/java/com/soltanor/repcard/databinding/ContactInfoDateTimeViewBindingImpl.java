/*
 * Binds a date-time contact field row. A CustomItemPojo supplies the input's text, enabled state
 * and text color, and its attribute setting decides whether the time zone label shows. An integer
 * sets the input's end padding. Each setter stores its value, raises a dirty bit (0x1 padding, 0x2
 * data, 0x4 everything) and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and writes only the views those bits cover, while typed text flows back
 * into the current data through an inverse listener.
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
import com.soltanor.repcard.network.response.customField.Attribute;
import com.soltanor.repcard.network.response.customField.Setting;

public class ContactInfoDateTimeViewBindingImpl extends ContactInfoDateTimeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, mapped to their slots in the bindings array;
     * slots 0 to 2 hold the root, the text input and the time zone label.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editTextCL, 3);
        sViewsWithIds.put(R.id.editTextInputLayout, 4);
        sViewsWithIds.put(R.id.llActionView, 5);
        sViewsWithIds.put(R.id.infoErrorImage, 6);
        sViewsWithIds.put(R.id.first_name_, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached and copies the text as a String
        // into the bound data; with no data set the text is dropped, so nothing typed before
        // setData is stored.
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
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4, which
     * executeBindings treats as a full bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into eight slots, the three tagged views plus the five ids above,
     * before handing the views to the superclass.
     */
    public ContactInfoDateTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactInfoDateTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // The layout tags these views so mapBindings can find them; once mapped, the tags are
        // cleared.
        this.editTextInputEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeZoneTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed, because executeBindings tests the 0x5 and 0x6 masks and both
                // contain it, so padding, data views and the watcher are all refreshed.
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
        // 91 and 17 are the two variable ids this layout takes; any other id returns false so the
        // caller knows nothing was set, and a value of the wrong type fails the cast.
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
        // Raising the bit under the lock keeps it from being lost while executeBindings clears
        // flags on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CustomItemPojo Data) {
        // Only the reference is kept and nothing inside the pojo is observed, so later edits to it
        // show only after another setData or invalidateAll.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a tracked field whose change needs
        // handling.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step; a setter that runs after this sets a fresh bit
            // and gets another pass instead of being lost.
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
        int timeZoneVisibility = 0;
        int textColor = 0;
        float paddingEnd = 0f;

        // Padding is recomputed when it changed (0x1) or on a full bind (0x4); for example null or
        // 0 gives the dp_10 dimension and 24 gives 24 pixels.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showRightPadding
            showRightPaddingValue = ViewDataBinding.safeUnbox(showRightPadding);
            // a padding of 0 falls back to @dimen/dp_10
            showRightPaddingZero = showRightPaddingValue == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(showRightPaddingZero) {
                        // Bits from 0x8 upward only record which branch was taken in this pass and
                        // stay in the local copy, never reaching mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            Attribute dataAttribute = null;
            Boolean dataIsEnabled = null;
            Setting dataAttributeSetting = null;

            // With no data every value stays at its default: empty text, disabled input, black
            // text and the time zone label gone.
            if (data != null) {
                // read data.getAttribute()
                dataAttribute = data.getAttribute();
                // read data.getDataValue()
                dataGetDataValue = data.getDataValue();
                // read data.isEnabled()
                dataIsEnabled = data.isEnabled();
                // read data.getTextColor()
                dataTextColor = data.getTextColor();
            }
            if (dataAttribute != null) {
                // read data.getAttribute().getSetting()
                dataAttributeSetting = dataAttribute.getSetting();
            }
            // safeUnbox turns a null Boolean into false, so an unset enabled flag disables the
            // input.
            dataIsEnabledValue = ViewDataBinding.safeUnbox(dataIsEnabled);
            // read (data.getTextColor()) != (null)
            dataTextColorNotNull = (dataTextColor) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTextColorNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the time zone label is only shown when the field has a time zone setting
            boolean dataTimezoneNotNull = (dataAttributeSetting != null ? dataAttributeSetting.getTimezone() : null) != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTimezoneNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            timeZoneVisibility = dataTimezoneNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only when a non-null color string was read; the string must be a form
            // Color.parseColor accepts, such as "#FF0000", or the call throws
            // IllegalArgumentException.
            textColor = Color.parseColor(dataTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // getDimension gives the resource in pixels, while a non-zero value is used as pixels
            // unchanged.
            paddingEnd = showRightPaddingZero ? editTextInputEditText.getResources().getDimension(R.dimen.dp_10) : showRightPaddingValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (!dataTextColorNotNull) {
                textColor = getColorFromResource(editTextInputEditText, R.color.base_black);
            }
        }
        else {
            // Without a data change the color write below is skipped by the same 0x6 test, so this
            // 0 never reaches the view.
            textColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.editTextInputEditText.setEnabled(dataIsEnabledValue);
            // getDataValue returns an Object, so it must be a CharSequence or null for this cast
            // to hold.
            TextViewBindingAdapter.setText(this.editTextInputEditText, (CharSequence) dataGetDataValue);
            this.editTextInputEditText.setTextColor(textColor);
            this.timeZoneTextView.setVisibility(timeZoneVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.editTextInputEditText, paddingEnd);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full bind, so data or padding updates never reattach the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.editTextInputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextInputEditTextandroidTextAttrChanged);
        }
    }
}
