/*
 * Pairs a user id with area entries and a center given as string coordinates.
 */
package com.soltanor.repcard.network.request

import com.soltanor.repcard.model.AssignedAreaModel

data class AssignUserRequest(
    val userId: Int,
    val assignedArea: List<AssignedAreaModel.AssignedArea>,
    val areaCenterLat: String,
    val areaCenterLong: String,
)
