/*
 * Keeps the three TextViews of layout_scheduled_text in step with the item set on the binding. The
 * constructor maps the tree into five slots, hands slot 1 to the base class as ivOption, keeps
 * slots 2 to 4 and marks everything dirty. setItem or setVariable records the item, sets bit 0x1
 * and asks for a rebind. executeBindings then takes and clears the flags under the lock and, if
 * bit 0x1 or 0x2 is set, copies the item's texts into the views.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for layout_scheduled_text. Slot 0 is the root, found by its layout tag; the views with ids
 * take the slots after it, then the tagged texts: the item's date, scheduled text and time.
 */
public class LayoutScheduledTextBindingImpl extends LayoutScheduledTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivOption has an id entry. It goes to slot 1, the slot the constructor hands to the
        // base class.
        sViewsWithIds.put(R.id.ivOption, 1);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutScheduledTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutScheduledTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests it together with the item
                // bit, so all three texts are rewritten even if setItem was never called.
                mDirtyFlags = 0x2L;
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
        // 50 is the same id that setItem passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.network.response.customer.ScheduleTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.network.response.customer.ScheduleTextModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before the bit is set, so the rebind that follows reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // The flags are copied and cleared in one locked step. A setItem that lands during
            // this pass therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateFormatted = null;
        java.lang.String itemScheduledText = null;
        java.lang.String itemTimeFormatted = null;
        com.soltanor.repcard.network.response.customer.ScheduleTextModel item = mItem;

        // 0x3 is the item bit (0x1) or the full refresh bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, and those nulls are passed on to the
                // views.
                if (item != null) {
                    itemDateFormatted = item.getDateFormatted();
                    itemScheduledText = item.getScheduledText();
                    itemTimeFormatted = item.getTimeFormatted();
                }
        }
        // Worked case: a setItem after the first bind leaves the flags at 0x1, and 0x1 & 0x3 =
        // 0x1, so the views are rewritten. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemScheduledText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTimeFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
