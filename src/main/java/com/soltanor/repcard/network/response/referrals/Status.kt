/*
 * Immutable holder for one status's display data, order and ids; isBaseStatus and isDefault are
 * Int flags, and crmId, deletedAt and userId are untyped Any, so readers must cast them.
 */
package com.soltanor.repcard.network.response.referrals

data class Status(
    val colour: String,
    val companyId: Int,
    val createdAt: String,
    val crmId: Any,
    val deletedAt: Any,
    val icon: String,
    val iconName: String,
    val iconUrl: String,
    val id: Int,
    val isBaseStatus: Int,
    val isDefault: Int,
    val shortName: String,
    val statusName: String,
    val statusOrder: Int,
    val type: Int,
    val updatedAt: String,
    val userId: Any
)
