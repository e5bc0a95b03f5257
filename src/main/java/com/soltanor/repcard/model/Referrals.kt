/*
 * Holds referral counts per week, month and year; any count missing from the JSON stays null.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class Referrals(
    @SerializedName("weekly")
    var weekly: Int? =null,
    @SerializedName("monthly")
    var monthly: Int ?=null,
    @SerializedName("yearly")
    var yearly: Int? =null
)
