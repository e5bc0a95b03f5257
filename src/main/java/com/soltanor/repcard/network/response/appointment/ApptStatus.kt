/*
 * Wraps a list of ApptStatusData categories under a single data property.
 */
package com.soltanor.repcard.network.response.appointment

data class ApptStatus(

    val `data`: List<ApptStatusData>
)
