/*
 * Binds a layout whose root LinearLayout holds three included delivery-note layouts (single,
 * weekly and monthly), plus a spinner, a radio group, text views and a divider view. The
 * constructor maps the views into a 13-slot array, hands them to the parent type, registers the
 * three children and then calls invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on all three
 * children. A change reported by a child sets one bit in mDirtyFlags, while the two setters only
 * store their value and set no bit.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentCampaignSingleFrequencySelectorBindingImpl extends FragmentCampaignSingleFrequencySelectorBinding {

    /**
     * Describes the layouts included under the root view: slot 0 holds them, and their bindings go
     * into slots 1, 2 and 3 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array, slots 4 through 12, so the private
     * constructor can cast bindings[n] to the matching widget.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 13 matches the slot count passed to mapBindings in the public constructor: slot 0
        // is the root, and slots 1 to 12 are declared in this block.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"campaign_single_delivery_notes", "campaign_weekly_delivery_notes",
                        "campaign_monthly_delivery_notes"},
                new int[]{1, 2, 3},
                new int[]{R.layout.campaign_single_delivery_notes, R.layout.campaign_weekly_delivery_notes,
                        R.layout.campaign_monthly_delivery_notes});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeSelectionSpinner, 4);
        sViewsWithIds.put(R.id.tvEndDateText, 5);
        sViewsWithIds.put(R.id.tvRequireText, 6);
        sViewsWithIds.put(R.id.radioSelectorGroup, 7);
        sViewsWithIds.put(R.id.never, 8);
        sViewsWithIds.put(R.id.on, 9);
        sViewsWithIds.put(R.id.after, 10);
        sViewsWithIds.put(R.id.spinnerSelection, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCampaignSingleFrequencySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array indexed by the slots declared in the static
        // block, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCampaignSingleFrequencySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, one for each included binding, and it
        // matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.RadioButton) bindings[10]
                , (com.soltanor.repcard.databinding.CampaignMonthlyDeliveryNotesBinding) bindings[3]
                , (com.soltanor.repcard.databinding.CampaignSingleDeliveryNotesBinding) bindings[1]
                , (com.soltanor.repcard.databinding.CampaignWeeklyDeliveryNotesBinding) bindings[2]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[12]
        );
        // Registers each included binding as a child of this one, so its bindings run as part of
        // this binding's lifecycle.
        this.setContainedBinding(this.layoutCampaignMonthlyDeliveryNotese);
        this.setContainedBinding(this.layoutCampaignSingleDeliveryNote);
        this.setContainedBinding(this.layoutCampaignWeeklyDeliveryNotes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is not one of the bits 0x1, 0x2 or 0x4 raised by child changes. executeBindings
            // clears the flags without testing any bit, so any nonzero value only means a rebind
            // is pending.
            mDirtyFlags = 0x20L;
        }
        layoutCampaignSingleDeliveryNote.invalidateAll();
        layoutCampaignWeeklyDeliveryNotes.invalidateAll();
        layoutCampaignMonthlyDeliveryNotese.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The children are asked
            // only after that, and the first child that reports work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCampaignSingleDeliveryNote.hasPendingBindings()) {
            return true;
        }
        if (layoutCampaignWeeklyDeliveryNotes.hasPendingBindings()) {
            return true;
        }
        if (layoutCampaignMonthlyDeliveryNotese.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is compared as a plain number. Any id other than these two returns
        // false, so the caller can tell that this layout has no such variable.
        if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        } else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.campaign.CampaignViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included binding, so all three children use the owner
        // this binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCampaignSingleDeliveryNote.setLifecycleOwner(lifecycleOwner);
        layoutCampaignWeeklyDeliveryNotes.setLifecycleOwner(lifecycleOwner);
        layoutCampaignMonthlyDeliveryNotese.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the single, weekly and monthly included bindings; any other
        // id returns false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutCampaignSingleDeliveryNote((com.soltanor.repcard.databinding.CampaignSingleDeliveryNotesBinding) object, fieldId);
            case 1:
                return onChangeLayoutCampaignWeeklyDeliveryNotes((com.soltanor.repcard.databinding.CampaignWeeklyDeliveryNotesBinding) object, fieldId);
            case 2:
                return onChangeLayoutCampaignMonthlyDeliveryNotese((com.soltanor.repcard.databinding.CampaignMonthlyDeliveryNotesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutCampaignSingleDeliveryNote(com.soltanor.repcard.databinding.CampaignSingleDeliveryNotesBinding LayoutCampaignSingleDeliveryNote, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field returns false and no rebind
        // follows. For example, a change with fieldId 0 turns mDirtyFlags 0 into 0x1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLayoutCampaignWeeklyDeliveryNotes(com.soltanor.repcard.databinding.CampaignWeeklyDeliveryNotesBinding LayoutCampaignWeeklyDeliveryNotes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeLayoutCampaignMonthlyDeliveryNotese(com.soltanor.repcard.databinding.CampaignMonthlyDeliveryNotesBinding LayoutCampaignMonthlyDeliveryNotese, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute leaves a new bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCampaignSingleDeliveryNote);
        executeBindingsOn(layoutCampaignWeeklyDeliveryNotes);
        executeBindingsOn(layoutCampaignMonthlyDeliveryNotese);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
