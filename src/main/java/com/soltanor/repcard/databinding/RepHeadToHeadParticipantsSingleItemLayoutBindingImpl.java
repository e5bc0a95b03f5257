/*
 * Fills one head-to-head row from a RepHeadToHeadParticipants value. Each player label shows that
 * player's name, or the text "Error" when the player is missing, and turns error_500 when the
 * player's id is -1 or gray_500 otherwise. setData stores the value, marks bit 0x1 and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock, reads both players, and
 * uses per-player branch bits in its local copy so that a name or id is read only for a player
 * that is present. The root FrameLayout and both player labels are tagged views, while the swipe
 * layout, delete views, container and tvVerses are found by id and never changed here.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class RepHeadToHeadParticipantsSingleItemLayoutBindingImpl extends RepHeadToHeadParticipantsSingleItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are filled by id, and slots 0 to 2 are the tagged root and the two player
        // labels, so mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayoutItem, 3);
        sViewsWithIds.put(R.id.rlDelete, 4);
        sViewsWithIds.put(R.id.imageDelete, 5);
        sViewsWithIds.put(R.id.clListItem, 6);
        sViewsWithIds.put(R.id.tvVerses, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RepHeadToHeadParticipantsSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RepHeadToHeadParticipantsSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root FrameLayout is kept in this class, because the base class declares no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the three tagged views.
        this.mboundView0.setTag(null);
        this.tvPlayerOne.setTag(null);
        this.tvPlayerTwo.setTag(null);
        setRootTag(root);
        // This runs after the field initialisers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It lies inside the 0x3 mask, so the next pass
                // recomputes both labels even when data has not changed.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted. Any other id returns false and changes nothing, and a value of
        // another type fails on the cast.
        if (17 == variableId) {
            setData((com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants Data) {
        // Assigned before the flag is set, so the pass that sees bit 0x1 reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, so field callbacks never cause a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setData call made during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants data = mData;
        java.lang.String player2Name = null;
        boolean player1IdEqualsMinus1 = false;
        java.lang.String player1Name = null;
        boolean player2IdEqualsMinus1 = false;
        boolean player1Verify = false;
        com.soltanor.repcard.network.response.gamification.User player2 = null;
        boolean player2Verify = false;
        com.soltanor.repcard.network.response.gamification.User player1 = null;
        boolean player1VerifyPlayer1IdEqualsMinus1 = false;
        boolean player2VerifyPlayer2IdEqualsMinus1 = false;
        java.lang.String player1VerifyPlayer1NameError = null;
        java.lang.String player2VerifyPlayer2NameError = null;
        int tvPlayerTwoAndroidColorPlayer2ErrorError500Gray500 = 0;
        int tvPlayerOneAndroidColorPlayer1ErrorError500Gray500 = 0;

        // Mask 0x3 means either the data bit or the full-refresh bit is set, and every view update
        // below depends on it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves both players null, so both labels fall back to "Error" in
                // gray_500.
                if (data != null) {
                    // read data.player2
                    player2 = data.getPlayer2();
                    // read data.player1
                    player1 = data.getPlayer1();
                }


                // read data.player2Verify
                player2Verify = (player2 != null) ? true : false;
                // read data.player1Verify
                player1Verify = (player1 != null) ? true : false;
            // When player two is present, bits 0x200 and 0x2000 are set, and these let its id and
            // name be read below. When it is absent, 0x100 and 0x1000 are set instead, and those
            // reads are skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(player2Verify) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Player one follows the same scheme: 0x8 gates its id read and 0x800 its name read,
            // while 0x4 and 0x400 mark the absent case.
            if((dirtyFlags & 0x3L) != 0) {
                if(player1Verify) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (player2 != null) {
                    // read data.player2.name
                    player2Name = player2.getName();
                }
        }
        // Runs only when player one is present, per bit 0x8. An id of -1 makes the result true,
        // and any other id makes it false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (data.player1.id) == (-1)
                player1IdEqualsMinus1 = (player1 != null ? player1.getId() : 0) == -1;
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (player1 != null) {
                    // read data.player1.name
                    player1Name = player1.getName();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read (data.player2.id) == (-1)
                player2IdEqualsMinus1 = (player2 != null ? player2.getId() : 0) == -1;
        }
        // A missing player's Verify flag is false, so its label gets "Error" in gray_500. A
        // present player with id 7 gets its name in gray_500, and one with id -1 gets its name in
        // error_500.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.player1Verify ? (data.player1.id == -1) : false
                player1VerifyPlayer1IdEqualsMinus1 = ((player1Verify) ? (player1IdEqualsMinus1) : (false));
                // read data.player2Verify ? (data.player2.id == -1) : false
                player2VerifyPlayer2IdEqualsMinus1 = ((player2Verify) ? (player2IdEqualsMinus1) : (false));
                // read data.player1Verify ? data.player1.name : "Error"
                player1VerifyPlayer1NameError = ((player1Verify) ? (player1Name) : ("Error"));
                // read data.player2Verify ? data.player2.name : "Error"
                player2VerifyPlayer2NameError = ((player2Verify) ? (player2Name) : ("Error"));
            // These bits only record the colour branch in the local copy, and the colour values on
            // the next lines are computed directly from the same booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(player1VerifyPlayer1IdEqualsMinus1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(player2VerifyPlayer2IdEqualsMinus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // a player whose id is -1 is shown in the error color
                tvPlayerOneAndroidColorPlayer1ErrorError500Gray500 = ((player1VerifyPlayer1IdEqualsMinus1) ? (getColorFromResource(tvPlayerOne, R.color.error_500)) : (getColorFromResource(tvPlayerOne, R.color.gray_500)));
                tvPlayerTwoAndroidColorPlayer2ErrorError500Gray500 = ((player2VerifyPlayer2IdEqualsMinus1) ? (getColorFromResource(tvPlayerTwo, R.color.error_500)) : (getColorFromResource(tvPlayerTwo, R.color.gray_500)));
        }
        // Text and colour are set together for both labels whenever data or the full-refresh bit
        // changed, so no path updates one label alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerOne, player1VerifyPlayer1NameError);
            this.tvPlayerOne.setTextColor(tvPlayerOneAndroidColorPlayer1ErrorError500Gray500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerTwo, player2VerifyPlayer2NameError);
            this.tvPlayerTwo.setTextColor(tvPlayerTwoAndroidColorPlayer2ErrorError500Gray500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.player1Verify ? (data.player1.id == -1) : false
        flag 3 (0x8L): data.player1Verify ? (data.player1.id == -1) : false
        flag 4 (0x10L): player two color ? @color/error_500 : @color/gray_500
        flag 5 (0x20L): player two color ? @color/error_500 : @color/gray_500
        flag 6 (0x40L): player one color ? @color/error_500 : @color/gray_500
        flag 7 (0x80L): player one color ? @color/error_500 : @color/gray_500
        flag 8 (0x100L): data.player2Verify ? (data.player2.id == -1) : false
        flag 9 (0x200L): data.player2Verify ? (data.player2.id == -1) : false
        flag 10 (0x400L): data.player1Verify ? data.player1.name : "Error"
        flag 11 (0x800L): data.player1Verify ? data.player1.name : "Error"
        flag 12 (0x1000L): data.player2Verify ? data.player2.name : "Error"
        flag 13 (0x2000L): data.player2Verify ? data.player2.name : "Error"
    flag mapping end*/
}
