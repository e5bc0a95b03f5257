/*
 * Wraps the list of time zone entries found in a response's data field.
 */
package com.soltanor.repcard.network.response.appointment.customcalendar

import com.google.gson.annotations.SerializedName

data class TimeZonesAPIResponse(
    @SerializedName("data")
    var data: ArrayList<SingleTimeZoneDataModel>?
    )
