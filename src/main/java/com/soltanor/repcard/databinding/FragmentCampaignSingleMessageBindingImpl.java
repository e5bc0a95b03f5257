/*
 * Binds a ScrollView layout whose inner LinearLayout holds an included title layout and an
 * included delivery-note layout, plus a switch and two text views. The constructor maps the views
 * into a 7-slot array, registers the two included bindings as children and then calls
 * invalidateAll. Invalidation, pending-binding checks, the lifecycle owner and binding execution
 * are each applied to this binding and then passed on to both children. A change reported by a
 * child sets bit 0x1 or 0x2 in mDirtyFlags, and the setters store their values without touching
 * the flags.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentCampaignSingleMessageBindingImpl extends FragmentCampaignSingleMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 0 is the ScrollView root, slot 1 the LinearLayout that contains both
        // includes, slots 2 and 3 the included bindings, and slots 4 to 6 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes are registered under slot 1 rather than the root, because they sit inside
        // the LinearLayout.
        sIncludes.setIncludes(1, new String[]{"campaign_messsage_title_text", "delivery_note_view"},
                new int[]{2, 3}, new int[]{R.layout.campaign_messsage_title_text,
                        R.layout.delivery_note_view});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvActiveText, 4);
        sViewsWithIds.put(R.id.tvActiveInfo, 5);
        sViewsWithIds.put(R.id.activeSwitch, 6);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCampaignSingleMessageBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count 7 must match the IncludedLayouts size, so that every index cast in the
        // private constructor exists.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCampaignSingleMessageBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 2 covers the two included bindings that onFieldChange handles.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (com.soltanor.repcard.databinding.DeliveryNoteViewBinding) bindings[3]
                , (com.soltanor.repcard.databinding.CampaignMesssageTitleTextBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.setContainedBinding(this.includeDeliveryNote);
        this.setContainedBinding(this.layoutCampaignMessageTitle);
        // Both containers have their tags cleared, this LinearLayout here and the ScrollView
        // below, before setRootTag marks root with this binding.
        this.linearTopLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 only marks a full rebind as pending, because executeBindings clears the flags
            // without testing bits.
            mDirtyFlags = 0x10L;
        }
        layoutCampaignMessageTitle.invalidateAll();
        includeDeliveryNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flags are zero, the title first and
        // then the delivery note.
        if (layoutCampaignMessageTitle.hasPendingBindings()) {
            return true;
        }
        if (includeDeliveryNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell that the variable does not belong to this
        // layout.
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
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
        // Stored only: setting the model sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCampaignMessageTitle.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner as this binding.
        includeDeliveryNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the title binding and 1 the delivery-note binding; these ids pair with bits 0x1 and
        // 0x2 set below.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutCampaignMessageTitle(
                        (com.soltanor.repcard.databinding.CampaignMesssageTitleTextBinding) object,
                        fieldId);
            case 1:
                return onChangeIncludeDeliveryNote(
                        (com.soltanor.repcard.databinding.DeliveryNoteViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutCampaignMessageTitle(
            com.soltanor.repcard.databinding.CampaignMesssageTitleTextBinding LayoutCampaignMessageTitle,
            int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so only fieldId 0 marks this
        // binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeIncludeDeliveryNote(
            com.soltanor.repcard.databinding.DeliveryNoteViewBinding includeDeliveryNote, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means that a change raised while the children execute leaves a new
            // bit set for the next pass. The children run in order: the title first, then the
            // delivery note.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCampaignMessageTitle);
        executeBindingsOn(includeDeliveryNote);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
