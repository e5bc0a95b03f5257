/*
 * Bundles one team group: a header label, summary stats with their JSON, and member items with the
 * JSON array that the adapter reads by index.
 */
package com.soltanor.repcard.ui.leaderBoard

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse
import java.util.ArrayList

data class TeamsGroup(
    val header: String,
    val stats: Any,
    val items: ArrayList<TableViewStatsResponse.Items>,
    val statJsonElement: JsonElement?,
    val itemJsonArray: JsonArray?
)
