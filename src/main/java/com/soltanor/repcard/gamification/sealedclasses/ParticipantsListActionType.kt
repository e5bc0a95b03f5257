/*
 * Sealed set of click and swipe-delete events raised from participant lists, one subclass per list
 * kind and gesture. Most carry only the list position; the group swipe delete also carries the
 * group name, and the group head-to-head pair click carries the whole group and its number.
 */
package com.soltanor.repcard.gamification.sealedclasses

import com.soltanor.repcard.gamification.model.GroupSalesParticipants

sealed class ParticipantsListActionType {
    class REP_SALES_BATTLE_REMOVE_PLAYER_CLICK(val position: Int) : ParticipantsListActionType()

    class GROUP_SALES_BATTLE_ITEM_CLICK(val position: Int) : ParticipantsListActionType()

    class GROUP_SALES_SWIPE_DELETE_CLICK(val position: Int, val groupName: String) :
        ParticipantsListActionType()

    class REP_HEAD_TO_HEAD_ITEM_CLICK(val position: Int) : ParticipantsListActionType()

    class REP_HEAD_TO_HEAD_SWIPE_DELETE_CLICK(val position: Int) : ParticipantsListActionType()

    class GROUP_HEAD_TO_HEAD_PAIR_ITEM_CLICK(
        val group: GroupSalesParticipants,
        val groupNumber: Int,
        val position: Int,
    ) : ParticipantsListActionType()

    class GROUP_HEAD_TO_HEAD_SWIPE_DELETE_CLICK(val position: Int) : ParticipantsListActionType()

}
