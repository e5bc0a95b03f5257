package com.soltanor.repcard.network.response.appointment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Data class representing an appointment status category with its statuses
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApptStatusData(

    val categoryColour: String,

    val id: Int,

    val statuses: List<AppointmentCategoryStatus>,

    val title: String,

    var isActive: Boolean = false
)
