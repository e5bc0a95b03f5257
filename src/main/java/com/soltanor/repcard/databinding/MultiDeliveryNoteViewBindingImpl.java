/*
 * Wires a multi_delivery_note_view tree into the typed fields of MultiDeliveryNoteViewBinding and
 * keeps an included campaign_multi_divider binding in step with it. The public constructor uses
 * the static include and id tables to map the inflated views into an 18-slot array. The private
 * constructor then casts each slot into its field, links the divider binding and marks everything
 * dirty. The layout has no variables or expressions, so a rebind only clears the dirty bits and
 * runs the divider's pending bindings. mDirtyFlags is the state shared by invalidateAll,
 * onChangeDividerView, hasPendingBindings and executeBindings, and each of them reads or writes it
 * inside synchronized(this).
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiDeliveryNoteViewBindingImpl extends MultiDeliveryNoteViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root view, contains one include: the campaign_multi_divider layout, whose
        // binding lands in slot 1 of the 18-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"campaign_multi_divider"},
            new int[] {1},
            new int[] {com.soltanor.repcard.R.layout.campaign_multi_divider});
        // Maps each view id to its slot; ids fill slots 2 to 17, so with the root at 0 and the
        // include at 1 all 18 slots are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.cardYearly, 2);
        sViewsWithIds.put(com.soltanor.repcard.R.id.parentLayout, 3);
        sViewsWithIds.put(com.soltanor.repcard.R.id.topFrameLayout, 4);
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivBar, 5);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvPositionCount, 6);
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivDelete, 7);
        sViewsWithIds.put(com.soltanor.repcard.R.id.btnInitialMessage, 8);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvDeliveryTxt, 9);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tabLayout, 10);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tabText, 11);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tabEmail, 12);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tabBoth, 13);
        sViewsWithIds.put(com.soltanor.repcard.R.id.framelayout, 14);
        sViewsWithIds.put(com.soltanor.repcard.R.id.editDeliveryMessage, 15);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvDeliveryInfo, 16);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvWordCount, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiDeliveryNoteViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 18 entries, indexed as the two
        // tables above lay out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MultiDeliveryNoteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed local fields, and the divider binding is local
        // field 0. The casts must match the slot tables; for example, bindings[8] is the view
        // registered for btnInitialMessage.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.soltanor.repcard.databinding.CampaignMultiDividerBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Links the divider binding to this one as its container, so it is handled together with
        // this binding.
        setContainedBinding(this.dividerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind calls on that view can find it.
        setRootTag(root);
        // Sets the dirty bit, invalidates the divider too and schedules a rebind, so the first
        // pass covers both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with flag 1 alone; the divider's bit is not needed
                // because the next line invalidates the divider directly.
                mDirtyFlags = 0x2L;
        }
        dividerView.invalidateAll();
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts as well, so this returns false only when
        // neither this binding nor the divider has anything left to bind.
        if (dividerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the divider observes with the same lifecycle.
        dividerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the divider binding; any other id is not tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDividerView((com.soltanor.repcard.databinding.CampaignMultiDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDividerView(com.soltanor.repcard.databinding.CampaignMultiDividerBinding DividerView, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before binding; there are no expressions to evaluate, so the only
            // work left belongs to the divider.
            mDirtyFlags = 0;
        }
        // Runs the divider's own pending bindings immediately, inside this pass.
        executeBindingsOn(dividerView);
    }
    /**
     * Starts with every bit set, but the initializer runs before the constructor body, whose
     * invalidateAll call then replaces the value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividerView
        flag 1 (0x2L): null
    flag mapping end*/
}
