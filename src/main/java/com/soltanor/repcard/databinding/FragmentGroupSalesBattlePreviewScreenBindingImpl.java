/*
 * Implements the preview screen binding by mapping the inflated view tree into an 11-slot array
 * and passing the slots to the base constructor. Three included layouts are registered as
 * contained bindings. Invalidation, pending-binding checks, lifecycle owners and executeBindings
 * all fan out to them in header, start date, winners order. A long bit mask records what needs
 * rebinding: invalidateAll sets it, the onChange helpers add one bit per child, and
 * executeBindings clears it before the children rebind.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;

public class FragmentGroupSalesBattlePreviewScreenBindingImpl extends FragmentGroupSalesBattlePreviewScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayoutCompat, hosts three includes placed in slots 3, 4 and 5. A size
        // of 11 covers slots 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_comp_sales_battle_header_layout", "summary_start_date_end_date_layout", "view_sales_battle_competition_ranking_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_comp_sales_battle_header_layout, R.layout.summary_start_date_end_date_layout,
                R.layout.view_sales_battle_competition_ranking_layout});
        // Views found by id go into the listed slots. The no-winner layout sits here at slot 2, so
        // it is bound as a plain view rather than as a contained include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeNoWinnersLayout, 2);
        sViewsWithIds.put(R.id.viewDivider1, 6);
        sViewsWithIds.put(R.id.tvPrizeTypeText, 7);
        sViewsWithIds.put(R.id.rvPrizes, 8);
        sViewsWithIds.put(R.id.viewDivider2, 9);
        sViewsWithIds.put(R.id.rvParticipants, 10);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentGroupSalesBattlePreviewScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the bindings array from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGroupSalesBattlePreviewScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the watched includes. Slots map back to the
        // tables: bindings[10] is rvParticipants and bindings[8] is rvPrizes. Slot 2 is only
        // turned into a binding when a view was found there, otherwise null is passed.
        super(bindingComponent, root, 3
            , (com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding) bindings[3]
            , (bindings[2] != null) ? com.soltanor.repcard.databinding.ViewSalesBattleCompetitionNoWinnerLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding) bindings[4]
            , (com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Registers each include as a child, so its rebinding is driven from this binding.
        setContainedBinding(this.includeHeaderLayout);
        setContainedBinding(this.includeStartdate);
        setContainedBinding(this.includeWinnersLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the binding markers the layout left on these two unnamed
        // containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // The field initializer has already set every mask bit by this point. This call replaces
        // the mask with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the three child bits 0x1, 0x2 and 0x4. Any non-zero mask makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so a full refresh reaches the included layouts and
        // not only this binding's own mask.
        includeHeaderLayout.invalidateAll();
        includeStartdate.invalidateAll();
        includeWinnersLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock first. The children are asked only when it is
            // zero, and the first pending child ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (includeStartdate.hasPendingBindings()) {
            return true;
        }
        if (includeWinnersLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the competitionStage variable
        if (8 == variableId) {
            setCompetitionStage((String) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompetitionStage(@Nullable String CompetitionStage) {
        // Stores the value for getCompetitionStage. It sets no dirty bit, so on its own it
        // schedules no rebind.
        this.mCompetitionStage = CompetitionStage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeaderLayout.setLifecycleOwner(lifecycleOwner);
        includeStartdate.setLifecycleOwner(lifecycleOwner);
        includeWinnersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as 0 start date, 1 header and 2 winners. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStartdate((com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeaderLayout((com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeWinnersLayout((com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStartdate(com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding IncludeStartdate, int fieldId) {
        // Only a whole-object change (BR._all) marks the child; a change to a single field returns
        // false. For example, BR._all on the start date turns a mask of 0x10 into 0x11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeaderLayout(com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding IncludeHeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWinnersLayout(com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBinding IncludeWinnersLayout, int fieldId) {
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
            // The mask is cleared before the children rebind, so a change flagged during their
            // rebinding sets fresh bits and stays pending.
            mDirtyFlags = 0;
        }
        // Each contained include rebinds in turn. The no-winner layout is not contained, so it is
        // not rebound here.
        executeBindingsOn(includeHeaderLayout);
        executeBindingsOn(includeStartdate);
        executeBindingsOn(includeWinnersLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
