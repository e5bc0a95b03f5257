/*
 * Binds one calendar row to two variables: a CalenderPojo item and a Boolean sync flag. The item's
 * name goes into tvSettingName, and the flag picks that text's colour. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the view properties whose
 * inputs changed. The constructor maps the views into a four-slot array and calls invalidateAll,
 * so the first pass writes both text and colour.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class SelectCalendarSettingSingleItemLayoutBindingImpl extends SelectCalendarSettingSingleItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression are found by id. The value is each view's slot in the
        // array mapBindings fills, while slots 0 and 1 hold the root and tvSettingName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectedStatus, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectCalendarSettingSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectCalendarSettingSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything changed. It replaces the flags rather than adding to
                // them, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as work not yet written
            // to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Integer ids route to the typed setters, and an unknown id returns false. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.data.CalenderPojo) variable);
        }
        else if (48 == variableId) {
            setIsSync((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.data.CalenderPojo Item) {
        // The field is set before the bit, so a pass that sees bit 0x1 also reads the new item.
        // Bit 0x1 triggers only the text update.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsSync(@Nullable java.lang.Boolean IsSync) {
        this.mIsSync = IsSync;
        synchronized(this) {
            // Bit 0x2 triggers only the colour update, so changing the sync flag leaves the text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSync = false;
        com.soltanor.repcard.data.CalenderPojo item = mItem;
        java.lang.String itemName = null;
        java.lang.Boolean isSync = mIsSync;
        int tvSettingNameAndroidColorGray900WTvSettingNameAndroidColorGray500 = 0;

        // Mask 0x5 is item (0x1) or full refresh (0x4). A null item leaves itemName null, and
        // setText receives it unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Mask 0x6 is isSync (0x2) or full refresh (0x4). safeUnbox turns null into false, so
        // setIsSync(null) or false gives gray_500 and only true gives gray_900.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSync)
                androidxDatabindingViewDataBindingSafeUnboxIsSync = androidx.databinding.ViewDataBinding.safeUnbox(isSync);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSync) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSync) ? @color/gray_900 : @color/gray_500
                tvSettingNameAndroidColorGray900WTvSettingNameAndroidColorGray500 = ((androidxDatabindingViewDataBindingSafeUnboxIsSync) ? (getColorFromResource(tvSettingName, R.color.gray_900)) : (getColorFromResource(tvSettingName, R.color.gray_500)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingName, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSettingName.setTextColor(tvSettingNameAndroidColorGray900WTvSettingNameAndroidColorGray500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
