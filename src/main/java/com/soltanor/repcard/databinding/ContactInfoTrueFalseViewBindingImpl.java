/*
 * Drives a two-choice row. dataTrue and dataFalse set the checked state of two radio buttons and
 * color their titles blue_500 when checked and gray_600 otherwise, while data supplies the prompt
 * text. Each setter records a dirty bit (0x2 data, 0x4 dataTrue, 0x8 dataFalse) and requests a
 * rebind; 0x10 marks a full rebind. executeBindings reads and clears the bits under the lock and
 * touches only the affected views. Only the second button reports user changes back, by calling
 * setDataFalse, which schedules another pass that updates that button's state and title color.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ContactInfoTrueFalseViewBindingImpl extends ContactInfoTrueFalseViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold the root and the five tagged views found by mapBindings; slots 6 to 8
        // hold the layouts looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTextCL, 6);
        sViewsWithIds.put(R.id.constraintLayoutOne, 7);
        sViewsWithIds.put(R.id.constraintLayoutTwo, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioButtonTwoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when radioButtonTwo's checked state changes, including a change made by setChecked
        // during binding. It pushes the new state into dataFalse, whose setter sets 0x8 and
        // schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of dataFalse
            //         is dataFalse = callbackArg_0
            boolean callbackArg_0 = radioButtonTwo.isChecked();



                setDataFalse(callbackArg_0);
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactInfoTrueFalseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactInfoTrueFalseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.selectGenderTextView.setTag(null);
        this.titleTextViewOne.setTag(null);
        this.titleTextViewTwo.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which binds all variables and attaches the checked
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks a full rebind. Every mask in executeBindings (0x12, 0x14, 0x18
                // and 0x10) contains it.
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
        if (91 == variableId) {
            setShowRightPadding((Integer) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.model.customField.CustomItemPojo) variable);
        }
        else if (20 == variableId) {
            setDataTrue((Boolean) variable);
        }
        else if (18 == variableId) {
            setDataFalse((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowRightPadding(@Nullable Integer ShowRightPadding) {
        this.mShowRightPadding = ShowRightPadding;
    }
    public void setData(@Nullable com.soltanor.repcard.model.customField.CustomItemPojo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDataTrue(@Nullable Boolean DataTrue) {
        this.mDataTrue = DataTrue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Also the target of the inverse listener, so a tap on the second button arrives here.
     */
    public void setDataFalse(@Nullable Boolean DataFalse) {
        this.mDataFalse = DataFalse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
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
            // Clearing inside the lock lets a setter that runs during this pass leave its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.customField.CustomItemPojo data = mData;
        java.lang.Boolean dataTrue = mDataTrue;
        java.lang.Boolean dataFalse = mDataFalse;
        java.lang.String dataPlaceHolder = null;
        int colorIntTitleTextViewOneAndroidColorBlue500TitleTextViewOneAndroidColorGray600 = 0;
        boolean dataTrueBoolean = false;
        int colorIntTitleTextViewTwoAndroidColorBlue500TitleTextViewTwoAndroidColorGray600 = 0;
        boolean dataFalseBoolean = false;

        // The placeholder is re-read when data changes or on a full rebind; null data leaves the
        // text null.
        if ((dirtyFlags & 0x12L) != 0) {


            if(data != null) {
                // read data.placeHolder
                dataPlaceHolder = data.getPlaceHolder();
            }
        }

        // Example: dataTrue null or false unboxes to false, so the first button is unchecked and
        // its title gets gray_600; true gives a checked button and blue_500.
        if ((dirtyFlags & 0x14L) != 0) {
                // read ViewDataBinding.safeUnbox(dataTrue)
                dataTrueBoolean = ViewDataBinding.safeUnbox(dataTrue);
                if((dirtyFlags & 0x14L) != 0) {
                    if(dataTrueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ViewDataBinding.safeUnbox(dataTrue) ? R.color.blue_500 : R.color.gray_600
                colorIntTitleTextViewOneAndroidColorBlue500TitleTextViewOneAndroidColorGray600 = ((dataTrueBoolean) ? (getColorFromResource(titleTextViewOne, R.color.blue_500)) : (getColorFromResource(titleTextViewOne, R.color.gray_600)));
        }
        // Same rule for the second button. For example, a tap that checks it sets dataFalse to
        // true, and the next pass turns titleTextViewTwo blue_500.
        if ((dirtyFlags & 0x18L) != 0) {

                // read ViewDataBinding.safeUnbox(dataFalse)
                dataFalseBoolean = ViewDataBinding.safeUnbox(dataFalse);
            if((dirtyFlags & 0x18L) != 0) {
                if(dataFalseBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(dataFalse) ? R.color.blue_500 : R.color.gray_600
                colorIntTitleTextViewTwoAndroidColorBlue500TitleTextViewTwoAndroidColorGray600 = ((dataFalseBoolean) ? (getColorFromResource(titleTextViewTwo, R.color.blue_500)) : (getColorFromResource(titleTextViewTwo, R.color.gray_600)));
        }

        // The checked state and the title color are applied in the same block, so the title color
        // follows its button.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonOne, dataTrueBoolean);
            this.titleTextViewOne.setTextColor(colorIntTitleTextViewOneAndroidColorBlue500TitleTextViewOneAndroidColorGray600);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonTwo, dataFalseBoolean);
            this.titleTextViewTwo.setTextColor(colorIntTitleTextViewTwoAndroidColorBlue500TitleTextViewTwoAndroidColorGray600);
        }
        // The listener is attached only on a full rebind, once per invalidateAll rather than on
        // each value change. The null argument means no extra checked-change callback is chained.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButtonTwo, null, radioButtonTwoandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectGenderTextView, dataPlaceHolder);
        }
    }
}
