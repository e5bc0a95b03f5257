/*
 * Binds one selectable reminder-time row made of a time label, a selection icon and a divider
 * view. Callers push displayTimeText, currentValue and selectedValue through the setters or
 * setVariable, and each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The row counts as selected when selectedValue equals
 * currentValue: the label then turns blue_500 and the icon shows. Otherwise the label is gray_700
 * and the icon is INVISIBLE, so it still keeps its space in the row.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class ReminderTimeTwoWaySyncSingleItemLayoutBindingImpl extends ReminderTimeTwoWaySyncSingleItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only viewLine is found by its id, at slot 3, while slots 0 to 2 hold the tagged root,
        // label and icon, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 3);
    }

    public ReminderTimeTwoWaySyncSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReminderTimeTwoWaySyncSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clParent.setTag(null);
        this.ivSelected.setTag(null);
        this.tvTimeText.setTag(null);
        setRootTag(root);
        // Field initialisers have already run by this point, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x8 and schedules a first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass because it falls inside both masks tested in
                // executeBindings: 0x8 & 0xe and 0x8 & 0x9 are both nonzero, so colour, visibility
                // and text are all applied.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false without touching any state, and a value of the wrong type
        // for a known id fails on the cast.
        if (24 == variableId) {
            setDisplayTimeText((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCurrentValue((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setSelectedValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayTimeText(@Nullable java.lang.String DisplayTimeText) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also reads the
        // new text.
        this.mDisplayTimeText = DisplayTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCurrentValue(@Nullable java.lang.Integer CurrentValue) {
        this.mCurrentValue = CurrentValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectedValue(@Nullable java.lang.Integer SelectedValue) {
        this.mSelectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks a fresh bit for the next pass, and that bit is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayTimeText = mDisplayTimeText;
        java.lang.Integer currentValue = mCurrentValue;
        java.lang.Integer selectedValue = mSelectedValue;
        boolean selectedValueCurrentValue = false;
        int ivSelectedAndroidVisibilitySelectedValueCurrentValueVisibleInvisible = 0;
        int tvTimeTextAndroidColorSelectedValueCurrentValueBlue500Gray700 = 0;

        // Mask 0xe covers currentValue, selectedValue and the full-refresh bit. Changing only the
        // text (0x1) skips the comparison and leaves colour and icon as they were.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read selectedValue == currentValue
                    selectedValueCurrentValue = java.util.Objects.equals(selectedValue, currentValue);
                if((dirtyFlags & 0xeL) != 0) {
                    // Objects.equals treats two nulls as equal, so a row whose values are both
                    // null is drawn as selected. For example, selected 5 and current 5 gives blue
                    // and VISIBLE, while selected 5 and current 7 gives gray and INVISIBLE.
                    if(selectedValueCurrentValue) {
                            // These bits go only into the local copy, recording the chosen
                            // branches as listed in the flag mapping, and mDirtyFlags itself is
                            // unaffected.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read selectedValue == currentValue ? @color/blue_500 : @color/gray_700
                    tvTimeTextAndroidColorSelectedValueCurrentValueBlue500Gray700 = ((selectedValueCurrentValue) ? (getColorFromResource(tvTimeText, R.color.blue_500)) : (getColorFromResource(tvTimeText, R.color.gray_700)));
                    // read selectedValue == currentValue ? View.VISIBLE : View.INVISIBLE
                    ivSelectedAndroidVisibilitySelectedValueCurrentValueVisibleInvisible = ((selectedValueCurrentValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivSelected.setVisibility(ivSelectedAndroidVisibilitySelectedValueCurrentValueVisibleInvisible);
            this.tvTimeText.setTextColor(tvTimeTextAndroidColorSelectedValueCurrentValueBlue500Gray700);
        }
        // Mask 0x9 is the text bit plus the full-refresh bit, so the label text is reapplied only
        // when displayTimeText was set or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeText, displayTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayTimeText
        flag 1 (0x2L): currentValue
        flag 2 (0x4L): selectedValue
        flag 3 (0x8L): null
        flag 4 (0x10L): selectedValue == currentValue ? @color/blue_500 : @color/gray_700
        flag 5 (0x20L): selectedValue == currentValue ? @color/blue_500 : @color/gray_700
        flag 6 (0x40L): selectedValue == currentValue ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): selectedValue == currentValue ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
