/*
 * Shows a team's name in the title text of an inflated row and keeps references to the row's other
 * views. setGamificationTeam, or setVariable with id 30, stores the team, sets bit 0x1 and
 * schedules a rebind. executeBindings then writes the name to tvTeamTitle. mDirtyFlags holds the
 * pending work and is guarded by synchronized(this) in every method that touches it.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;

public class ItemAddParticipantsTeamBindingImpl extends ItemAddParticipantsTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids fill slots 2 to 9 of the bindings array. Slot 0 is the root and
        // slot 1 is tvTeamTitle, which mapBindings finds by its tag. That is why the array passed
        // in the constructor has 10 slots.
        sViewsWithIds.put(R.id.rlTeam, 2);
        sViewsWithIds.put(R.id.cbTeam, 3);
        sViewsWithIds.put(R.id.rlteamIcon, 4);
        sViewsWithIds.put(R.id.ivTeam, 5);
        sViewsWithIds.put(R.id.tvTeam, 6);
        sViewsWithIds.put(R.id.ivOfficeArrowDown, 7);
        sViewsWithIds.put(R.id.rlChildUser, 8);
        sViewsWithIds.put(R.id.rvTeam, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAddParticipantsTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddParticipantsTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the ItemAddParticipantsTeamBinding constructor,
        // not slot order. For example, cbTeam comes from slot 3 and tvTeamTitle from slot 1.
        // Reordering them would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTeamTitle.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first binding pass writes the title even if no team has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 30 is accepted, and the value must be a Team or the cast throws
        // ClassCastException. Any other id returns false without touching the binding.
        if (30 == variableId) {
            setGamificationTeam((com.soltanor.repcard.network.response.gamification.Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGamificationTeam(@Nullable com.soltanor.repcard.network.response.gamification.Team GamificationTeam) {
        this.mGamificationTeam = GamificationTeam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A team set while this pass runs
        // therefore keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.gamification.Team gamificationTeam = mGamificationTeam;
        java.lang.String teamName = null;
        boolean teamNameJavaLangObjectNull = false;
        java.lang.String teamNameJavaLangObjectNullTeamName = null;

        // Runs on bit 0x1 or 0x2. Example: with a null team, teamName stays null and the title
        // becomes "". With team_name "Alpha", the title becomes "Alpha".
        if ((dirtyFlags & 0x3L) != 0) {



                if (gamificationTeam != null) {
                    // read gamificationTeam.team_name
                    teamName = gamificationTeam.getTeam_name();
                }


                // read gamificationTeam.team_name != null
                teamNameJavaLangObjectNull = (teamName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(teamNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (teamNameJavaLangObjectNull) {
                    teamNameJavaLangObjectNullTeamName = teamName;
                }
                else {
                    teamNameJavaLangObjectNullTeamName = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit was set, so the text is only rewritten after a set or an
            // invalidate.
            TextViewBindingAdapter.setText(this.tvTeamTitle, teamNameJavaLangObjectNullTeamName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gamificationTeam
        flag 1 (0x2L): null
        flag 2 (0x4L): gamificationTeam.team_name != null ? gamificationTeam.team_name : ""
        flag 3 (0x8L): gamificationTeam.team_name != null ? gamificationTeam.team_name : ""
    flag mapping end*/
}
