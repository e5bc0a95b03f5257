package com.soltanor.repcard.network.response.appointment.upcoming

// this model was not @SerializedName
data class Category(
    val categoryColour: String? = null,
    val id: Int? = null,
    val title: String? = null
)
