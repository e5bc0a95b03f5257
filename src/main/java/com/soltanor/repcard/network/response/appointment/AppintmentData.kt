/*
 * Holds one date's appointments; each getter reparses date, expected in the pattern "EEEE, MMM dd
 * yyyy", into a different display form on every access.
 */
package com.soltanor.repcard.network.response.appointment

import android.util.Log
import com.soltanor.repcard.util.changeDateFromOneToAnother
import java.util.ArrayList

data class AppintmentData(
    var appointments: ArrayList<Appointment> = ArrayList(),
    var date: String
) {
    val day get() = date.changeDateFromOneToAnother(
        "EEEE, MMM dd yyyy",
        "dd"
    )

    val weekOfDay get() = date.run {
        // Logs the raw date string at error level each time this property is read.
        Log.e("getWeekOfDay: ",this )
        changeDateFromOneToAnother("EEEE, MMM dd yyyy", "EEE")
    }

    val customDate
        get() = date
            .changeDateFromOneToAnother("EEEE, MMM dd yyyy", "EEE, MMM dd, yyyy")
}
