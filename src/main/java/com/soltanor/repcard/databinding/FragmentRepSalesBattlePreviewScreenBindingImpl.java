/*
 * Binds the rep sales battle preview screen. A static table tells mapBindings which of the 11 view
 * slots hold included layouts and which hold plain views found by id. The private constructor
 * hands those slots to the base binding. Invalidation, pending checks, lifecycle changes and
 * rebinds are all forwarded to the three included child bindings. A change reported by a child
 * arrives in onFieldChange, which sets one bit of mDirtyFlags, and executeBindings clears the
 * flags and re-executes each child.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentRepSalesBattlePreviewScreenBindingImpl extends FragmentRepSalesBattlePreviewScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count passed to mapBindings. Slot 1, the LinearLayoutCompat, is
        // the parent whose three include tags fill slots 3, 4 and 5 with the listed layouts, in
        // that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_comp_sales_battle_header_layout", "summary_start_date_end_date_layout", "view_sales_battle_competition_ranking_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_comp_sales_battle_header_layout,
                R.layout.summary_start_date_end_date_layout,
                R.layout.view_sales_battle_competition_ranking_layout});
        // Views found by id are stored at these slot indexes. Slots 0 and 1 are not in this table
        // and are read by the constructor from the same array.
        sViewsWithIds = new SparseIntArray();
        // The no-winners layout is kept here as a plain View. The constructor wraps it with its
        // own bind call, and only when the slot is non-null.
        sViewsWithIds.put(R.id.includeNoWinnersLayout, 2);
        sViewsWithIds.put(R.id.viewDivider1, 6);
        sViewsWithIds.put(R.id.tvPrizeTypeText, 7);
        sViewsWithIds.put(R.id.rvPrizes, 8);
        sViewsWithIds.put(R.id.viewDivider2, 9);
        sViewsWithIds.put(R.id.rvParticipants, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * Walks the root once with mapBindings to fill an 11-slot array, then passes that array to the
     * private constructor.
     */
    public FragmentRepSalesBattlePreviewScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRepSalesBattlePreviewScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per child watched through onFieldChange. Each cast
        // must match the slot number set in the static block; for example, slot 3 is the header
        // binding from the first include.
        super(bindingComponent, root, 3
            , (com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding) bindings[3]
            , (bindings[2] != null) ? com.soltanor.repcard.databinding.ViewSalesBattleCompetitionNoWinnerLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding) bindings[4]
            , (com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Registering each child lets its changes reach onFieldChange here. The no-winner binding
        // is not registered, so it never marks this binding dirty.
        setContainedBinding(this.includeHeaderLayout);
        setContainedBinding(this.includeStartdate);
        setContainedBinding(this.includeWinnersLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting the flags here ensures the first executeBindings pass runs all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x10 lies above the three child flags listed at the end of the class
                // and marks the whole screen for a rebind. The children are invalidated
                // separately, just after.
                mDirtyFlags = 0x10L;
        }
        includeHeaderLayout.invalidateAll();
        includeStartdate.invalidateAll();
        includeWinnersLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any child still waits to bind. The binding's own flags
        // are checked under the lock, and the children are checked outside it.
        synchronized(this) {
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
        // Only variable id 8 is accepted. Any other id leaves state untouched and returns false.
        if (8 == variableId) {
            setCompetitionStage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the stage string. No dirty flag is set and no rebind is requested.
     */
    public void setCompetitionStage(@Nullable java.lang.String CompetitionStage) {
        this.mCompetitionStage = CompetitionStage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeaderLayout.setLifecycleOwner(lifecycleOwner);
        includeStartdate.setLifecycleOwner(lifecycleOwner);
        includeWinnersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to the children as follows: 0 is the start/end dates, 1 is the
        // header and 2 is the winners ranking. Any other id returns false.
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
        // Only field id 0 sets flag 0x1 and returns true. Any other field id changes nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeaderLayout(com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding IncludeHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWinnersLayout(com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBinding IncludeWinnersLayout, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The children run in the order header, dates, ranking.
        executeBindingsOn(includeHeaderLayout);
        executeBindingsOn(includeStartdate);
        executeBindingsOn(includeWinnersLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStartdate
        flag 1 (0x2L): includeHeaderLayout
        flag 2 (0x4L): includeWinnersLayout
    flag mapping end*/
}
