/*
 * Wraps a list of Data, which is empty when none is supplied.
 */
package com.soltanor.repcard.model

data class AppointmentModel(
    val `data`: List<Data> = ArrayList()
)
