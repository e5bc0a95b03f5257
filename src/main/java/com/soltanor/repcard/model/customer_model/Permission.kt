/*
 * Describes a permission with id, order, string timestamps and a Level list; deletedAt is typed
 * Any.
 */
package com.soltanor.repcard.model.customer_model

data class Permission(
    val createdAt: String,
    val deletedAt: Any,
    val description: String,
    val id: Int,
    val levels: List<Level>,
    val permission: String,
    val permissionOrder: Int,
    val updatedAt: String
)
