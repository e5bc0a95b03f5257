package com.soltanor.repcard.gamification.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object GamificationUtility {

    /**
     * First letters of the first two words, upper-cased: "ann lee" gives "AL", "Ann" gives "A".
     * A null or blank name gives "".
     */
    fun getNameInitials(name: String?): String {
        val words = name?.trim()?.split(" ")?.filter { it.isNotEmpty() } ?: return ""
        return when {
            words.isEmpty() -> ""
            words.size == 1 -> words[0][0].uppercase()
            else -> "${words[0][0]}${words[1][0]}".uppercase()
        }
    }

    /**
     * Reads a local date in the form "yyyy-MM-dd, HH:mm:ss" into a DateObject with both the date
     * and the time set. Returns null when the text does not parse.
     */
    fun getDateObjectFromString(date: String): DateObject? {
        val parsed = try {
            SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        } ?: return null

        val calendar = Calendar.getInstance()
        calendar.time = parsed
        val hours24 = calendar.get(Calendar.HOUR_OF_DAY)
        // 13–23 become 1–11 PM, 12 stays 12 PM, and 0 becomes 12 AM, as the time picker stores them.
        val hours12 = if (hours24 > 12) hours24 - 12 else if (hours24 == 0) 12 else hours24

        return DateObject(
            day = calendar.get(Calendar.DAY_OF_MONTH),
            month = calendar.get(Calendar.MONTH) + 1,
            year = calendar.get(Calendar.YEAR),
            hoursIn12Format = hours12,
            hoursIn24Format = hours24,
            min = calendar.get(Calendar.MINUTE),
            format = if (hours24 < 12) "AM" else "PM",
            isTimeAvailable = true,
            isDateAvailable = true
        )
    }
}
