/*
 * Binds the weekly delivery notes layout: a root ConstraintLayout with time, repeat and seven day
 * text views, none of which carry expressions. The public constructor has mapBindings collect the
 * inflated tree into a twelve-slot array. The private constructor hands those slots to the
 * superclass and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under this object's lock: the first sets it, the second reads it, and the
 * third clears it without touching any view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class CampaignWeeklyDeliveryNotesBindingImpl extends CampaignWeeklyDeliveryNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * eleven ids give twelve slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAtText, 1);
        sViewsWithIds.put(R.id.etTimeText, 2);
        sViewsWithIds.put(R.id.tvRepeatText, 3);
        sViewsWithIds.put(R.id.linearDayslayout, 4);
        sViewsWithIds.put(R.id.tvSunday, 5);
        sViewsWithIds.put(R.id.tvMonday, 6);
        sViewsWithIds.put(R.id.tvTuesday, 7);
        sViewsWithIds.put(R.id.tvWednesday, 8);
        sViewsWithIds.put(R.id.tvThursday, 9);
        sViewsWithIds.put(R.id.tvFriday, 10);
        sViewsWithIds.put(R.id.tvSaturday, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll; it is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public CampaignWeeklyDeliveryNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private CampaignWeeklyDeliveryNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: etTimeText sits
        // in slot 2 but comes first. Any change to sViewsWithIds must keep these casts in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.weeklyParentLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables exist here, so the value is ignored and true comes back for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; with no expressions there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
