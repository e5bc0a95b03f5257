/*
 * Pairs the all-appointment and my-appointment permission objects in one value.
 */
package com.soltanor.repcard.model.user

data class ApptPermissionArray(
    val allAppointment: AllAppointment,
    val myAppointment: MyAppointment
)
