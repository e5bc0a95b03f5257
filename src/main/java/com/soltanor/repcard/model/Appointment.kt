/*
 * Immutable appointment record with seven non-nullable fields and no defaults.
 */
package com.soltanor.repcard.model

data class Appointment(
    val address: String,
    val customerId: Int,
    val date: String,
    val id: Int,
    val name: String,
    val scheduleTime: String,
    val type: String
)
