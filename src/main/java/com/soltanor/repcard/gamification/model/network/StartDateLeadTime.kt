package com.soltanor.repcard.gamification.model.network

import com.google.gson.annotations.SerializedName

/**
 * {"hours":0,"minutes":0,"seconds":0}
 */
data class StartDateLeadTime(
    @SerializedName("hours") val hours: Int = 0,
    @SerializedName("minutes") val minutes: Int = 0,
    @SerializedName("seconds") val seconds: Int = 0
)
