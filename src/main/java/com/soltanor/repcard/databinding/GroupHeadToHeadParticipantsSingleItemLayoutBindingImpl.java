/*
 * Binds two GroupSalesParticipants values, group1 and group2, into a two-sided row. For each side
 * it builds a title from the icon and group name, a "N players" count text, a count colour and the
 * visibility of a deleted-players info icon. The setters record dirty bits and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them under the lock, and rewrites
 * only the side whose mask matches. Side one uses mask 0x5 and side two uses mask 0x6, so the
 * shared 0x4 bit from invalidateAll refreshes both sides.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class GroupHeadToHeadParticipantsSingleItemLayoutBindingImpl extends GroupHeadToHeadParticipantsSingleItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks group1 changed, 0x2 marks group2 changed and 0x4 marks a full invalidation.
     * The starting value of -1 has every bit set, but the constructor replaces it by calling
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Gives slots 7 to 15 in the bindings array to views that have IDs but no binding
        // expressions. Slots 0 to 6 are the tagged, bound views that the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayoutItem, 7);
        sViewsWithIds.put(R.id.rlDelete, 8);
        sViewsWithIds.put(R.id.imageDelete, 9);
        sViewsWithIds.put(R.id.clListItem, 10);
        sViewsWithIds.put(R.id.layoutGroupOne, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.tvVerses, 13);
        sViewsWithIds.put(R.id.layoutGroupTwo, 14);
        sViewsWithIds.put(R.id.view2, 15);
    }

    public GroupHeadToHeadParticipantsSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each indexed view from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GroupHeadToHeadParticipantsSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, so onFieldChange has nothing to track.
        // The cast order must match the superclass constructor's parameter order slot for slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // mapBindings located these views by their tags. Clearing the tags afterwards leaves them
        // free for other use.
        this.ivDeletedPlayersInfoOne.setTag(null);
        this.ivDeletedPlayersInfoTwo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountOne.setTag(null);
        this.tvCountTwo.setTag(null);
        this.tvGroupNameOne.setTag(null);
        this.tvGroupNameTwo.setTag(null);
        // Links the root view to this binding so that a lookup from the view can find it again.
        setRootTag(root);
        // Schedules the first bind even if no setter is ever called. With both groups null, each
        // side shows the title "null null" (the string concatenation of two null values), the text
        // "0 players" in blue, and a hidden info icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending group bits are folded into
                // 0x4, which is covered by both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs 31 and 32 match the ones passed to notifyPropertyChanged in the two setters. Any
        // other ID returns false, so the caller knows this binding did not accept the variable.
        if (31 == variableId) {
            setGroup1((com.soltanor.repcard.gamification.model.GroupSalesParticipants) variable);
        }
        else if (32 == variableId) {
            setGroup2((com.soltanor.repcard.gamification.model.GroupSalesParticipants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup1(@Nullable com.soltanor.repcard.gamification.model.GroupSalesParticipants Group1) {
        // Only the flag update is synchronized. notifyPropertyChanged informs listeners, and
        // requestRebind then schedules executeBindings.
        this.mGroup1 = Group1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setGroup2(@Nullable com.soltanor.repcard.gamification.model.GroupSalesParticipants Group2) {
        this.mGroup2 = Group2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock. A setter that runs during the pass sets
        // bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.gamification.model.GroupSalesParticipants group1 = mGroup1;
        com.soltanor.repcard.gamification.model.GroupSalesParticipants group2 = mGroup2;
        java.lang.String group1Icon = null;
        java.lang.String group1GroupName = null;
        int group1TotalPlayers = 0;
        int group1DeletedPlayersCount = 0;
        boolean group1HasDeletedPlayers = false;
        java.lang.String group1PlayersText = null;
        java.lang.String group1Title = null;
        int group1InfoVisibility = 0;
        int group1CountColor = 0;
        java.lang.String group2Icon = null;
        java.lang.String group2GroupName = null;
        int group2TotalPlayers = 0;
        int group2DeletedPlayersCount = 0;
        boolean group2HasDeletedPlayers = false;
        java.lang.String group2PlayersText = null;
        java.lang.String group2Title = null;
        int group2InfoVisibility = 0;
        int group2CountColor = 0;

        // Mask 0x5 is group1's bit or the invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // When group1 is null the defaults stay: null strings and zero counts.
                if (group1 != null) {
                    // read group1.icon
                    group1Icon = group1.getIcon();
                    // read group1.groupName
                    group1GroupName = group1.getGroupName();
                    // read group1.totalPlayers
                    group1TotalPlayers = group1.getTotalPlayers();
                    // read group1.deletedPlayersCount
                    group1DeletedPlayersCount = group1.getDeletedPlayersCount();
                }

                // read group1.deletedPlayersCount > 0
                group1HasDeletedPlayers = group1DeletedPlayersCount > 0;
            // These bits mark which branch of each conditional applies. They are set only on the
            // local copy, which is dropped when the method returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(group1HasDeletedPlayers) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read (group1.icon + " ") + group1.groupName
                group1Title = ((group1Icon) + (" ")) + (group1GroupName);
                // read group1.totalPlayers + " players"
                group1PlayersText = (group1TotalPlayers) + (" players");
                // read group1.deletedPlayersCount > 0 ? View.VISIBLE : View.GONE
                group1InfoVisibility = ((group1HasDeletedPlayers) ? (View.VISIBLE) : (View.GONE));
                // read group1.deletedPlayersCount > 0 ? @color/error_500 : @color/blue_500
                group1CountColor = ((group1HasDeletedPlayers) ? (getColorFromResource(tvCountOne, R.color.error_500)) : (getColorFromResource(tvCountOne, R.color.blue_500)));
        }

        // Side two repeats side one's logic under mask 0x6. For example, deletedPlayersCount 3
        // gives a visible info icon and the error colour. A count of 0, or any negative count,
        // gives a hidden icon and blue.
        if ((dirtyFlags & 0x6L) != 0) {

                // The getters are read in a different order from side one, but no value depends on
                // another.
                if (group2 != null) {
                    // read group2.deletedPlayersCount
                    group2DeletedPlayersCount = group2.getDeletedPlayersCount();
                    // read group2.icon
                    group2Icon = group2.getIcon();
                    // read group2.totalPlayers
                    group2TotalPlayers = group2.getTotalPlayers();
                    // read group2.groupName
                    group2GroupName = group2.getGroupName();
                }

                // read group2.deletedPlayersCount > 0
                group2HasDeletedPlayers = group2DeletedPlayersCount > 0;
            // These are branch-marker bits for side two, again set only on the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(group2HasDeletedPlayers) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read group2.totalPlayers + " players"
                group2PlayersText = (group2TotalPlayers) + (" players");
                // read group2.deletedPlayersCount > 0 ? View.VISIBLE : View.GONE
                group2InfoVisibility = ((group2HasDeletedPlayers) ? (View.VISIBLE) : (View.GONE));
                // read group2.deletedPlayersCount > 0 ? @color/error_500 : @color/blue_500
                group2CountColor = ((group2HasDeletedPlayers) ? (getColorFromResource(tvCountTwo, R.color.error_500)) : (getColorFromResource(tvCountTwo, R.color.blue_500)));
                // read (group2.icon + " ") + group2.groupName
                group2Title = ((group2Icon) + (" ")) + (group2GroupName);
        }

        // View writes happen only after every value is computed. Side one is written only if its
        // mask bits were set in the snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

                this.ivDeletedPlayersInfoOne.setVisibility(group1InfoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountOne, group1PlayersText);
                this.tvCountOne.setTextColor(group1CountColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNameOne, group1Title);
        }
        // Side two's views are left untouched when only group1 changed.
        if ((dirtyFlags & 0x6L) != 0) {

                this.ivDeletedPlayersInfoTwo.setVisibility(group2InfoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountTwo, group2PlayersText);
                this.tvCountTwo.setTextColor(group2CountColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNameTwo, group2Title);
        }
    }
}
