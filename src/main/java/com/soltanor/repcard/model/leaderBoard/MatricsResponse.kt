/*
 * Models a leaderboard stat returned as JSON, with Gson filling MatricsResponse, its paged Items
 * block and each ranked Data row through SerializedName keys. The three top-level extension
 * functions turn the Double totals into display strings. Each one formats with DecimalFormat and
 * treats a null value as 0.0. It then keeps only the integer part when the fraction after the
 * point parses to zero.
 */
package com.soltanor.repcard.model.leaderBoard

import java.text.DecimalFormat
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Formats the stat's total to at most two decimals: 3.456 becomes "3.46" and 7.0 becomes "7",
 * while a null total is treated as 0.0 and gives "0".
 */
fun MatricsResponse.Items.toDoubleRoundOff(): String {
    // DecimalFormat applies its default HALF_EVEN rounding and the default locale's symbols, and
    // the # digits print no trailing zeros.
    var doubleRoundOff = DecimalFormat("#.##").format(totalStatCount ?: 0.0).toString()
    // Only text holding a literal '.' is trimmed, so a result that already has no fraction is
    // returned as formatted.
    if (doubleRoundOff.contains(".")){
        val trimZero = doubleRoundOff.split(".")
        if (trimZero[1].toInt()==0){
            doubleRoundOff = trimZero[0]
        }
    }
    return doubleRoundOff
}
/**
 * Same two-decimal formatting as the Items version, applied to one row's itemCount: 12.3 stays
 * "12.3" and 12.0 becomes "12".
 */
fun MatricsResponse.Data.toDoubleRoundOff(): String {
    var doubleRoundOff = DecimalFormat("#.##").format(itemCount ?: 0.0).toString()
    if (doubleRoundOff.contains(".")){
        val trimZero = doubleRoundOff.split(".")
        if (trimZero[1].toInt()==0){
            doubleRoundOff = trimZero[0]
        }
    }
    return doubleRoundOff
}

/**
 * One-decimal variant for a row: 3.46 becomes "3.5" and 3.04 becomes "3".
 */
fun MatricsResponse.Data.toDoubleRoundOffOne(): String {
    var doubleRoundOff = DecimalFormat("#.#").format(itemCount ?: 0.0).toString()
    if (doubleRoundOff.contains(".")){
        val trimZero = doubleRoundOff.split(".")
        if (trimZero[1].toInt()==0){
            doubleRoundOff = trimZero[0]
        }
    }
    return doubleRoundOff
}

/**
 * Top-level stat. Because items starts as an empty Items, a freshly built object has a non-null
 * block with an empty row list.
 */
data class MatricsResponse(
    @SerializedName("_id"               ) var _id             : String? = null,
    @SerializedName("stat_name"         ) var statName        : String? = null,
    @SerializedName("mapped_field"      ) var mappedField     : String? = null,
    @SerializedName("leaderboard_id"    ) var leaderboardId   : String? = null,
    @SerializedName("stat_unit"         ) var stat_unit       : String? = null,
    @SerializedName("status"            ) var status          : Boolean? = null,
    @SerializedName("created_by"        ) var createdBy       : Int?    = null,
    @SerializedName("default_stat_id"   ) var defaultStatId   : String?  = null,
    @SerializedName("updated_by"        ) var updatedBy       : String?  = null,
    @SerializedName("updated_at"        ) var updatedAt       : String? = null,
    @SerializedName("deleted_at"        ) var deletedAt       : String? = null,
    @SerializedName("created_at"        ) var createdAt       : String? = null,
    @SerializedName("items"             ) var items           : Items?  = Items(),

    ) {
    // stat_unit is left out of the string form
    override fun toString(): String {
        return "MatricsResponse(_id=$_id, statName=$statName, mappedField=$mappedField, leaderboardId=$leaderboardId, status=$status, createdBy=$createdBy, defaultStatId=$defaultStatId, updatedBy=$updatedBy, updatedAt=$updatedAt, deletedAt=$deletedAt, createdAt=$createdAt, items=$items)"
    }

    /**
     * Paging block returned with a stat. data holds the ranked rows and starts as an empty list
     * rather than null, and totalStatCount is the value the Items extension formats.
     */
    data class Items (

        @SerializedName("totalCount"      ) var totalCount      : Int?           = null,
        @SerializedName("current"         ) var current         : Int?           = null,
        @SerializedName("totalStatCount"  ) var totalStatCount  : Double?        = null,
        @SerializedName("totalPages"      ) var totalPages      : Int?           = null,
        @SerializedName("data"            ) var data            : ArrayList<Data> = arrayListOf()

    )


    /**
     * One ranked row; itemCount is the value that both Data formatting extensions display.
     */
    data class Data (

        @SerializedName("id"              ) var id            : String? = null,
        @SerializedName("item_id"         ) var itemId        : Int?    = null,
        @SerializedName("item_title"      ) var itemTitle     : String? = null,
        @SerializedName("item_type"       ) var itemType      : String? = null,
        @SerializedName("item_count"      ) var itemCount     : Double? = null,
        @SerializedName("avg_rating"      ) var avgRating     : Double? = null,
        @SerializedName("show_rating"     ) var showRating    : Boolean? = null,
        @SerializedName("item_rank"       ) var itemRank      : Int?     = null,
        @SerializedName("item_image"      ) var itemImage     : String? = null,
        @SerializedName("item_office"     ) var itemOffice    : String? = null,
        @SerializedName("item_team"       ) var itemTeam      : String? = null,
        @SerializedName("item_job_title"  ) var itemJobTitle  : String? = null,
        @SerializedName("item_company"    ) var itemCompany   : String? = null

    ) {
        // Replaces the generated string form with a fixed prefix followed by all thirteen
        // properties.
        override fun toString(): String {
            return "com.soltanor.repcard.network.response.appointment.Data(id=$id, itemId=$itemId, itemTitle=$itemTitle, itemType=$itemType, itemCount=$itemCount, avgRating=$avgRating, showRating=$showRating, itemRank=$itemRank, itemImage=$itemImage, itemOffice=$itemOffice, itemTeam=$itemTeam, itemJobTitle=$itemJobTitle, itemCompany=$itemCompany)"
        }
    }


}
