/*
 * Extension helpers that build appointment email and text bodies as HTML Spanned text, set fonts
 * from resource ids, convert a picked clock time into another time zone, and read per-user
 * calendar settings from PreferenceUtil. Each HTML builder picks the Html.fromHtml overload by API
 * level and passes the mode flag from Android N on.
 */
package com.soltanor.repcard.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.soltanor.repcard.R
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Ext {
    /**
     * The receiver is the sender name placed in the sign-off. An empty contactNumber drops the
     * mobile line, while passing null explicitly throws at the !! below.
     */
    fun String.appointmentHtmlContent(
        scheduledTime: String, contactNumber: String? = "",
        email: String?, userName: String?
    ): Spanned {
        val mobNo = if (contactNumber!!.isNotEmpty()) {
            "<br> Mobile number:${contactNumber}</br>"
        } else {
            ""
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                " <br> Hi $userName ,</br><br> I am looking forward to our appointment which is scheduled at " +
                        " $scheduledTime hrs. Feel free to reach out to me at</br>$mobNo<br>Email:${email}</br>" +
                        "<br>This is a system generated email. Please do not revert back to this email.</br>" +
                        "<br> Thank You </br><br> RepCard User ${this}</br>", Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                " <br> Hi $userName ,</br><br> I am looking forward to our appointment which is scheduled at " +
                        " $scheduledTime hrs. Feel free to reach out to me at</br>$mobNo<br>Email:${email}</br>" +
                        "<br>This is a system generated email. Please do not revert back to this email.</br><br> Thank You </br><br> RepCard User ${this} </br>"
            )
        }
    }

    /**
     * Joins the mail_sub string resource, the receiver and a fixed suffix, so receiver "u1" gives
     * "<mail_sub> u1 from RepCard".
     */
    fun String.appointmentMailSub(activity: Activity): String {
        return "${activity.resources.getString(R.string.mail_sub)} $this from RepCard"
    }

    /**
     * A shorter text body where the receiver is the greeted name. contactNumber follows the same
     * empty and null rules as appointmentHtmlContent.
     */
    fun String.appointmentTextContent(scheduledTime: String, contactNumber: String? = ""): Spanned {
        val mobNo = if (contactNumber!!.isNotEmpty()) {
            "<br> Mobile number:${contactNumber}</br>"
        } else {
            ""
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                " <br> Hi $this ,</br>" +
                        "<br> I am looking forward to our appointment which is scheduled at  $scheduledTime hrs. " +
                        "Feel free to reach out to me at</br>$mobNo",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                " <br> Hi $this ,</br><br> I am looking forward to our appointment which is scheduled at " +
                        " $scheduledTime hrs. Feel free to reach out to me at</br>$mobNo"
            )
        }
    }


    fun TextView.setTypeFaceWithId(context: Context, fontId: Int) {
        // Resources.getFont exists from API 26, so earlier versions load the font through
        // ResourcesCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = context.resources.getFont(fontId)
            this.typeface = typeface
        } else {
            val typeface = ResourcesCompat.getFont(context, fontId)
            this.typeface = typeface
        }
    }

    /**
     * Parses a 12-hour "hh:mm aa" string in the default zone and returns the hour and minute of
     * that same instant in timeZoneID.
     */
    fun String.getSelectedTime(timeZoneID: String): LocalTime {
        val inputFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        val date = inputFormat.parse(this) ?: Date()
        val calendar = Calendar.getInstance()
        calendar.time = date

        // change timezone
        calendar.timeZone = TimeZone.getTimeZone(timeZoneID)
        val time = calendar.time

        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val localTime = LocalTime.of(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
        Log.e("getSelectedTime:108 ", "${timeFormat.format(time)}  $this")
        Log.e("getSelectedTime:109 ", localTime.toString())
        return localTime
    }

    /**
     * Both overloads look up the key formed by appending key to userName, so "u1" and "_sync" give
     * "u1_sync". A null userName becomes the text "null" in front of key.
     */
    fun String.getCalendarCredential(key: String, userName: String?): String {
        return PreferenceUtil.getString(userName + key)
    }

    fun Boolean.getCalendarCredential(key: String, userName: String?): Boolean {
        return PreferenceUtil.getBoolean(userName + key)
    }

}
