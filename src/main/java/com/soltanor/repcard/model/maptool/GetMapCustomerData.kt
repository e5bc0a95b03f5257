package com.soltanor.repcard.model.maptool

import com.google.gson.annotations.SerializedName

/**
 * Paged customer list of the map, in the shape of GetCustomerSearchData.
 */
data class GetMapCustomerData(
    @SerializedName("data") var data: ArrayList<CustomerData> = ArrayList(),
    @SerializedName("totalCount") var totalCount: Int? = null,
    @SerializedName("currentPage") var currentPage: Int? = null,
    @SerializedName("totalPages") var totalPages: Int? = null
) {
    data class CustomerData(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null,
        @SerializedName("typeDisplayName") var typeDisplayName: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("latitude") var latitude: String? = null,
        @SerializedName("longitude") var longitude: String? = null,
        @SerializedName("houseId") var houseId: String? = null
    )
}

/**
 * A null name part appears as the text "null", as in Customer.getFullName.
 */
fun GetMapCustomerData.CustomerData.getFullName() = "$firstName $lastName"
