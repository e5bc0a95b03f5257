/*
 * Maps the multi_delay_campaign_dialog tree into the five base view fields and implements the
 * view-model slot. mapBindings fills six slots from the id table. The private constructor casts
 * slots 1 to 5, keeps slot 0, and invalidateAll marks the binding dirty with bit 0x2. setVariable
 * routes one variable id to setViewModel, which stores the reference without touching mDirtyFlags
 * or requesting a rebind.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Binding for multi_delay_campaign_dialog with no binding expressions. Slot 0 is the root, found by
 * its layout tag; the views with ids take the slots after it. The variable setters only store their
 * value.
 */
public class MultiDelayCampaignDialogBindingImpl extends MultiDelayCampaignDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.spCategory, 3);
        sViewsWithIds.put(R.id.tvDaysText, 4);
        sViewsWithIds.put(R.id.tvDelayDayText, 5);
    }
    @NonNull
    private final android.view.View mboundView0;

    public MultiDelayCampaignDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds; for example, tvDelayDayText is
        // slot 5 and is cast to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MultiDelayCampaignDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2; hasPendingBindings and executeBindings only care
                // whether any bit is set.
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
        // Only id 114 is accepted and passed to setViewModel; every other id leaves the view model
        // alone and returns false. A value of another type throws ClassCastException at the cast.
        if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.campaign.CampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
        // Storing the reference is all that happens, so hasPendingBindings gives the same answer
        // after this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
