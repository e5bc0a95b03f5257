/*
 * Implements the ranking binding by turning the three nullable winner flags into View.VISIBLE or
 * View.GONE on each winner slot's views. Each of the three flag setters stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes the flags and updates only
 * the slots whose bit, or the full-refresh bit 0x20, is set. The other two variables, the response
 * and isGroupSales, are only stored and do not affect any view here. Access to mDirtyFlags is
 * guarded by synchronized blocks, because the setters and the rebind may run at different times.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ViewSalesBattleCompetitionRankingLayoutBindingImpl extends ViewSalesBattleCompetitionRankingLayoutBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expressions to slots 11 to 21 of the bindings
        // array; slots 0 to 10 go to the tagged views cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clWinnersLayout, 11);
        sViewsWithIds.put(R.id.tvRankingsText, 12);
        sViewsWithIds.put(R.id.rl2, 13);
        sViewsWithIds.put(R.id.circleImage2, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.ivCrownIcon, 16);
        sViewsWithIds.put(R.id.circleImage1, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.rlThird, 19);
        sViewsWithIds.put(R.id.circleImage3, 20);
        sViewsWithIds.put(R.id.tv3, 21);
    }

    public ViewSalesBattleCompetitionRankingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: eleven views found by tag (0 to 10) plus the eleven ids listed in
        // sViewsWithIds (11 to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewSalesBattleCompetitionRankingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the field order of the parent constructor, for example slot 17 goes
        // to circleImage1 and slot 0, the root LinearLayoutCompat, goes to llRanking; 0 means
        // there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // These are the views found by tag in slots 0 to 10; their tags are cleared once they have
        // been found.
        this.clFirstPos.setTag(null);
        this.clSecondPos.setTag(null);
        this.clThirdPos.setTag(null);
        this.ivFirstPositionBgStar.setTag(null);
        this.llRanking.setTag(null);
        this.tvWinner1Points.setTag(null);
        this.tvWinner2Points.setTag(null);
        this.tvWinner3Points.setTag(null);
        this.tvWinnerName1.setTag(null);
        this.tvWinnerName2.setTag(null);
        this.tvWinnerName3.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings runs all three visibility blocks;
        // every flag is still null then, so all winner slots start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 5 alone; every block in executeBindings
                // includes 0x20 in its mask, so this bit is enough to refresh all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setter call or invalidateAll until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Chooses the setter by variable id, and the cast throws ClassCastException if the value
        // has the wrong type; an unknown id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (98 == variableId) {
            setShowWinner2((Boolean) variable);
        }
        else if (9 == variableId) {
            setCompetitionSummaryResponse((com.soltanor.repcard.gamification.model.network.compeSummary.CompetitionSummaryResponse) variable);
        }
        else if (97 == variableId) {
            setShowWinner1((Boolean) variable);
        }
        else if (99 == variableId) {
            setShowWinner3((Boolean) variable);
        }
        else if (40 == variableId) {
            setIsGroupSales((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 (0x1), which is part of the winner 2 mask 0x21, then notifies listeners and
     * schedules a rebind.
     */
    public void setShowWinner2(@Nullable Boolean ShowWinner2) {
        this.mShowWinner2 = ShowWinner2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setCompetitionSummaryResponse(@Nullable com.soltanor.repcard.gamification.model.network.compeSummary.CompetitionSummaryResponse CompetitionSummaryResponse) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so no view
        // changes here.
        this.mCompetitionSummaryResponse = CompetitionSummaryResponse;
    }
    public void setShowWinner1(@Nullable Boolean ShowWinner1) {
        // Sets bit 2 (0x4), which is part of the winner 1 mask 0x24.
        this.mShowWinner1 = ShowWinner1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setShowWinner3(@Nullable Boolean ShowWinner3) {
        // Sets bit 3 (0x8), which is part of the winner 3 mask 0x28.
        this.mShowWinner3 = ShowWinner3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setIsGroupSales(@Nullable Boolean IsGroupSales) {
        // Only stores the value, as the response setter does, so no view changes here.
        this.mIsGroupSales = IsGroupSales;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no change is ever reported from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a setter that runs during binding
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showWinner2 = mShowWinner2;
        java.lang.Boolean showWinner1 = mShowWinner1;
        java.lang.Boolean showWinner3 = mShowWinner3;
        boolean showWinner1Boolean = false;
        boolean showWinner2Boolean = false;
        boolean showWinner3Boolean = false;
        int showWinner2ViewVISIBLEViewGONE = 0;
        int showWinner1ViewVISIBLEViewGONE = 0;
        int showWinner3ViewVISIBLEViewGONE = 0;

        // 0x21 is the winner 2 bit plus the full-refresh bit; after setShowWinner2(true), 0x1 &
        // 0x21 is not zero, so this block runs and chooses VISIBLE, while null or false gives
        // GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                // read showWinner2
                showWinner2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(showWinner2);
            // Repeats the outer test; the branch bits it sets go only into the local copy, never
            // into mDirtyFlags.
            if((dirtyFlags & 0x21L) != 0) {
                if(showWinner2Boolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showWinner2 ? View.VISIBLE : View.GONE
                showWinner2ViewVISIBLEViewGONE = ((showWinner2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x24 = winner 1 bit 0x4 plus full refresh 0x20; if only setShowWinner2 was called (0x1),
        // this block is skipped and winner 1 keeps its current visibility.
        if ((dirtyFlags & 0x24L) != 0) {

                // read showWinner1
                showWinner1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(showWinner1);
            if((dirtyFlags & 0x24L) != 0) {
                if(showWinner1Boolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read showWinner1 ? View.VISIBLE : View.GONE
                showWinner1ViewVISIBLEViewGONE = ((showWinner1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 = winner 3 bit 0x8 plus full refresh 0x20, and null unboxes to false, so the slot
        // becomes GONE.
        if ((dirtyFlags & 0x28L) != 0) {

                // read showWinner3
                showWinner3Boolean = androidx.databinding.ViewDataBinding.safeUnbox(showWinner3);
            if((dirtyFlags & 0x28L) != 0) {
                if(showWinner3Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read showWinner3 ? View.VISIBLE : View.GONE
                showWinner3ViewVISIBLEViewGONE = ((showWinner3Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Winner 1 switches four views, including the background star, while winners 2 and 3
        // switch three each.
        if ((dirtyFlags & 0x24L) != 0) {

            this.clFirstPos.setVisibility(showWinner1ViewVISIBLEViewGONE);
            this.ivFirstPositionBgStar.setVisibility(showWinner1ViewVISIBLEViewGONE);
            this.tvWinner1Points.setVisibility(showWinner1ViewVISIBLEViewGONE);
            this.tvWinnerName1.setVisibility(showWinner1ViewVISIBLEViewGONE);
        }
        // Applies the winner 2 value, computed above under the same mask, so it is never applied
        // from the default value 0.
        if ((dirtyFlags & 0x21L) != 0) {

            this.clSecondPos.setVisibility(showWinner2ViewVISIBLEViewGONE);
            this.tvWinner2Points.setVisibility(showWinner2ViewVISIBLEViewGONE);
            this.tvWinnerName2.setVisibility(showWinner2ViewVISIBLEViewGONE);
        }
        // Applies winner 3's computed visibility to its container, points and name views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.clThirdPos.setVisibility(showWinner3ViewVISIBLEViewGONE);
            this.tvWinner3Points.setVisibility(showWinner3ViewVISIBLEViewGONE);
            this.tvWinnerName3.setVisibility(showWinner3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showWinner2
        flag 1 (0x2L): competitionSummaryResponse
        flag 2 (0x4L): showWinner1
        flag 3 (0x8L): showWinner3
        flag 4 (0x10L): isGroupSales
        flag 5 (0x20L): null
    flag mapping end*/
}
