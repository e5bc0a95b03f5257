/*
 * Turns a Customer's creation and update timestamps into a bold HTML label, and declares MapData,
 * a Parcelable pairing of a Data list with a cluster level. The label uses the update time only
 * when it is strictly later than the creation time. Any parse or null failure gives the Created
 * label followed by the text null.
 */
package com.soltanor.repcard.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.maptool.Customer
import com.soltanor.repcard.util.getUtcToLocal

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.parcelize.Parcelize

// Formats the later of the created and updated timestamps as an HTML label
fun Customer.getCreatedTime(showTime: Boolean = false): String {
    var created: String? = null
    var updated: String? = null

    if (this.createdAt != null)
        // Both times pass through getUtcToLocal and are parsed again below with this same pattern,
        // so its output must match the pattern or parsing fails.
        created = this.createdAt?.getUtcToLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    if (this.updatedAt != null)
        updated = this.updatedAt?.getUtcToLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    val sdf2 = if (showTime) SimpleDateFormat(
        "MM/dd/yy",
        Locale.US
    ) else SimpleDateFormat("MMM dd, yyyy", Locale.US)
    // Adds minutes and the AM/PM marker after the 12-hour hour: a local 14:05 gives hour 2 and "05
    // PM", so the text ends " 2:05 PM".
    val sdf3 = SimpleDateFormat("mm aa", Locale.US)
    val calendar = Calendar.getInstance()
    var writeTime: String? = null

    try {
        val d2 = (updated ?: created)?.let { sdf.parse(it) }
        // A null created time makes this parse throw, which the NullPointerException handler
        // catches.
        val d1 = sdf.parse(created)

        // Equal times, or no update time, take the Created branch.
        if (d1.before(d2)) {
            val date = sdf.parse(updated ?: created)
            calendar.time = date ?: Date()
            val hour = calendar.get(Calendar.HOUR)
            val amPm = sdf3.format(calendar.time)
            // Calendar.HOUR is 0 at noon and midnight, so an hour of 0 becomes 12.
            val h = if (hour == 0) 12 else hour
            writeTime = sdf2.format(date ?: Date()) + " " + h + ":" + amPm
            return "<b>Updated:</b>$writeTime"
        } else {
            val date1 = sdf.parse(created)
            calendar.time = date1 ?: Date()
            val hour = calendar.get(Calendar.HOUR)
            val amPm = sdf3.format(calendar.time)
            val h = if (hour == 0) 12 else hour

            writeTime = sdf2.format(date1 ?: Date()) + " " + h + ":" + amPm
            return "<b>Created:</b>$writeTime"
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
    // Reached only after an exception, when writeTime is still null.
    return "<b>Created:</b>$writeTime"
}

@Parcelize
data class MapData(
    @SerializedName("data")
    var data: ArrayList<Data>?,
    @SerializedName("cluster_level")
    var cluster_level: String?
) : Parcelable
