/*
 * Holds a group's permission flags, creator, icon, ids and member count. Every field is required
 * and non-null.
 */
package com.soltanor.repcard.network.response.customer

data class Data(
    val canAddMember: Boolean,
    val canDelete: Boolean,
    val canDeleteMember: Boolean,
    val createdAt: String,
    val createdByName: String,
    val groupName: String,
    val iconUrl: String,
    val id: Int,
    val roomId: Int,
    val totalMemberCount: Int
)
