package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An orderable ID badge product from GET product/list. quantity is picked on the order screen and
 * sent back with the order; discountCount is the number of units the discount covers.
 * isKycDocRequired is 1 when the order needs an ID proof image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Product : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("price")
    var price: Float = 0f

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("discountCount")
    var discountCount: Int = 0

    @SerializedName("isKycDocRequired")
    var isKycDocRequired: Int = 0
}
