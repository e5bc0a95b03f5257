/*
 * Holds one polygon's assignment details; omitted ids default to -1 and omitted names to empty.
 */
package com.soltanor.repcard.ui.maptool

data class PolygonData(
    val polygonId: Int?=-1,
    val userId: Int?=-1,
    val assignedByName: String?="",
    val assignedById: Int?=-1,
    val assignedToName: String?="",
    val assignedToId: Int?=-1,
    val updatedAt : String?=""
)
