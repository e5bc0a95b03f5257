/*
 * Immutable status record carrying display data (colour, icons, names) with integer flags and
 * ordering.
 */
package com.soltanor.repcard.model.customer_model

/**
 * Fields typed Any are non-nullable in Kotlin, so they never hold null.
 */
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
