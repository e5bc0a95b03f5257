/*
 * Models an appointment's status and its nested Category; with no @SerializedName here, Gson
 * matches JSON keys to property names.
 */
package com.soltanor.repcard.network.response.appointment.upcoming

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Jackson ignores unknown keys on read and omits null fields on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AppointmentStatus(
    val category: Category? = null,
    val id: Int? = null,
    val title: String? = null
)
