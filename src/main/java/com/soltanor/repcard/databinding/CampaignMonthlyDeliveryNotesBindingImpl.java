/*
 * Builds the monthly delivery-notes binding from an inflated view tree and tracks pending work in
 * a single dirty-flag word. The constructor maps the tree into a 13-slot array, casts the slots
 * into the parent's fields, records itself on the root view, then calls invalidateAll. That marks
 * work pending and requests a rebind. When executeBindings later runs it only clears the flags,
 * because this class holds no variables or expressions.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class CampaignMonthlyDeliveryNotesBindingImpl extends CampaignMonthlyDeliveryNotesBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root, which becomes monthlyParentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectOneText, 1);
        sViewsWithIds.put(R.id.tvRequiredText, 2);
        sViewsWithIds.put(R.id.SelectOneGroup, 3);
        sViewsWithIds.put(R.id.onThe, 4);
        sViewsWithIds.put(R.id.each, 5);
        sViewsWithIds.put(R.id.frame_container, 6);
        sViewsWithIds.put(R.id.onTheLayout, 7);
        sViewsWithIds.put(R.id.tvCountText, 8);
        sViewsWithIds.put(R.id.tvCalenderText, 9);
        sViewsWithIds.put(R.id.EachLayout, 10);
        sViewsWithIds.put(R.id.tvMonthlyText, 11);
        sViewsWithIds.put(R.id.tvMonthDayText, 12);
    }

    public CampaignMonthlyDeliveryNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids put above at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CampaignMonthlyDeliveryNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers, not parameter order, pick each view: EachLayout is the first view
        // parameter yet reads bindings[10], the slot given to R.id.EachLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears any tag on the root before setRootTag stores this binding on it.
        this.monthlyParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses; setting it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a concurrent invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push to views, so running the bindings only zeroes the flags;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
