/*
 * Updates the head-to-head preview screen from a single String variable, competitionStage, and
 * runs two included layouts as child bindings. setCompetitionStage sets dirty bit 0x4 and requests
 * a rebind. executeBindings then shows either the players text or the winner and loser texts and
 * emojis, and afterwards runs the two children's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach both children, so the screen and its children refresh
 * together. Bits 0x1 and 0x2 record changes reported by the start-date and header children, and
 * 0x8 marks a full refresh.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltanor.repcard.R;

public class FragmentRepHeadToHeadPreviewScreenBindingImpl extends FragmentRepHeadToHeadPreviewScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares two included layouts inside slot 1, the inner ConstraintLayout, whose bindings
        // are stored at slots 7 and 8 of the 14-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_comp_sales_battle_header_layout", "summary_start_date_end_date_layout"},
            new int[] {7, 8},
            new int[] {R.layout.view_comp_sales_battle_header_layout,
                R.layout.summary_start_date_end_date_layout});
        // Views that have ids but no bound expressions, mapped to slots 9 to 13.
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

    /**
     * Starts with every bit set; the constructor's call to invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRepHeadToHeadPreviewScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRepHeadToHeadPreviewScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for includeStartdate and 1 for includeHeaderLayout, matching the
        // cases in onFieldChange.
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
        // Registers this binding as the container of each included binding before any pass runs.
        setContainedBinding(this.includeHeaderLayout);
        setContainedBinding(this.includeStartdate);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the lookup tags on the root, on the inner layout and on the five views whose
        // visibility is bound.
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
            // Bit 0x8 is part of mask 0xc, so a full refresh recomputes every visibility. The
            // children keep their own flags, so they are invalidated separately.
            mDirtyFlags = 0x8L;
        }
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
        // Pending work in either child also counts, because executeBindings runs both children as
        // part of this pass.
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
        // Id 8 is the same id setCompetitionStage notifies with. Any other id changes nothing and
        // returns false.
        if (8 == variableId) {
            // A value that is not a String fails this cast with a ClassCastException.
            setCompetitionStage((String) variable);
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
            // Together with 0x8, this bit forms mask 0xc, the only mask under which visibilities
            // are set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children, so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeaderLayout.setLifecycleOwner(lifecycleOwner);
        includeStartdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from either child sets its bit. Bits 0x1 and 0x2 are in no mask tested
        // by executeBindings, so such a change leads to a pass that only re-runs the children.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStartdate((com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeaderLayout((com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStartdate(com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBinding IncludeStartdate, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a concurrent setter's bit is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int competitionStageUpcomingViewGONEViewVISIBLE = 0;
        int competitionStageUpcomingViewVISIBLEViewGONE = 0;
        java.lang.String competitionStage = mCompetitionStage;

        if ((dirtyFlags & 0xcL) != 0) {


                // read competitionStage != null
                boolean competitionStageJavaLangStringUpcoming = false;
                // read competitionStage.equals("upcoming")
                boolean competitionStageJavaLangStringUpcoming1 = false;


                // A null stage skips equals and counts as not upcoming, and the match is exact and
                // case-sensitive. For example, "upcoming" shows only tvPlayersText of the five
                // views, while null or "Upcoming" shows the other four and hides tvPlayersText.
                competitionStageJavaLangStringUpcoming = (competitionStage) != (null);
                if (competitionStageJavaLangStringUpcoming) {
                    competitionStageJavaLangStringUpcoming1 = competitionStage.equals("upcoming");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(competitionStageJavaLangStringUpcoming1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(competitionStageJavaLangStringUpcoming1) {
                            dirtyFlags |= 0x80L;
                }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
                // read competitionStage.equals("upcoming") ? View.GONE : View.VISIBLE
                competitionStageUpcomingViewGONEViewVISIBLE = ((competitionStageJavaLangStringUpcoming1) ? (View.GONE) : (View.VISIBLE));
                // read competitionStage.equals("upcoming") ? View.VISIBLE : View.GONE
                competitionStageUpcomingViewVISIBLEViewGONE = ((competitionStageJavaLangStringUpcoming1) ? (View.VISIBLE) : (View.GONE));
        }
        // Both values come from one test, so tvPlayersText is visible exactly when the four winner
        // and loser views are gone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvLoserEmoji.setVisibility(competitionStageUpcomingViewGONEViewVISIBLE);
            this.tvLosersText.setVisibility(competitionStageUpcomingViewGONEViewVISIBLE);
            this.tvPlayersText.setVisibility(competitionStageUpcomingViewVISIBLEViewGONE);
            this.tvWinnersEmoji.setVisibility(competitionStageUpcomingViewGONEViewVISIBLE);
            this.tvWinnersText.setVisibility(competitionStageUpcomingViewGONEViewVISIBLE);
        }
        // The children run on every pass, after this binding's views are updated, whether or not
        // any of this binding's masks matched.
        executeBindingsOn(includeHeaderLayout);
        executeBindingsOn(includeStartdate);
    }
}
