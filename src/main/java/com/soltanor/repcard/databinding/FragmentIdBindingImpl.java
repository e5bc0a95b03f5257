/*
 * Implements the ID card binding by mapping the inflated tree into a 13-slot array and passing the
 * slots to the base constructor. The two CardViews also serve as parents of the three included
 * card layouts. These includes are registered as contained bindings, so invalidation, pending
 * checks, lifecycle owners and executeBindings reach them in back, front, secondary order. A bit
 * mask tracks what needs rebinding: invalidateAll sets it, the onChange helpers add one bit per
 * child, and executeBindings clears it.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class FragmentIdBindingImpl extends FragmentIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts id_back at slot 3. Slot 2 hosts id_front and id_front_secondary at slots 4
        // and 5. A size of 13 covers slots 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"id_back"},
            new int[] {3},
            new int[] {R.layout.id_back});
        sIncludes.setIncludes(2, 
            new String[] {"id_front", "id_front_secondary"},
            new int[] {4, 5},
            new int[] {R.layout.id_front,
                R.layout.id_front_secondary});
        // The views found by id take slots 6 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.card_back, 9);
        sViewsWithIds.put(R.id.card_front, 10);
        sViewsWithIds.put(R.id.tv_cardFace, 11);
        sViewsWithIds.put(R.id.btn_orderButton, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the includes. cvBack and cvFront come from
        // slots 1 and 2, the same slots that host the includes.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.soltanor.repcard.databinding.IdBackBinding) bindings[3]
            , (com.soltanor.repcard.databinding.IdFrontBinding) bindings[4]
            , (com.soltanor.repcard.databinding.IdFrontSecondaryBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared on the views located by binding markers rather than by id: the two
        // CardViews here and the root below.
        this.cvBack.setTag(null);
        this.cvFront.setTag(null);
        // Registers the three includes as children, so their rebinding is driven from this
        // binding.
        setContainedBinding(this.includeBackPrimary);
        setContainedBinding(this.includePrimaryCard);
        setContainedBinding(this.includeSecondaryCard);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three child bits 0x1, 0x2 and 0x4, so any non-zero mask
                // counts as pending.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full refresh reaches all three card layouts.
        includeBackPrimary.invalidateAll();
        includePrimaryCard.invalidateAll();
        includeSecondaryCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first, then each child in order, and the first pending one ends
        // the check.
        if (includeBackPrimary.hasPendingBindings()) {
            return true;
        }
        if (includePrimaryCard.hasPendingBindings()) {
            return true;
        }
        if (includeSecondaryCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so all three card layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeBackPrimary.setLifecycleOwner(lifecycleOwner);
        includePrimaryCard.setLifecycleOwner(lifecycleOwner);
        includeSecondaryCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back card, 1 the secondary front and 2 the primary front. This
        // differs from the order in which the includes are invalidated, and any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBackPrimary((com.soltanor.repcard.databinding.IdBackBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSecondaryCard((com.soltanor.repcard.databinding.IdFrontSecondaryBinding) object, fieldId);
            case 2 :
                return onChangeIncludePrimaryCard((com.soltanor.repcard.databinding.IdFrontBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBackPrimary(com.soltanor.repcard.databinding.IdBackBinding IncludeBackPrimary, int fieldId) {
        // Only a whole-object change marks the child. For example, BR._all on the back card turns
        // a mask of 0x8 into 0x9, while a single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSecondaryCard(com.soltanor.repcard.databinding.IdFrontSecondaryBinding IncludeSecondaryCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePrimaryCard(com.soltanor.repcard.databinding.IdFrontBinding IncludePrimaryCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a change flagged while the children rebind sets fresh
            // bits and stays pending.
            mDirtyFlags = 0;
        }
        // Rebinds the includes in back, primary front, secondary front order.
        executeBindingsOn(includeBackPrimary);
        executeBindingsOn(includePrimaryCard);
        executeBindingsOn(includeSecondaryCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
