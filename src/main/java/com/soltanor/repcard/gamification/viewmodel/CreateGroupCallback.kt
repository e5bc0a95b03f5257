/*
 * Works as a callback that takes the selected player ids. When the id list is non-null, it
 * replaces the shared ObjectRef's element with a new GroupSalesParticipants holding the given
 * name, icon and those players. A null list leaves the ref unchanged.
 */
package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import kotlin.jvm.internal.Ref

// Builds the group sales participant entry once the selected player ids arrive.
class CreateGroupCallback (
    private val mGroup: Ref.ObjectRef<GroupSalesParticipants>, private val mGroupName: String,
    private val mGroupIcon: String) :
    ((ArrayList<Int>?, LinkedHashSet<Int>?) -> Unit) {

    override fun invoke(mPlayerIds: ArrayList<Int>?, mPlayerIdsHashSet: LinkedHashSet<Int>?) {
        Log.d("GamificationFlow", "CreateCompetitionBaseViewModel : getSelectedPlayerIdsData callback received")
        mPlayerIds?.let {
            mGroup.element = GroupSalesParticipants()
            mGroup.element?.apply {
                groupName = mGroupName
                players.addAll(it)
                // The hash set must be non-null whenever the list is non-null; otherwise the !!
                // throws.
                playerHashSet = mPlayerIdsHashSet!!
                icon = mGroupIcon
                totalPlayers = players.size
                deletedPlayersCount = 0
            }
        }
    }
}
