/*
 * Gson model of a product added to a competition; the productImage key fills productImageUrl, and
 * all fields are nullable.
 */
package com.soltanor.repcard.gamification.network.response

import com.google.gson.annotations.SerializedName

data class CreateCompetitionAddProductResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("productDescription")
    val productDescription: String?,
    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("productImage")
    val productImageUrl: String?
)
