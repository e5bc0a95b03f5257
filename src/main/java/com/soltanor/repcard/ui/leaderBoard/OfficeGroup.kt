/*
 * Holds one office's data for OfficeExpandableRowsAdapter; items and itemJsonArray must line up by
 * index.
 */
package com.soltanor.repcard.ui.leaderBoard

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse

/**
 * statObject holds the summary values keyed by each header's mappedField.
 */
data class OfficeGroup(
    val header: String,
    val items: ArrayList<TableViewStatsResponse.Items>,
    val Stats: TableViewStatsResponse.Stats,
    val statObject: JsonObject?,
    val itemJsonArray: JsonArray?
)
