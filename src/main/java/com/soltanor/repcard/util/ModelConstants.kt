package com.soltanor.repcard.util

/**
 * Flags and extra keys shared between the appointment screens and the screen they return to.
 */
object ModelConstants {
    /**
     * Set while an appointment is being booked from a call; cleared once it is saved.
     */
    @JvmStatic
    var isCallAppointment: Boolean = false

    const val productNameEdit = "productNameEdit"
}
