/*
 * Holds one page of a customer search result for Gson to fill from JSON: the list of result items
 * plus the counters that place that page within the full result set.
 */
package com.soltanor.repcard.model.maptool

import com.google.gson.annotations.SerializedName

/**
 * The data list defaults to empty and the three page counters default to null, so a missing
 * counter reads as null rather than zero.
 */
data class GetCustomerSearchData (
    @SerializedName("data") var  data: ArrayList<GetCustomerSearchData.CustomerData> = ArrayList(),
    @SerializedName("totalCount") var  totalCount: Int? = null,
    @SerializedName("currentPage") var  currentPage: Int? = null,
    @SerializedName("totalPages") var  totalPages: Int? = null

){
    /**
     * Every field is a nullable string, coordinates and distance included, so callers must parse
     * item_lat, item_lng and item_distance before using them as numbers.
     */
    data class CustomerData (
        @SerializedName("item_type") var  item_type:String?=null,
        @SerializedName("item_id") var  item_id:String?=null,
        @SerializedName("item_title") var  item_title:String?=null,
        @SerializedName("item_image") var  item_image:String?=null,
        @SerializedName("item_color") var  item_color:String?=null,
        @SerializedName("item_lat") var  item_lat:String?=null,
        @SerializedName("item_lng") var  item_lng:String?=null,
        @SerializedName("item_sub_title") var  item_sub_title:String?=null,
        @SerializedName("item_distance") var  item_distance:String?=null,
        @SerializedName("item_house") var  item_house:String?=null,
        @SerializedName("item_user_id") var  item_user_id:String?=null

    )

}
