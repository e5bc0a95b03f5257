/*
 * Holds a list of InCompleteAppointmnetData records under one data property.
 */
package com.soltanor.repcard.network.response.appointment.incompleteAppointment

data class InCompleteAppointmnet(
    val `data`: List<InCompleteAppointmnetData>
)
