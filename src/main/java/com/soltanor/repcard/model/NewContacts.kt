/*
 * Holds lead, customer and recruit counts for daily, weekly and monthly periods, read from JSON
 * keys by Gson. Each period starts as an empty instance whose counts stay null until the JSON
 * supplies them.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class NewContacts(
    @SerializedName("daily")
    var daily: Daily? = Daily(),
    @SerializedName("weekly")
    var weekly: Weekly? = Weekly(),
    @SerializedName("monthly")
    var monthly: Monthly? = Monthly()
) {
    /**
     * Daily, Weekly and Monthly have identical fields but are separate types, so each period
     * property accepts only its own class.
     */
    data class Daily(
        @SerializedName("lead")
        var lead: Int? = null,
        @SerializedName("customer")
        var customer: Int? = null,
        @SerializedName("recruit")
        var recruit: Int? = null
    )

    data class Weekly(
        @SerializedName("lead")
        var lead: Int? = null,
        @SerializedName("customer")
        var customer: Int? = null,
        @SerializedName("recruit")
        var recruit: Int? = null
    )

    data class Monthly(
        @SerializedName("lead")
        var lead: Int? = null,
        @SerializedName("customer")
        var customer: Int? = null,
        @SerializedName("recruit")
        var recruit: Int? = null
    )

}
