/*
 * Concrete binding for the campaign settings layout. It has no included layouts and observes no
 * fields, so its work is mapping the views once and keeping a dirty mask. mapBindings fills a
 * seven-slot array from the id table: slot 0 is the root and slots 1 to 6 are the id views. The
 * constructor casts those slots into the parent fields. The variable setters only store values,
 * and executeBindings just clears the mask.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentCampaignSettingsBindingImpl extends FragmentCampaignSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // There are no includes in this layout, so mapBindings gets null for the include table.
        sIncludes = null;
        // Each id gets a fixed slot index. The constructor's casts rely on these numbers; for
        // example, btnSaveSettings is read from bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textDefaultSettings, 1);
        sViewsWithIds.put(R.id.textDelay, 2);
        sViewsWithIds.put(R.id.editDelay, 3);
        sViewsWithIds.put(R.id.frameFrequency, 4);
        sViewsWithIds.put(R.id.textFrequency, 5);
        sViewsWithIds.put(R.id.btnSaveSettings, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCampaignSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root ConstraintLayout after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the mask dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // Any id other than these two leaves variableSet false, telling the caller the variable
        // was not taken.
        if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.campaign.CampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Stores the listener without setting a dirty bit, so no pass is scheduled.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset to 0. No expression reads the variables, so there is nothing else
            // to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
