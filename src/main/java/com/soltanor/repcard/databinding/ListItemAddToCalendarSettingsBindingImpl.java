/*
 * Binds one row of a calendar settings list: a CalenderPojo supplies the name text, and a nullable
 * Boolean decides whether the ivSelected icon is shown and whether the name is blue or gray. Each
 * setter stores its value, sets its bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.CalenderPojo;

public class ListItemAddToCalendarSettingsBindingImpl extends ListItemAddToCalendarSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // viewLine has an id but no expression, so it gets the fixed slot 3; mapBindings fills
        // slots 0 to 2 with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 3);
    }
    // 0x1: item, 0x2: showSelected, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public ListItemAddToCalendarSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAddToCalendarSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.clParent.setTag(null);
        this.ivSelected.setTag(null);
        this.tvSettingName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are non-zero),
                // so the next pass rewrites the text, the icon visibility and the color.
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
        // Unknown ids keep the result false; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 50: item, 93: showSelected
        if (50 == variableId) {
            setItem((CalenderPojo) variable);
        }
        else if (93 == variableId) {
            setShowSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CalenderPojo Item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setShowSelected(@Nullable Boolean ShowSelected) {
        this.mShowSelected = ShowSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.data.CalenderPojo item = mItem;
        java.lang.Boolean showSelected = mShowSelected;
        int showSelectedViewVISIBLEViewGONE = 0;
        java.lang.String itemName = null;
        boolean boolShowSelected = false;
        int tvSettingNameColor = 0;

        // Example: after only setShowSelected, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so the name
        // text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemName null, and that null is then passed to setText.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showSelected)
                boolShowSelected = androidx.databinding.ViewDataBinding.safeUnbox(showSelected);
            if((dirtyFlags & 0x6L) != 0) {
                if(boolShowSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showSelected) ? View.VISIBLE : View.GONE
                showSelectedViewVISIBLEViewGONE = ((boolShowSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(showSelected) ? R.color.blue_500 : R.color.gray_700
                tvSettingNameColor = ((boolShowSelected) ? (getColorFromResource(tvSettingName, R.color.blue_500)) : (getColorFromResource(tvSettingName, R.color.gray_700)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivSelected.setVisibility(showSelectedViewVISIBLEViewGONE);
            this.tvSettingName.setTextColor(tvSettingNameColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingName, itemName);
        }
    }
}
