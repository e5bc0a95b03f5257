/*
 * Concrete binding for the multi-message fragment. It maps the inflated view tree into the typed
 * fields declared by its parent and tracks pending work in a bit mask. The static tables tell
 * mapBindings which array slot each id view and the included title layout occupy. The private
 * constructor then casts those slots into the parent fields. invalidateAll and change notices from
 * the included title binding set dirty bits. executeBindings clears the bits and forwards the pass
 * to that nested binding. The two variable setters store their values without touching the mask.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentCampaignMultiMessageBindingImpl extends FragmentCampaignMultiMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Nine slots in total: the root at 0, linearTopLayout at 1, the included title binding at
        // 2, and the six id views at 3 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds one include of campaign_messsage_title_text, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"campaign_messsage_title_text"},
            new int[] {2},
            new int[] {R.layout.campaign_messsage_title_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.activeCampaignMainLayout, 4);
        sViewsWithIds.put(R.id.tvActiveText, 5);
        sViewsWithIds.put(R.id.tvActiveInfo, 6);
        sViewsWithIds.put(R.id.activeSwitch, 7);
        sViewsWithIds.put(R.id.fabAddMultiMessage, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCampaignMultiMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns an Object[9] filled according to the
        // two tables. The private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignMultiMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which holds the included
        // title binding. Each cast must match the table index; for example, bindings[4] is
        // activeCampaignMainLayout because its id was put at 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.soltanor.repcard.databinding.CampaignMesssageTitleTextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the nested binding so that its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.layoutCampaignMessageTitle);
        // Clears the binding tag that mapping relied on, so these views carry no leftover tag.
        this.linearTopLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask counts as pending, and executeBindings resets it to 0.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included binding as well makes its views rebind in the same pass.
        layoutCampaignMessageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, even when this binding's own mask
        // is zero.
        if (layoutCampaignMessageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two, so a caller can tell that the variable
        // does not belong to this layout.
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
        // Only stores the value. No dirty bit is set and requestRebind is not called, so assigning
        // it starts no binding pass.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.campaign.CampaignViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes data with the same lifecycle
        // as this one.
        layoutCampaignMessageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included title binding. Any other slot is ignored and reports no
                // change.
                return onChangeLayoutCampaignMessageTitle((com.soltanor.repcard.databinding.CampaignMesssageTitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCampaignMessageTitle(com.soltanor.repcard.databinding.CampaignMesssageTitleTextBinding LayoutCampaignMessageTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the superclass to request a rebind.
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
            // The mask is cleared first. No expression here reads the two variables, so the only
            // work left is the nested pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass immediately instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(layoutCampaignMessageTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
