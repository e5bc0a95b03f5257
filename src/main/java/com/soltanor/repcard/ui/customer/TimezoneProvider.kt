package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.RepCardTimeZone

/**
 * Holds the last time zone list the contact screen loaded, so it outlives the view model.
 */
object TimezoneProvider {
    var timezones: ArrayList<RepCardTimeZone>? = null
}
