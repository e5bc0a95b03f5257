/*
 * Pushes one MatricsResponse.Data item into the views of a leaderboard detail row. The constructor
 * maps the layout's views into an array by slot index, hands them to the abstract parent, clears
 * their tags and marks everything dirty. setItem stores the item, sets a dirty bit and asks for a
 * rebind, and executeBindings later does the view updates. executeBindings takes and clears the
 * dirty bits under the object's lock, reads rank, showRating, title, average rating and count from
 * the item once, and writes text and visibility. Colors and several visibilities are left to
 * LeaderBoardBindingAdapters and MapToolDataBindingAdapter. No field of the item is observed, so
 * changes inside an item appear only after setItem or invalidateAll runs again.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LeaderboardDetailListItemBindingImpl extends LeaderboardDetailListItemBinding  {

    /**
     * The row has no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 13 to 22 to views that are found by their id; slots 0 to 12 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideRank, 13);
        sViewsWithIds.put(R.id.startGuideName, 14);
        sViewsWithIds.put(R.id.imageConstraint, 15);
        sViewsWithIds.put(R.id.clIcon, 16);
        sViewsWithIds.put(R.id.ivImage, 17);
        sViewsWithIds.put(R.id.ivImageUser, 18);
        sViewsWithIds.put(R.id.squareLayout, 19);
        sViewsWithIds.put(R.id.ivSquareImage, 20);
        sViewsWithIds.put(R.id.ivSquareImageUser, 21);
        sViewsWithIds.put(R.id.tvDesignation, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mboundView2 and mboundView4 have no public field and are reached only through slots 2 and 4;
     * executeBindings sets the visibility of the first and the rank text of the second.
     */
    private final android.widget.TextView mboundView4;

    /**
     * 23 is the length of the bindings array, one entry for each slot from 0 to 22, so it must
     * grow if a higher slot index is used.
     */
    public LeaderboardDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot in the order of the parent constructor's parameters, so
     * a view whose type does not match its cast throws ClassCastException here; the 0 means no
     * observable fields are registered.
     */
    private LeaderboardDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags of the views reached by slot index are reset to null after the lookup, including
        // itemLay, which is the root in slot 0.
        this.divider.setTag(null);
        this.itemLay.setTag(null);
        this.ivRankBaloon.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ranking.setTag(null);
        this.squareImage.setTag(null);
        this.startGuideImage.setTag(null);
        this.strokeImage.setTag(null);
        this.totalStats.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvSquareFirstLetter.setTag(null);
        this.userName.setTag(null);
        // setRootTag records this binding on the root view, so the same binding can later be found
        // again from that view.
        setRootTag(root);
        // Marking everything dirty makes the first pass run even if setItem is never called; with
        // a null item the texts become null and divider and ranking become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x2; since executeBindings tests
                // the mask 0x3, this bit alone forces every view to be written again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setItem or invalidateAll until the next executeBindings has taken the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable; a value of the wrong type for id 50 throws ClassCastException in the cast.
        boolean variableSet = true;
        // 50 is the id of the item variable
        if (50 == variableId) {
            setItem((com.soltanor.repcard.model.leaderBoard.MatricsResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltanor.repcard.model.leaderBoard.MatricsResponse.Data Item) {
        // The field is assigned outside the lock and read again in executeBindings, so if setItem
        // runs twice before a rebind only the second item is shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // Property 50 is announced to listeners before the rebind is scheduled, and the 0x1 bit
        // set above makes sure that rebind writes the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags inside one lock means a setItem that arrives during
        // binding sets a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemRank = null;
        com.soltanor.repcard.model.leaderBoard.MatricsResponse.Data item = mItem;
        java.lang.Boolean showRating = null;
        java.lang.String stringValueOfItemRank = null;
        java.lang.String itemTitle = null;
        java.lang.Double itemAvgRating = null;
        boolean boxItemShowRating = false;
        java.lang.Double itemItemCount = null;
        java.lang.String stringValueOfItemAvgRating = null;
        java.lang.String itemCountStringValueOf = null;
        int boxItemShowRatingViewVISIBLEViewGONE = 0;

        // 0x3 joins the item bit and the invalidateAll bit, so either kind of change recomputes
        // every derived value; when neither is set no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five reads null, which turns every string into null and
                // showRating into false.
                if (item != null) {
                    // read item.itemRank
                    itemRank = item.getItemRank();
                    // read item.showRating
                    showRating = item.getShowRating();
                    // read item.itemTitle
                    itemTitle = item.getItemTitle();
                    // read item.avgRating
                    itemAvgRating = item.getAvgRating();
                    // read item.itemCount
                    itemItemCount = item.getItemCount();
                }


                // read (item.itemRank)?.toString()
                stringValueOfItemRank = (itemRank) != null ? itemRank.toString() : null;
                // read safeUnbox(item.showRating)
                boxItemShowRating = androidx.databinding.ViewDataBinding.safeUnbox(showRating);
                // read (item.avgRating)?.toString()
                stringValueOfItemAvgRating = (itemAvgRating) != null ? itemAvgRating.toString() : null;
                // read (item.itemCount)?.toString()
                itemCountStringValueOf = (itemItemCount) != null ? itemItemCount.toString() : null;
            if((dirtyFlags & 0x3L) != 0) {
                // For example, showRating TRUE gives VISIBLE for divider and ranking, while FALSE
                // or null gives GONE, because safeUnbox turns null into false.
                if(boxItemShowRating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read safeUnbox(item.showRating) ? VISIBLE : GONE
                boxItemShowRatingViewVISIBLEViewGONE = ((boxItemShowRating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Adapter methods get the whole item, which may be null, and choose colors or visibility
        // themselves, while plain text views get the strings worked out above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(boxItemShowRatingViewVISIBLEViewGONE);
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setRankingColor(this.ivRankBaloon, item);
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setVisibility(this.mboundView2, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemRank);
            // mboundView4 gets both its rank text and an adapter-chosen visibility from the same
            // item in a single pass.
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setRankingTextVisibility(this.mboundView4, item);
            // avgRating is a Double, so a rating of 4 is shown as "4.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, stringValueOfItemAvgRating);
            this.ranking.setVisibility(boxItemShowRatingViewVISIBLEViewGONE);
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setRankingSquareBackColor(this.squareImage, item);
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setImageVisibility(this.startGuideImage, item);
            com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters.setRankingBackColor(this.strokeImage, item);
            // itemCount is also a Double, so a count of 12 is shown as "12.0" rather than "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStats, itemCountStringValueOf);
            // The circular and square initial views receive the same title, and setNameInitials
            // decides what text each one shows.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, itemTitle);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvSquareFirstLetter, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(item.showRating) ? VISIBLE : GONE, when false
        flag 3 (0x8L): safeUnbox(item.showRating) ? VISIBLE : GONE, when true
    flag mapping end*/
}
