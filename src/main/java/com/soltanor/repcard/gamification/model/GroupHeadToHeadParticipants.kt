/*
 * Pairs two GroupSalesParticipants with the pair's server id as one list entry; toString prints
 * all three fields, including nulls.
 */
package com.soltanor.repcard.gamification.model

class GroupHeadToHeadParticipants : ParticipantsListDataModel() {
	var firstGroup: GroupSalesParticipants? = null
	var secondGroup: GroupSalesParticipants? = null
	var serverId: String? = null

	override fun toString(): String {
		return "GroupHeadToHeadParticipants(firstGroup=$firstGroup, secondGroup=$secondGroup, serverId=$serverId)"
	}
}
