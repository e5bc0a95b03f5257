/*
 * Holds one customer reminder and formats its remindAt value for display. remindAt is expected as
 * an ISO UTC string with milliseconds and a trailing Z. Most getters first rewrite it to
 * yyyy-MM-dd HH:mm:ss and convert it with getUtcToLocal. getDateFormattedV1 is the exception: it
 * hands the raw string and the reminder's own timezone to DateUtils.
 */
package com.soltanor.repcard.network.response.customerReminder

import android.util.Log
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getReminderDate
import com.soltanor.repcard.util.getUtcToLocal
import java.io.Serializable

data class CustomerReminderData(
    val _id: String,
    val companyId: Int,
    var createdAt: String,
    val customerId: Int,
    val message: String,
    var remindAt: String,
    val status: Int,
    val timezone:String,
    val title: String,
    val userId: Int
): Serializable {
    fun getDateFormatted(): String {
        Log.e("getDateFormatted: ",remindAt.toString())
        // getReminderDate returns a triple. The date getter uses its first part, and the time
        // getter combines the second and third parts.
        val utcTime = getReminderDate(changeDateFromOneToAnother(remindAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss").getUtcToLocal())
        return utcTime.first!!
    }
    fun getTimeFormatted(): String {
        Log.e("getTimeFormatted: ",remindAt.toString())
        val utcTime = getReminderDate(changeDateFromOneToAnother(remindAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss").getUtcToLocal())
        // The second part is passed through getEndTime12HrFormat, and the third is uppercased and
        // appended after a space.
        val h12Time = getEndTime12HrFormat(utcTime.second!!)
       return h12Time+" "+utcTime.third!!.uppercase()
    }

    fun getDateFormattedV1(): String {
        return DateUtils.formatDateFromOnetoAnotherV1(remindAt, timezone, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","MMM dd, h:mm aa")
    }
    fun getDateFormattedOne(): String {
        Log.e("getDateFormatted: ",remindAt.toString())
        // Returns the converted local string itself, without splitting it into parts.
        return changeDateFromOneToAnother(remindAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss").getUtcToLocal()
    }
}
