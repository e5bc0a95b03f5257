/*
 * Holds a count, a date and a reminder time, both as strings, tied to a resource id.
 */
package com.soltanor.repcard.network.response.appointment

data class ApptMetaNextFromDate(

    val count: Int,

    val date: String,

    val id: Int,

    val remindAt: String,

    val resourceId: Int
)
