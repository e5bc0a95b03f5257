/*
 * Gson model for a leaderboard table response made of three parts: column headers, ranked stat
 * rows and one subtotal row. Each row holds the same numeric counters as nullable doubles and may
 * carry child rows of the same shape, nested to any depth. Every constructor parameter has a
 * default, so Kotlin emits a no-arg constructor and Gson keeps those defaults for any key the JSON
 * leaves out. Counter fields have no annotation and bind by their snake_case property names.
 */
package com.soltanor.repcard.model.leaderBoard

import com.google.gson.annotations.SerializedName

/**
 * Both lists start empty rather than null, so callers can iterate them when the keys are missing.
 * The subTotal type is nullable, but it starts as an all-null SubTotal.
 */
data class TableViewStatsResponse(
    @SerializedName("headers")
    var headers: ArrayList<Headers> = ArrayList(),
    @SerializedName("stats")
    var stats: ArrayList<Stats> = ArrayList(),
    @SerializedName("sub_total")
    var subTotal: SubTotal? = SubTotal(),
) {

    /**
     * Describes one table column. The sortBy key is read as the literal "sortBy", not snake_case,
     * and it falls back to the string "1" when it is absent.
     */
    data class Headers(
        @SerializedName("_id")
        var Id: String? = null,
        @SerializedName("stat_name")
        var statName: String? = null,
        @SerializedName("mapped_field")
        var mappedField: String? = null,
        @SerializedName("stat_unit")
        var stat_unit: String? = null,
        @SerializedName("short_name")
        var shortName: String? = null,
        @SerializedName("rank_by")
        var rankBy: Boolean? = null,
        @SerializedName("sortBy")
        var sortBy: String = "1"
    ) {
        /**
         * Replaces the generated toString. Any field added to the constructor shows up in this
         * output only if it is also added here.
         */
        override fun toString(): String {
            return "Headers(Id=$Id, statName=$statName, mappedField=$mappedField, stat_unit=$stat_unit, shortName=$shortName, rankBy=$rankBy, sortBy='$sortBy')"
        }
    }

    /**
     * Top-level row, numbered by itemRank. Its children are held in items. isExpanded has no
     * annotation, so it binds only to a JSON key spelled "isExpanded". Otherwise it stays false,
     * which makes it usable as local view state.
     */
    data class Stats(
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("item_type")
        var itemType: String? = null,
        @SerializedName("company_id")
        var companyId: Int? = null,
        var lead_count: Double? = null,
        var customer_count: Double? = null,
        var door_knocks: Double? = null,
        var avg_distance_per_knocks: Double? = null,
        var avg_door_knocks_per_day: Double? = null,
        var appointment_count: Double? = null,
        var referral_count: Double? = null,
        var review_count: Double? = null,
        var avg_rating: Double? = null,
        var contact_count: Double? = null,
        var video_viewed: Double? = null,
        var engagement_count: Double? = null,
        var recruit_count: Double? = null,
        @SerializedName("item_rank")
        var itemRank: Int? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("items")
        var items: ArrayList<Items> = ArrayList(),
        @SerializedName("item_title")
        var itemTitle: String? = null,
        var isExpanded: Boolean = false,
    ) {
        /**
         * Hand-written like the others, so a new counter needs to be added to this string by hand.
         */
        override fun toString(): String {
            return "Stats(itemId=$itemId, itemType=$itemType, companyId=$companyId, lead_count=$lead_count, customer_count=$customer_count, door_knocks=$door_knocks, avg_distance_per_knocks=$avg_distance_per_knocks, avg_door_knocks_per_day=$avg_door_knocks_per_day, appointment_count=$appointment_count, referral_count=$referral_count, review_count=$review_count, avg_rating=$avg_rating, video_viewed=$video_viewed, engagement_count=$engagement_count, recruit_count=$recruit_count, itemRank=$itemRank, id=$id, items=$items, itemTitle=$itemTitle, isExpanded=$isExpanded)"
        }
    }

    /**
     * Holds the same counters as a row but has no id, rank, title or children. Gson fills it from
     * the "sub_total" object.
     */
    data class SubTotal(
        var lead_count: Double? = null,
        var customer_count: Double? = null,
        var door_knocks: Double? = null,
        var avg_distance_per_knocks: Double? = null,
        var avg_door_knocks_per_day: Double? = null,
        var appointment_count: Double? = null,
        var referral_count: Double? = null,
        var review_count: Double? = null,
        var avg_rating: Double? = null,
        var contact_count: Double? = null,
        var video_viewed: Double? = null,
        var engagement_count: Double? = null,
        var recruit_count: Double? = null
    ) {
        /**
         * Replaces the generated toString, so this string must be edited whenever SubTotal gains
         * or loses a field.
         */
        override fun toString(): String {
            return "SubTotal(lead_count=$lead_count, customer_count=$customer_count, door_knocks=$door_knocks, appointment_count=$appointment_count, referral_count=$referral_count, review_count=$review_count, avg_rating=$avg_rating, video_viewed=$video_viewed, engagement_count=$engagement_count, recruit_count=$recruit_count)"
        }
    }

    /**
     * Child row with the same fields as Stats. Its own items list lets rows nest to any depth.
     * Because each level has its own isExpanded flag, expanding one node leaves its children
     * collapsed.
     */
    data class Items(
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("item_type")
        var itemType: String? = null,
        @SerializedName("company_id")
        var companyId: Int? = null,
        var lead_count: Double? = null,
        var customer_count: Double? = null,
        var door_knocks: Double? = null,
        var avg_distance_per_knocks: Double? = null,
        var avg_door_knocks_per_day: Double? = null,
        var appointment_count: Double? = null,
        var referral_count: Double? = null,
        var review_count: Double? = null,
        var avg_rating: Double? = null,
        var video_viewed: Double? = null,
        var contact_count: Double? = null,
        var engagement_count: Double? = null,
        var recruit_count: Double? = null,
        @SerializedName("item_rank")
        var itemRank: Int? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("items")
        var items: ArrayList<Items> = ArrayList(),
        @SerializedName("item_title")
        var itemTitle: String? = null,
        var isExpanded: Boolean = false,
    ) {
        /**
         * Prints items recursively, so a deep tree produces a long string.
         */
        override fun toString(): String {
            return "Items(itemId=$itemId, itemType=$itemType, companyId=$companyId, lead_count=$lead_count, customer_count=$customer_count, door_knocks=$door_knocks, appointment_count=$appointment_count, referral_count=$referral_count, review_count=$review_count, avg_rating=$avg_rating, video_viewed=$video_viewed, engagement_count=$engagement_count, recruit_count=$recruit_count, itemRank=$itemRank, id=$id, items=$items, itemTitle=$itemTitle, isExpanded=$isExpanded)"
        }
    }
}
