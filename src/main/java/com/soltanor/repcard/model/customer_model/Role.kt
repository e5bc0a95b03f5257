/*
 * Immutable role record: a permission list, integer owner and default flags, and timestamps kept
 * as strings.
 */
package com.soltanor.repcard.model.customer_model

data class Role(
    val companyId: Int,
    val createdAt: String,
    val deletedAt: Any,
    val id: Int,
    val isDefault: Int,
    val isOwner: Int,
    val name: String,
    val permissions: List<Permission>,
    val updatedAt: String,
    val userId: Int
)
