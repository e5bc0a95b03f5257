/*
 * Fills in the head-to-head preview binding: it maps the layout into a fixed slot array, wires in
 * two included child bindings, and on each pass shows or hides the players, winners and losers
 * labels according to the competition stage. Setting the stage marks a dirty bit, notifies
 * observers and requests a rebind; a full invalidation marks another bit and also invalidates both
 * children. Every pass then runs the children's pending bindings after its own, and lifecycle
 * owners and pending checks are forwarded to the children too.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentGroupHeadToHeadPreviewScreenBindingImpl extends FragmentGroupHeadToHeadPreviewScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all; the views inside slot 1, the inner ConstraintLayout, include the header
        // layout into slot 7 and the start/end date layout into slot 8, matched across the
        // parallel name, slot and layout-id arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_comp_sales_battle_header_layout", "summary_start_date_end_date_layout"},
            new int[] {7, 8},
            new int[] {R.layout.view_comp_sales_battle_header_layout,
                R.layout.summary_start_date_end_date_layout});
        // Id-mapped views fill slots 9 to 13; slots 0 to 6 are not listed and are found by binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 9);
        sViewsWithIds.put(R.id.rvParticipants, 10);
        sViewsWithIds.put(R.id.viewDivider1, 11);
        sViewsWithIds.put(R.id.tvPrizeTypeText, 12);
        sViewsWithIds.put(R.id.rvPrizes, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentGroupHeadToHeadPreviewScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGroupHeadToHeadPreviewScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the included bindings, which onFieldChange numbers 0 for
        // the start date and 1 for the header.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding) bindings[7]
            , (com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.includeHeaderLayout);
        setContainedBinding(this.includeStartdate);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags on the five tag-located text views whose visibility
        // executeBindings sets.
        this.tvLoserEmoji.setTag(null);
        this.tvLosersText.setTag(null);
        this.tvPlayersText.setTag(null);
        this.tvWinnersEmoji.setTag(null);
        this.tvWinnersText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it falls inside the 0xc mask that
                // executeBindings tests, so a full pass recomputes every visibility.
                mDirtyFlags = 0x8L;
        }
        // Children keep their own dirty flags, so they must be invalidated separately or their
        // views would not refresh.
        includeHeaderLayout.invalidateAll();
        includeStartdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's flags first, then each child, so pending work in either included
        // layout counts.
        if (includeHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (includeStartdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable routed here; any other id returns false and changes nothing,
        // and a non-String value throws ClassCastException at the cast.
        if (8 == variableId) {
            setCompetitionStage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompetitionStage(@Nullable String CompetitionStage) {
        this.mCompetitionStage = CompetitionStage;
        synchronized(this) {
            // 0x4 marks a stage change; together with the full-invalidation bit it forms the 0xc
            // mask that drives the visibility block.
            mDirtyFlags |= 0x4L;
        }
        // Tells registered property observers that the variable with id 8 changed before the
        // rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner so any LiveData in their layouts is observed under the
        // same lifecycle.
        this.includeHeaderLayout.setLifecycleOwner(lifecycleOwner);
        this.includeStartdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStartdate((com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeaderLayout((com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStartdate(com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding IncludeStartdate, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false. 0x1 lies
        // outside the 0xc mask, so it does not recompute visibilities here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeaderLayout(com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding IncludeHeaderLayout, int fieldId) {
        // Same rule for the header child, setting bit 0x2, which is also outside the 0xc mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String competitionStage = mCompetitionStage;
        boolean competitionStageEqualsUpcoming = false;
        int competitionStageEqualsUpcomingViewGONEViewVISIBLE = 0;
        int competitionStageEqualsUpcomingViewVISIBLEViewGONE = 0;

        // Recomputes only after a stage change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null stage leaves the flag false, so it is handled like any stage other than
                // upcoming; the comparison is case-sensitive, so "Upcoming" also counts as not
                // upcoming.
                if (competitionStage != null) {
                    // read competitionStage.equals("upcoming")
                    competitionStageEqualsUpcoming = competitionStage.equals("upcoming");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(competitionStageEqualsUpcoming) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read competitionStage.equals("upcoming") ? View.GONE : View.VISIBLE
                competitionStageEqualsUpcomingViewGONEViewVISIBLE = ((competitionStageEqualsUpcoming) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read competitionStage.equals("upcoming") ? View.VISIBLE : View.GONE
                competitionStageEqualsUpcomingViewVISIBLEViewGONE = ((competitionStageEqualsUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: stage "upcoming" makes tvPlayersText VISIBLE and hides both emoji views and
        // both winners and losers texts; stage "live" or null does the reverse, since the two
        // computed values are always opposites.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvLoserEmoji.setVisibility(competitionStageEqualsUpcomingViewGONEViewVISIBLE);
            this.tvLosersText.setVisibility(competitionStageEqualsUpcomingViewGONEViewVISIBLE);
            this.tvPlayersText.setVisibility(competitionStageEqualsUpcomingViewVISIBLEViewGONE);
            this.tvWinnersEmoji.setVisibility(competitionStageEqualsUpcomingViewGONEViewVISIBLE);
            this.tvWinnersText.setVisibility(competitionStageEqualsUpcomingViewGONEViewVISIBLE);
        }
        // Gives each child a chance to run its own pending bindings on every pass, whatever this
        // binding's own flags were.
        executeBindingsOn(includeHeaderLayout);
        executeBindingsOn(includeStartdate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
