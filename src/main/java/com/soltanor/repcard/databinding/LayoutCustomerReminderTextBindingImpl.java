/*
 * Binds one customer reminder row. The views of its layout are gathered into an array and handed
 * to the base constructor, and the reminder's title, formatted date and formatted time are copied
 * into three text views. Setting the item raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and writes the text. The position
 * value is stored but takes no part in any binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutCustomerReminderTextBindingImpl extends LayoutCustomerReminderTextBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. Slots 4 to 6
     * follow the root in slot 0 and the three tagged text views in slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.ivOption, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCustomerReminderTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 7 views, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCustomerReminderTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views keeps them from being read
        // as binding tags later.
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textScheduleText.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The mask 0x5 in executeBindings includes it, so
                // a full invalidate rewrites the same three views as an item change does.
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
        // Id 50 routes to setItem and 68 routes to setPosition. Any other id returns false, so the
        // caller learns that this layout has no such variable.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.network.response.customerReminder.CustomerReminderData) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.network.response.customerReminder.CustomerReminderData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty. The property change uses the same id 50 that
            // setVariable maps to the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // The value is only stored: no dirty bit is set and no rebind is requested, so a new
        // position on its own does not redraw any view.
        this.mPosition = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so setters running during this
            // pass set bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateFormatted = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTimeFormatted = null;
        com.soltanor.repcard.network.response.customerReminder.CustomerReminderData item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three strings stay null and are passed on as null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.dateFormatted
                    itemDateFormatted = item.getDateFormatted();
                    // read item.timeFormatted
                    itemTimeFormatted = item.getTimeFormatted();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemDateFormatted);
            // The title goes through the app's setScheduleText adapter rather than plain setText.
            com.soltanor.repcard.util.ChatAppBindingKt.setScheduleText(this.textScheduleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, itemTimeFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
