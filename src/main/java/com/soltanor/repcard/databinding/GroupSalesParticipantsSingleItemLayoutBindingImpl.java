/*
 * Binds one GroupSalesParticipants into a row: icon, group name, "N players" text, a count colour
 * (error or gray), and the visibility of a deleted-players info icon. setData sets dirty bit 0x2
 * and invalidateAll sets 0x4. executeBindings snapshots the bits and recomputes everything under
 * mask 0x6. Null name and icon are shown as empty text. playersCountText is stored but never read
 * while binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class GroupSalesParticipantsSingleItemLayoutBindingImpl extends GroupSalesParticipantsSingleItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are views with IDs but no expressions. Slots 0 to 4 are the bound views
        // that are located by tag.
        sViewsWithIds.put(R.id.swipeLayoutItem, 5);
        sViewsWithIds.put(R.id.rlDelete, 6);
        sViewsWithIds.put(R.id.imageDelete, 7);
        sViewsWithIds.put(R.id.llListItem, 8);
        sViewsWithIds.put(R.id.viewSepLine, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.ivArrowNext, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The starting value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GroupSalesParticipantsSingleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GroupSalesParticipantsSingleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.ivDeletedPlayersInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupIcon.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvMembersCount.setTag(null);
        setRootTag(root);
        // Ensures the row is filled once even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x6 in executeBindings covers both this bit and setData's 0x2.
                mDirtyFlags = 0x4L;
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
        // 67 and 17 are the variable IDs for playersCountText and data. Any other ID returns
        // false.
        if (67 == variableId) {
            setPlayersCountText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setData((com.soltanor.repcard.gamification.model.GroupSalesParticipants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayersCountText(@Nullable java.lang.String PlayersCountText) {
        // Sets no dirty bit and sends no notification. executeBindings never reads this field, so
        // the views do not change.
        this.mPlayersCountText = PlayersCountText;
    }
    @Override
    public void setData(@Nullable com.soltanor.repcard.gamification.model.GroupSalesParticipants Data) {
        // Marks the data bit so that the next executeBindings pass rewrites every bound view.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a concurrent setData
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTotalPlayersText = null;
        java.lang.String dataGroupName = null;
        int dataTotalPlayers = 0;
        com.soltanor.repcard.gamification.model.GroupSalesParticipants data = mData;
        boolean dataGroupNameIsNull = false;
        boolean dataIconIsNull = false;
        boolean dataGetDeletedPlayersCountGreaterThanZero = false;
        int dataGetDeletedPlayersCount = 0;
        int dataGetDeletedPlayersCountGreaterThanZeroViewVISIBLEViewGone = 0;
        int tvMembersCountColor = 0;
        java.lang.String dataIconString = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // When data is null the count stays 0 and the name and icon stay null. Those nulls
                // are replaced with empty strings further down.
                if (data != null) {
                    // read data.totalPlayers
                    dataTotalPlayers = data.getTotalPlayers();
                    // read data.groupName
                    dataGroupName = data.getGroupName();
                    // read data.deletedPlayersCount
                    dataGetDeletedPlayersCount = data.getDeletedPlayersCount();
                    // read data.icon
                    dataIconString = data.getIcon();
                }

                // read (data.getTotalPlayers()) + (" players")
                dataTotalPlayersText = (dataTotalPlayers) + (" players");
                // read data.groupName == null
                dataGroupNameIsNull = (dataGroupName) == (null);
                // read data.deletedPlayersCount > 0
                dataGetDeletedPlayersCountGreaterThanZero = dataGetDeletedPlayersCount > 0;
                // read data.icon == null
                dataIconIsNull = (dataIconString) == (null);
            // This bit, like the ones set below, marks which branch a conditional took. It is set
            // only on the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataGroupNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataGetDeletedPlayersCountGreaterThanZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIconIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read data.deletedPlayersCount > 0 ? @color/error_500 : @color/gray_500
                tvMembersCountColor = getColorFromResource(tvMembersCount, (dataGetDeletedPlayersCountGreaterThanZero) ? (R.color.error_500) : (R.color.gray_500));
                // read data.deletedPlayersCount > 0 ? View.VISIBLE : View.GONE
                dataGetDeletedPlayersCountGreaterThanZeroViewVISIBLEViewGone = ((dataGetDeletedPlayersCountGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
        }

        // Swaps a null name or icon for "". With null data the row therefore shows empty icon and
        // name, "0 players" in gray, and a hidden info icon.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read data.groupName == null ? "" : data.groupName
                    dataGroupName = ((dataGroupNameIsNull) ? ("") : (dataGroupName));
                    // read data.icon == null ? "" : data.icon
                    dataIconString = ((dataIconIsNull) ? ("") : (dataIconString));
        }

        // All five view writes happen together under the same mask that guarded the computations.
        if ((dirtyFlags & 0x6L) != 0) {

                this.ivDeletedPlayersInfo.setVisibility(dataGetDeletedPlayersCountGreaterThanZeroViewVISIBLEViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupIcon, dataIconString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, dataGroupName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMembersCount, dataTotalPlayersText);
                this.tvMembersCount.setTextColor(tvMembersCountColor);
        }
    }
}
