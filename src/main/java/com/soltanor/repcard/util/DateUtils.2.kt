package com.soltanor.repcard.util

import android.util.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This parses "EEEE, MMM dd yyyy HH:mm aa" in the device locale and zone, reformats it as
 * "yyyy-MM-dd HH:mm:ss" and converts it to UTC. The last fallback hands the raw input to
 * changeLocalToUtc, so any other shape ends in an exception there.
 */
fun changeDateFormat(inputDate: String) : String{
    return try {
        Log.e("changeDateFormat: ", inputDate)
        val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy HH:mm aa")
        val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = inFormat.parse(inputDate) ?: Date()
        Calendar.getInstance().apply {
            time = date
        }
        val goal = outFormat.format(date)
        goal.changeLocalToUtc()
    } catch (e: Exception){
        try{
            // "sept" must be tested before "sep", because "Sept" also contains "sep"; swapping
            // "sep" for "sept" on it would give "Septt". Each branch retries with the other
            // spelling of the September abbreviation.
            if(inputDate.contains("sept", true)){
                Log.e("changeDateFormat: ", inputDate)
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy HH:mm aa")
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = inFormat.parse(inputDate.replace("sept", "sep", true)) ?: Date()
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val goal = outFormat.format(date)
                goal.changeLocalToUtc()
            }
            else if(inputDate.contains("sep", true)){
                Log.e("changeDateFormat: ", inputDate)
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy HH:mm aa")
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = inFormat.parse(inputDate.replace("sep", "sept", true)) ?: Date()
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val goal = outFormat.format(date)
                goal.changeLocalToUtc()
            }
            else{
                inputDate.format().changeLocalToUtc()
            }
        }
        catch (e:Exception){
            inputDate.format().changeLocalToUtc()
        }
    }
}
/**
 * Both formatters use the given zone, so the wall time passes through unchanged until
 * changeLocalToUtcWithTimeZone moves it to UTC. An unknown zone ID falls back to GMT, as
 * TimeZone.getTimeZone does.
 */
fun changeDateFormatWithTimeZone(inputDate: String,timeZoneUtcKey: String) : String{
    return try {
        val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy HH:mm aa").apply {
            timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
        }

        val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
        }
        val date: Date = inFormat.parse(inputDate) ?: inFormat.parse(Date().toString())
        Calendar.getInstance().apply {
            time = date
        }
        val goal = outFormat.format(date)
        goal.changeLocalToUtcWithTimeZone(timeZoneUtcKey)
    } catch (e: Exception){
        try{
            // "sept" is tested before "sep" because "Sept" also contains "sep"; the order keeps
            // the swap from producing "Septt".
            if(inputDate.contains("sept", true)){
                Log.e("changeDateFormat: ", inputDate)
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy HH:mm aa").apply {
                    timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
                }
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
                    timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
                }
                val date: Date = inFormat.parse(inputDate.replace("sept", "sep", true)) ?: inFormat.parse(Date().toString())
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val goal = outFormat.format(date)
                goal.changeLocalToUtcWithTimeZone(timeZoneUtcKey)
            }
            else if(inputDate.contains("sep", true)){
                Log.e("changeDateFormat: ", inputDate)
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy HH:mm aa").apply {
                    timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
                }
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
                    timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
                }
                val date: Date = inFormat.parse(inputDate.replace("sep", "sept", true)) ?: inFormat.parse(Date().toString())
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val goal = outFormat.format(date)
                goal.changeLocalToUtcWithTimeZone(timeZoneUtcKey)
            }
            else{
                inputDate.format().changeLocalToUtcWithTimeZone(timeZoneUtcKey)
            }
        }
        catch (e:Exception){
            inputDate.format().changeLocalToUtcWithTimeZone(timeZoneUtcKey)
        }
    }
}

/**
 * The hour here is read as "hh" (12-hour), so the marker decides the half of the day: "03:15 PM"
 * becomes 15:15 before the UTC shift.
 */
fun changeDateFormatOne(inputDate: String) : String{
    return try {
        val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy hh:mm aa")
        val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = inFormat.parse(inputDate)
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val goal = outFormat.format(date)
        goal.changeLocalToUtc()
    } catch (e: Exception){
        try{
            // "sept" is checked before "sep" because "Sept" contains "sep". Each branch retries
            // the parse with the other abbreviation.
            if(inputDate.contains("sept", true)){
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy hh:mm aa")
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = inFormat.parse(inputDate.replace("sept", "sep", true))
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val goal = outFormat.format(date)
                goal.changeLocalToUtc()
            }
            else if(inputDate.contains("sep", true)){
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy hh:mm aa")
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = inFormat.parse(inputDate.replace("sep", "sept", true))
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val goal = outFormat.format(date)
                goal.changeLocalToUtc()
            }
            else{
                inputDate.format().changeLocalToUtc()
            }
        }
        catch (e: Exception){
            inputDate.format().changeLocalToUtc()
        }

    }
}

fun String.changeDateFromOneToAnother(
    givenformat: String,
    requiredFormat: String
): String {
    return try {
        if (this.isEmpty())
            return ""

        // No locale is given, so month and day names must match the device language. Empty input
        // returns "".
        val dateFromFormat = SimpleDateFormat(givenformat)
        val dateToFormat = SimpleDateFormat(requiredFormat)

        // "Sept" is first reduced to "Sep" (ignoring case) and tried; if that fails, the "Sept"
        // spelling is tried.
        var dateFrom: String = this.replace("Sept", "Sep", true)

        try {
            val date = dateFromFormat.parse(dateFrom)
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            dateToFormat.format(date).toString()
        } catch (e: Exception) {
            if (dateFrom.isNotEmpty()) {
                val dateFromFormat = SimpleDateFormat(givenformat)
                val dateToFormat = SimpleDateFormat(requiredFormat)

                dateFrom = dateFrom.replace("Sep", "Sept", true)

                val date: Date = dateFromFormat.parse(dateFrom)!!
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                dateToFormat.format(date).toString()
            } else
                ""
        }

    } catch (e: Exception) {
        var dateFrom: String = this
        if (dateFrom.isNotEmpty()) {
            val dateFromFormat = SimpleDateFormat(givenformat)
            val dateToFormat = SimpleDateFormat(requiredFormat)

            dateFrom = dateFrom.replace("Sep", "Sept", true)

            // If every attempt fails, the exception reaches the caller.
            val date: Date = dateFromFormat.parse(dateFrom)!!
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            dateToFormat.format(date).toString()
        } else
            ""
    }
}

@Throws(ParseException::class)
fun String.changeDateFromOneToAnotherWithoutTime(
        givenformat: String,
        requiredFormat: String
): String {
    return try {
        if (this.isEmpty())
            return ""

        // Empty input returns "". Month names must match the device locale, and "Sep" and "Sept"
        // are both tried as in changeDateFromOneToAnother.
        val dateFromFormat = SimpleDateFormat(givenformat)
        val dateToFormat = SimpleDateFormat(requiredFormat)

        var dateFrom: String = this.replace("Sept", "Sep", true)

        try {
            val date = dateFromFormat.parse(dateFrom)
            dateToFormat.format(date).toString()
        } catch (e: Exception) {
            if (dateFrom.isNotEmpty()) {
                val dateFromFormat = SimpleDateFormat(givenformat)
                val dateToFormat = SimpleDateFormat(requiredFormat)

                dateFrom = dateFrom.replace("Sep", "Sept", true)

                val date: Date = dateFromFormat.parse(dateFrom)!!
                dateToFormat.format(date).toString()
            } else
                ""
        }

    } catch (e: Exception) {
        var dateFrom: String = this
        if (dateFrom.isNotEmpty()) {
            val dateFromFormat = SimpleDateFormat(givenformat)
            val dateToFormat = SimpleDateFormat(requiredFormat)

            dateFrom = dateFrom.replace("Sep", "Sept", true)

            val date: Date = dateFromFormat.parse(dateFrom)!!
            dateToFormat.format(date).toString()
        } else
            ""
    }
}
/**
 * The source is read as UTC and printed in the target zone, so "14:00" becomes "09:00" in a
 * UTC-05:00 zone. Input that will not parse comes back unchanged, and empty input gives "".
 */
fun changeDateFormatWithTimeZoneV1(dateTime : String, timezone : String, sourceFormat : String, targetFormat : String): String {
    return if (dateTime.isNotEmpty()) {
        val utcFormatLocal = SimpleDateFormat(sourceFormat, Locale.getDefault())
        utcFormatLocal.timeZone = TimeZone.getTimeZone("UTC")

        val parsedDate: Date = try {
            utcFormatLocal.parse(dateTime) ?: return dateTime
        } catch (e: Exception) {
            e.printStackTrace()
            return dateTime
        }

        val outputFormat = SimpleDateFormat(targetFormat, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(timezone)
        }

        outputFormat.format(parsedDate).toString()
    } else {
        ""
    }
}
fun convertToUTC(result: String, targetFormat: String, timeZone: String): String {

    val sdf = SimpleDateFormat(targetFormat, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone(timeZone)
    return try {
        // The same formatter is switched from the source zone to UTC before formatting, so the
        // output keeps targetFormat. "10:30" at UTC+05:30 gives "05:00". Failure gives "".
        sdf.parse(result)?.run {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.format(this)
        } ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
fun String.changeDateFromOneToAnotherUTC(
        givenformat: String,
        requiredFormat: String
): String {
    return try {
        if (this.isEmpty())
            return ""

        // The input is read as UTC and printed in the device's default zone.
        val dateFromFormat = SimpleDateFormat(givenformat).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val dateToFormat = SimpleDateFormat(requiredFormat).apply {
            timeZone = TimeZone.getDefault()
        }

        var dateFrom: String = this.replace("Sept", "Sep", true)

        try {
            val date = dateFromFormat.parse(dateFrom)
            dateToFormat.format(date).toString()
        } catch (e: Exception) {
            if (dateFrom.isNotEmpty()) {
                val dateFromFormat = SimpleDateFormat(givenformat).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val dateToFormat = SimpleDateFormat(requiredFormat).apply {
                    timeZone = TimeZone.getDefault()
                }

                dateFrom = dateFrom.replace("Sep", "Sept", true)

                val date: Date = dateFromFormat.parse(dateFrom)
                dateToFormat.format(date).toString()
            } else
                ""
        }

    } catch (e: Exception) {
        var dateFrom: String = this
        if (dateFrom.isNotEmpty()) {
            val dateFromFormat = SimpleDateFormat(givenformat).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val dateToFormat = SimpleDateFormat(requiredFormat).apply {
                timeZone = TimeZone.getDefault()
            }

            dateFrom = dateFrom.replace("Sep", "Sept", true)

            val date: Date = dateFromFormat.parse(dateFrom)
            dateToFormat.format(date).toString()
        } else
            ""
    }
}

fun String.changeDateFromAnotherWithTime(
        givenFormat: String,
        requiredFormat: String,
        timeFormat: String,
): String? {
    // The string is first moved from UTC to device-local time in givenFormat, so the date and hour
    // are local ones.
    val timeLocal = this.getUtcToLocal(givenFormat)
    val sdf = SimpleDateFormat(givenFormat, Locale.US)
    val dateformat = SimpleDateFormat(requiredFormat, Locale.US)
    val timeFormatStr = SimpleDateFormat(timeFormat, Locale.US)
    val calendar = Calendar.getInstance()
    var time: String? = null
    try {
        val date = sdf.parse(timeLocal)
        calendar.time = date ?: Date()
        // Calendar.HOUR runs 0 to 11, so both noon and midnight read as 0. A PM time with hour 0
        // is noon and becomes 12: 12:30 PM gives "12", while 00:30 AM stays "0".
        var hourOfDay = calendar.get(Calendar.HOUR)
        var amPmFormat = timeFormatStr.format(calendar.time)
        if (amPmFormat.contains("PM", true) && hourOfDay == 0) hourOfDay += 12
        // The result is date text, a space, the hour without padding, a colon, then the timeFormat
        // text in lower case.
        time = dateformat.format(calendar.time) + " " + hourOfDay.toString() + ":" + amPmFormat.lowercase(Locale.ROOT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return time
}

fun String.getNexDate(nextDate: Int): String {
    // The input must match "EEEE, MMM dd yyyy" in the device locale, or parse throws before
    // anything else runs.
    val curFormater = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.getDefault())
    val curCalender = Calendar.getInstance().apply {
        time = (curFormater.parse(this@getNexDate) ?: Date())
    }
    var date : LocalDate = LocalDate.now()
    var newDate: String = this

    // A negative nextDate moves backwards, and Calendar.add carries into the month and year, so
    // the last day of a month plus 1 gives the 1st of the next.
    curCalender.add(Calendar.DATE, nextDate);

    if (this.isNotEmpty()) {
        try {
            // Calendar.MONTH counts from 0 and LocalDate from 1, hence the +1.
            date = LocalDate.of(curCalender.get(Calendar.YEAR), curCalender.get(Calendar.MONTH) + 1, curCalender.get(Calendar.DAY_OF_MONTH));
            Log.e("getNexDate:777 ", "${date}  ${nextDate}")
        } catch (e: Exception) {
            if (newDate.contains("sept", true)) {
                newDate = newDate.replace("sept", "sep", true)
            } else if (newDate.contains("sep", true)) {
                newDate = newDate.replace("sep", "sept", true)
            }

            if (newDate.isNotEmpty()) {
                date = LocalDate.of(curCalender.get(Calendar.YEAR), curCalender.get(Calendar.MONTH) + 1, curCalender.get(Calendar.DAY_OF_MONTH));
                Log.e("getNexDate:792 ", "${date}  ${nextDate})")
            }
        }
    }
    // The result is reformatted from ISO "yyyy-MM-dd" back into "EEEE, MMM dd yyyy".
    return date.toString().changeDateFromOneToAnother("yyyy-MM-dd", "EEEE, MMM dd yyyy")
}

/**
 * This formats the current device time in the device locale and zone.
 */
fun now(dateFormat: String): String {
    return SimpleDateFormat(dateFormat, Locale.getDefault())
        .format(
            Date()
        )
}

@Throws(ParseException::class)
fun String.changeDateFromOneToAnotherWithSuffix(
        givenformat: String,
        requiredFormat: String
): String {
    return if (this.isNotEmpty()) {
        val dateFromFormat = SimpleDateFormat(givenformat)
        val dateToFormat = SimpleDateFormat(requiredFormat)
        val date: Date = dateFromFormat.parse(this)!!
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        "${calendar[Calendar.DAY_OF_WEEK]},${calendar[Calendar.MONTH]} ${
            calendar[Calendar.DAY_OF_MONTH]
        } ${calendar[Calendar.DAY_OF_WEEK]}"
    } else
        ""
}

/**
 * The string is read in the device's default zone and printed in UTC, so 12:00 at UTC+02:00
 * becomes 10:00.
 */
fun String.changeLocalToUtc(): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.time = formatter.parse(this) ?: Date()
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(calendar.time).toString()
}
/**
 * The string is read as wall time in timeZone and printed in UTC: "10:30" at UTC+05:30 gives
 * "05:00".
 */
fun String.changeLocalToUtcWithTimeZone(timeZone: String): String {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
            this.timeZone = TimeZone.getTimeZone(timeZone)
        }
        val calendar = formatter.parse(this) ?: formatter.parse(Date().toString())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }
        sdf.format(calendar).toString()
    } catch (e: ParseException) {
        // A ParseException yields the current moment in UTC; other exceptions still reach the
        // caller.
        val calendar = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }
        return formatter.format(calendar).toString() ?: ""
    }
}

@Throws(ParseException::class)
fun String.getDateSuffix(): String {
    // The full month name "MMMM" is expected. The result is the day with its suffix, such as
    // "21st".
    val sdf = SimpleDateFormat("EEEE, MMMM dd yyyy")
    val sdf2 = SimpleDateFormat("dd")
    val date: Date = sdf.parse(this)
    val calendar: Calendar = Calendar.getInstance().apply {
        time = date
    }
    val goal: String = sdf2.format(date)
    return getDayNumberSuffix(goal.toInt())
}

/**
 * Days 11 to 13 take "th" although they end in 1 to 3. So 11 gives "11th", 21 gives "21st" and 22
 * gives "22nd".
 */
fun getDayNumberSuffix(day: Int): String {
    return if (day in 11..13) {
        day.toString() + "th"
    } else {
        when (day % 10) {
            1 -> {
                day.toString() + "st"
            }

            2 -> {
                day.toString() + "nd"
            }

            3 -> {
                day.toString() + "rd"
            }

            else -> {
                day.toString() + "th"
            }
        }
    }
}

/**
 * Empty input returns null; otherwise the end time is returned as 24-hour "HH:mm".
 */
fun String.getEndTime(duration: Int): String? {
    if (this.isNotEmpty()) {
        //parsing start time in format HH:mm
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = formatter.parse(this) ?: Date()
        //adding duration in minutes
        calendar.add(Calendar.MINUTE, duration)

        Log.e("getEndTime: ", calendar.get(Calendar.HOUR).toString())
        return if (calendar.get(Calendar.HOUR) == 0) {
            LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                .toString()
        } else {
            LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                .toString()
        }
    }
    return null
}

@Throws(ParseException::class)
fun String.getEndTimeWithTimezone(duration: Int,timezoneId : String): String? {
    if (this.isNotEmpty()) {
        //parsing start time in format HH:mm
        val formatter = SimpleDateFormat("HH:mm").apply {
            this@apply.timeZone = TimeZone.getTimeZone(timezoneId)
        }
        val calendar = Calendar.getInstance()
        calendar.time = formatter.parse(this) ?: formatter.parse(Date().toString())

        //adding duration in minutes
        calendar.add(Calendar.MINUTE, duration)

        Log.e("getEndTime: ", calendar.get(Calendar.HOUR).toString())
        return if (calendar.get(Calendar.HOUR) == 0) {
            LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                .toString()
        } else {
            LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                .toString()
        }
    }
    return null
}

fun String.convertEndTime(
    amPmFormat: String
): String? {
    Log.e("convertEndTime: ", this)
    if (this.isNotEmpty()) {
        //parsing start time in format HH:mm
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = formatter.parse(this) ?: Date()

        return when {
            // Calendar.HOUR is 0 at 00:xx and 12:xx, so those come back unchanged whatever
            // amPmFormat says.
            calendar.get(Calendar.HOUR) == 0 -> {
                LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                    .toString()
            }

            // A "pm" marker adds 12 to hours below 12: "03:15" with "PM" gives "15:15".
            amPmFormat.contains("pm", true) -> {
                LocalTime.of(
                    if (calendar.get(Calendar.HOUR_OF_DAY) < 12) calendar.get(
                        Calendar.HOUR_OF_DAY
                    ) + 12 else calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
                ).toString()
            }

            else -> {
                LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                    .toString()
            }
        }
    }
    return null
}
@Throws(ParseException::class)
fun String.convertEndTimeWithTimezone(
    amPmFormat: String,timezoneId : String
): String? {
    if (this.isNotEmpty()) {
        //parsing start time in format HH:mm
        val formatter = SimpleDateFormat("HH:mm").apply {
            this@apply.timeZone = TimeZone.getTimeZone(timezoneId)
        }
        val calendar = Calendar.getInstance()
        calendar.time = formatter.parse(this) ?: formatter.parse(Date().toString())

        return when {
            calendar.get(Calendar.HOUR) == 0 -> {
                LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                    .toString()
            }

            // A "pm" marker adds 12 to hours below 12, so "03:15" with "PM" gives "15:15".
            amPmFormat.contains("pm", true) -> {
                LocalTime.of(
                    if (calendar.get(Calendar.HOUR_OF_DAY) < 12) calendar.get(
                        Calendar.HOUR_OF_DAY
                    ) + 12 else calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
                ).toString()
            }

            else -> {
                LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                    .toString()
            }
        }
    }
    return null
}


fun String.getEndTimeFormat(): String {
    //parsing start time in format HH:mm
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.time = formatter.parse(this) ?: Date()

    // Calendar.HOUR is 0 for both 00:xx and 12:xx, so those keep their 24-hour text. "15:05"
    // becomes "03:05 PM", "12:15" becomes "12:15 PM" and "00:15" becomes "00:15 AM".
    var strTime = if (calendar.get(Calendar.HOUR) == 0) {
        LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            .toString()
    } else {
        LocalTime.of(calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE))
            .toString()
    }
    val hour = LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    Log.e("getEndTimeFormat", hour.hour.toString() + " " + this)
    // The marker comes from the 24-hour value, so 12:00 and later is PM.
    strTime = if (hour.hour > 11) "$strTime PM" else "$strTime AM"
    return strTime
}
fun String.getEndTimeFormatWithTimeZone(timeZone : String): String {
    //parsing start time in format HH:mm
    val formatter = SimpleDateFormat("HH:mm").apply {
        this@apply.timeZone = TimeZone.getTimeZone(timeZone)
    }
    val calendar = Calendar.getInstance()
    calendar.time = formatter.parse(this) ?: formatter.parse(Date().toString())

    var strTime = if (calendar.get(Calendar.HOUR) == 0) {
        LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            .toString()
    } else {
        LocalTime.of(calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE))
            .toString()
    }
    val hour = LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    Log.e("getEndTimeFormat", hour.hour.toString() + " " + this)
    strTime = if (hour.hour > 11) "$strTime PM" else "$strTime AM"
    return strTime
}

@Throws(ParseException::class)
fun String.getEndTimeFormat(amPmFormat: String): String {
    //parsing start time in format HH:mm
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.time = formatter.parse(this) ?: Date()

    val hour = LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    var strTime = hour.toString()

    // The time stays in 24-hour form. PM is forced only when the hour is past 11 and the marker
    // says am; otherwise the given marker is appended in upper case. So "14:00" with "am" gives
    // "14:00 PM", and "09:00" with "pm" gives "09:00 PM".
    strTime = if (hour.hour > 11 && amPmFormat.contains("am", true)) "$strTime PM" else "$strTime ${amPmFormat.uppercase()}"
    return strTime
}

/**
 * This gives the hour in 12-hour form without a marker: "15:05" gives "03:05", while "12:10" and
 * "00:10" stay as they are.
 */
fun String.getEndTime12HrFormat(): String {
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.time = formatter.parse(this) ?: Date()
    return if (calendar.get(Calendar.HOUR) == 0) {
        LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            .toString()
    } else {
        LocalTime.of(calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE))
            .toString()
    }
}

/**
 * The string is read as UTC. localFormat has no zone set, so it prints in the device zone: "10:00"
 * UTC shows as "13:00" on a UTC+03:00 device. Unparseable input gives the current time.
 */
fun String.getUtcToLocal(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    var date = Date()
     var utcFormat = SimpleDateFormat(pattern)
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    try {
        date = utcFormat.parse(this) ?: Date()
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    val localFormat = SimpleDateFormat(pattern)
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    return  localFormat.format(date)
}

/**
 * This returns "AM" from 00:00 to 11:59 and "PM" from 12:00.
 */
fun String.getTimeFormat(): String {
    //parsing start time in format HH:mm
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.time = formatter.parse(this) ?: Date()

    val hour = LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    Log.e("getEndTimeFormat", hour.hour.toString() + " " + this)
    return if (hour.hour > 11) "PM" else "AM"
}

/**
 * This returns the next day as "yyyy-MM-dd", with month and year rolling over. Unparseable input
 * throws.
 */
fun String.getEndDate(): String {
    Log.e("getEndDate 904: ", this)
    val formatter = SimpleDateFormat("yyyy-MM-dd")
    val endDate = addDays(formatter.parse(this), 1)
    val calendar = Calendar.getInstance().apply {
        time = endDate
    }
    val test = formatter.format(endDate)
    return test
}

/**
 * Add days to a date
 * @param date - The start date
 * @param days - The number of days to add
 */
fun addDays(date: Date?, days: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = date
    // A negative days value moves backwards, and Calendar.add carries into the month and year.
    cal.add(Calendar.DATE, days)
    return cal.time
}

 /**
  * This returns ("MMM dd", "HH:mm", am/pm marker) in the device locale. The time stays 24-hour
  * even though a marker is included. Empty input gives three empty strings.
  */
 fun String.getNotesDate(): Triple<String, String, String> {
     if (this.isNotEmpty()) {
         val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
         val month = SimpleDateFormat("MMM dd")
         val timeFormat = SimpleDateFormat("HH:mm")
         val amPmFormat = SimpleDateFormat("aa")
         val calendar: Calendar = Calendar.getInstance().apply {
             time = formatter.parse(this@getNotesDate)
         }
         return Triple(month.format(calendar.time).toString(),timeFormat.format(calendar.time).toString(),amPmFormat.format(calendar.time).toString())
     }else {
         return Triple("","","")
     }
}
/**
 * This is the same as getNotesDate, but the first part carries the year as "MMM dd, yyyy".
 */
fun String.getNotesDateWithYear(): Triple<String, String, String> {
    if (this.isNotEmpty()) {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val month = SimpleDateFormat("MMM dd, yyyy")
        val timeFormat = SimpleDateFormat("HH:mm")
        val amPmFormat = SimpleDateFormat("aa")
        val calendar: Calendar = Calendar.getInstance().apply {
            time = formatter.parse(this@getNotesDateWithYear)
        }
        return Triple(month.format(calendar.time).toString(),timeFormat.format(calendar.time).toString(),amPmFormat.format(calendar.time).toString())
    }else {
        return Triple("","","")
    }
}

/**
 * This is the same as getNotesDate, but the first part leads with the short weekday as "EEE,MMM
 * dd".
 */
fun String.getReminderDate(): Triple<String, String, String> {
    if (this.isNotEmpty()) {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val month = SimpleDateFormat("EEE,MMM dd")
        val timeFormat = SimpleDateFormat("HH:mm")
        val amPmFormat = SimpleDateFormat("aa")
        val calendar: Calendar = Calendar.getInstance().apply {
            time = formatter.parse(this@getReminderDate)
        }
        return Triple(month.format(calendar.time).toString(),timeFormat.format(calendar.time).toString(),amPmFormat.format(calendar.time).toString())
    }else {
        return Triple("","","")
    }
}

@Throws(ParseException::class)
fun String.getFormatedDateNew(inputPattern : String): String{
    val d: Date = SimpleDateFormat(inputPattern, Locale.getDefault()).parse(this) ?: Date()
    val dayCalendar = Calendar.getInstance().apply {
        time = d
    }
    return this.replaceFirst(dayCalendar[Calendar.DAY_OF_MONTH].toString()," "+getDayWithSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
}

fun String.getFormatedDate(inputPattern : String): String {
    return try {
        val d: Date = SimpleDateFormat(inputPattern, Locale.US).parse(this)
        val dayCalendar = Calendar.getInstance().apply {
            time = d
        }
        // Days below 10 appear zero-padded in the text, so "05" is replaced by "5th". The first
        // match in the string is the one replaced.
        if( dayCalendar[Calendar.DAY_OF_MONTH] < 10){
            return this.replaceFirst("0${dayCalendar[Calendar.DAY_OF_MONTH]}",getDayNumberSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
        }else{
            return this.replaceFirst(dayCalendar[Calendar.DAY_OF_MONTH].toString(),getDayNumberSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
        }

    } catch (e: Exception) {
        // If the parse fails, it is retried with the other September spelling; any other failure
        // gives "".
        try {
            if (this.contains("sept", true)) {
                val d: Date = SimpleDateFormat(inputPattern, Locale.US).parse(this.replace("sept", "sep", true))
                val dayCalendar = Calendar.getInstance().apply {
                    time = d
                }
                if( dayCalendar[Calendar.DAY_OF_MONTH] < 10){
                    return this.replaceFirst("0${dayCalendar[Calendar.DAY_OF_MONTH]}",getDayNumberSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
                }else{
                    return this.replaceFirst(dayCalendar[Calendar.DAY_OF_MONTH].toString(),getDayNumberSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
                }
            } else if (this.contains("sep", true)) {
                val d: Date = SimpleDateFormat(inputPattern, Locale.US).parse(this.replace("sep", "sept", true))
                val dayCalendar = Calendar.getInstance().apply {
                    time = d
                }
                if( dayCalendar[Calendar.DAY_OF_MONTH] < 10){
                    return this.replaceFirst("0${dayCalendar[Calendar.DAY_OF_MONTH]}",getDayNumberSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
                }else{
                    return this.replaceFirst(dayCalendar[Calendar.DAY_OF_MONTH].toString(),getDayNumberSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}

/**
 * The week starts on Monday, shifted by startDateWeek days. Same month gives "MMM dd-dd, yyyy", a
 * different month in the same year gives "MMM dd-MMM dd, yyyy", and a different year gives "MMM
 * dd,yyyy-MMM dd, yyyy".
 */
fun getApptWeekHeader(startDateWeek: Int = 0): String {
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val localStartWeekDate = Calendar.getInstance()
    val localEndWeekDate = Calendar.getInstance()
    localStartWeekDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    localEndWeekDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    localStartWeekDate.add(Calendar.DATE, startDateWeek)
    var startDate = dateFormat.format(localStartWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "MMM dd")
    localEndWeekDate.add(Calendar.DATE, startDateWeek + 6)
    localEndWeekDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    var startWeekMonth = dateFormat.format(localStartWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "MMMM")
    var startWeekYear = dateFormat.format(localStartWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "yyyy")
    var endWeekMonth = dateFormat.format(localEndWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "MMMM")
    var endWeekYear = dateFormat.format(localEndWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "yyyy")
    return when {
        startWeekMonth.equals(endWeekMonth,true) -> "$startDate-${dateFormat.format(localEndWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "dd, yyyy")}"
        endWeekYear.equals(startWeekYear,true) -> "$startDate-${dateFormat.format(localEndWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "MMM dd, yyyy")}"
        else -> "$startDate,$startWeekYear-${dateFormat.format(localEndWeekDate.time).changeDateFromOneToAnother("yyyy-MM-dd", "MMM dd, yyyy")}"
    }
}

@Throws(ParseException::class)
fun String.updatedTimeWithTimeZone(timeZoneUtcKey: String) : String{
    // Today's date is prepended so the conversion uses the offset timeZoneUtcKey has today.
    val inputStr = "${LocalDate.now().toString()} $this"
    val originalDateString = inputStr.changeDateFromOneToAnother("yyyy-mm-dd hh:mm aa", "EEE MMM dd HH:mm:ss zzzz yyyy")
    val date = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy").parse(originalDateString)
    val formatter = DateFormat.getInstance()
    formatter.timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
    val clinicTime = formatter.format(date ?: Date())
    val formattedDate = clinicTime.changeDateFromOneToAnother("dd/mm/yyyy hh:mm aa","hh:mm aa")
    return if(formattedDate.contains("am",true)) formattedDate.replace("am","AM") else formattedDate.replace("pm","PM")
}


@Throws(ParseException::class)
fun String.updatedDateWithTimeZone(timeZoneUtcKey: String): LocalDate {
    // The device's current hour and minute are appended to the date. Formatting it in
    // timeZoneUtcKey can then move the day. At 23:30 on a UTC+00:00 device, a UTC+02:00 zone gives
    // the next day.
    var newDateStr = "$this ${LocalTime.of(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE))}"
    val originalDateString = newDateStr.changeDateFromOneToAnother("yyyy-MM-dd hh:mm", "EEE MMM dd HH:mm:ss zzzz yyyy")
    val date = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy").parse(originalDateString)
    // The last step only parses if MEDIUM style text in the device locale reads as "dd MMM yyyy".
    val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM)
    formatter.timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
    val clinicDate = formatter.format(date)
    return LocalDate.parse(clinicDate.changeDateFromOneToAnother("dd MMM yyyy","yyyy-MM-dd"))
}

 /**
  * Days 11 to 13 give "th". Days ending in 1, 2 or 3 give only the suffix, so 22 gives "nd".
  */
 fun getDayWithSuffix(day: Int): String {
    return if (day in 11..13) {
        "th"
    } else {
        when (day % 10) {
            1 -> {
                "st"
            }

            2 -> {
                "nd"
            }

            3 -> {
                "rd"
            }

            else -> {
                day.toString() + "th"
            }
        }
    }
}

/**
 * February is always 28 here because no year is given. Only exact capitalised English full or
 * three-letter names match, so "Sept" or "sep" gives null.
 */
fun getDaysInMonth(month: String) : Int?{
    return when(month){
        "January" -> 31
        "Jan" -> 31
        "February" -> 28
        "Feb" -> 28
        "March" -> 31
        "Mar" -> 31
        "April" -> 30
        "Apr" -> 30
        "May" -> 31
        "June" -> 30
        "Jun" -> 30
        "July" -> 31
        "Jul" -> 31
        "August" -> 31
        "Aug" -> 31
        "September" -> 30
        "Sep" -> 30
        "October" -> 31
        "Oct" -> 31
        "November" -> 30
        "Nov" -> 30
        "Dec" -> 31
        "December" -> 31
        else -> null
    }
}
