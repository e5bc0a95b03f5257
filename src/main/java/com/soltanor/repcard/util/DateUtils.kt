package com.soltanor.repcard.util

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    // Milliseconds
    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    private const val MONTH_MILLIS = 2630016000L
    private const val YEAR_MILLIS = 31557600000L

    const val DATE_TIME_SERVER = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME_SERVER_WITHOUT_SECOND = "yyyy-MM-dd HH:mm"
    const val DATE_TIME_SERVER_V2 = "yyyy-MM-dd, HH:mm:ss"
    const val DATE_TIME_SERVER_1 = "yyyy-MM-dd HH:mm a" //2021-09-25 12:41 PM
    const val DATE_PATTERN = "yyyy-MM-dd"
    const val DATE_PATTERN_NAME = "E, MMM dd" // Fri, Jan 03
    const val DATE_PATTERN_NAME_DAY_TIME = "E, MMM dd, h:mm aa" // Fri, Jan 03, 4:30 PM
    const val DATE_PATTERN_NAME_TIME = "MMM dd, h:mm aa" // Jan 03, 4:30 PM
    const val DATE_PATTERN_READABLE = "MM/dd/yy"
    const val CALENDAR_DATE_PATTERN = "EEEE, MMM dd yyyy" // Friday, Mar 13 2020
    const val CALENDAR_DATE_PATTERN_ONE = "EEEE, MMM dd yyyy" // Friday, Mar 13 2020
    const val CALENDAR_DATE_PATTERN2 = "EEE, MMM dd, yyyy" // Fri, Mar 13, 2020
    const val CALENDAR_DATE_PATTERN_WITH_FULL_MONTH_NAME = "EEEE, MMMM dd yyyy"
    const val CALENDAR_DATE_PATTERN_WITH_TIME = "EEEE, MMM dd yyyy hh:mm aa"
    const val APPOINTMENT_DATA_PATTERN = "dd/MM/yyyy hh:mm aa"
    const val CONTACT_DATE_PATTERN = "MM/dd/yy, h:mm aa"
    const val FULL_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val OUT_LOOK_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    const val WEEK_OF_DAY = "EEE"
    const val MONTH_OF_YEAR_PATTERN = "MM"
    const val TIME_MINITE_SECOND_PATTERN = "mm aa"
    const val TIME_PATTERN_REGULAR = "h:mm aa"
    const val TIME_PATTERN_REGULAR_SINGLE_TIME = "h:mm aa"
    const val TIME_PATTERN_REGULAR_CLOSER = "HH:mm"
    const val TIME_PATTERN_REGULAR_CLOSER_ONE = "hh:mm"
    const val TIME_PATTERN_REGULAR_NEW = "HH:mm aa"
    const val TIME_PATTERN_SERVER = "HH:mm:ss"
    const val DATE_TIME_SERVER_V3 = "dd/MM/yyyy, h:mm aa"
    const val DATE_TIME_SERVER_4 = "yyyy-MM-dd hh:mm a"
    const val DATE_PATTERN_MMM_DD_YYYY = "MMM dd, yyyy"
    const val DAY_PATTERN = "dd"
    const val MONTH_PATTERN = "MMMM"
    const val YEAR_PATTERN = "yyyy"
    const val HOUR_PATTERN = "HH"
    const val MINUTE_PATTERN = "mm"
    const val CALENDAR_DATE_PATTERN_DAY_COMMA_MONTH_YEAR = "EEE, MMM dd"
    fun getTime24Format(): String {
        val sdf = SimpleDateFormat("HH:mm")
        val currentTime: String = sdf.format(Date())
        Utils.showDebugLog(848, "checkLogDate", " time is $currentTime")

        return currentTime
    }

    fun getTime(): String {
        val sdf = SimpleDateFormat("hh:mm")
        val currentTime: String = sdf.format(Date())
        Utils.showDebugLog(848, "checkLogDate", " time is $currentTime")

        return currentTime
    }

    fun getAssetJsonData(context: Context): String? {
        val json: String?
        try {
            val inputStream: InputStream = context.assets.open("Sample.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, charset("UTF-8"))
            Log.e("getAssetJsonData: ", json)
        } catch (ex: IOException) {
            Log.e("getAssetJsonData528: ", ex.message.toString())
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Convert date string(current format) to milliseconds
     *
     * @param date: date string - ("2015-05-05")
     * @param givenformat: format of the date string - ("yyyy-MM-dd")
     * @return date time in milliseconds
     */

    fun formatDateFromOnetoEpoc(date: String?, givenformat: String): Long {
        var result = 0L
        if (date == null || date.isBlank() || TextUtils.isEmpty(givenformat) || date.contains("null")) {
            return result
        }
        try {
            val sdf = SimpleDateFormat(givenformat, Locale.getDefault())
            val timeZone = TimeZone.getTimeZone("UTC")
            sdf.timeZone = timeZone
            result = sdf.parse(date).time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Convert date string(current format) to milliseconds
     *
     * @param date: date string
     * @param givenformat: format of the date string
     * @return date time in milliseconds
     */

    fun getMillisecondsFromDateString(date: String?, givenformat: String): Long {
        var result = 0L
        if (date == null || date.isBlank() || TextUtils.isEmpty(givenformat) || date.contains("null")) {
            return result
        }
        try {
            val sdf = SimpleDateFormat(givenformat, Locale.getDefault())
            val dateTime = sdf.parse(date)
            if (dateTime != null) {
                result = dateTime.time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun epoch2DateString(date: Date?, formatString: String?): String {
        if (date == null)
            return ""

        val sdf = SimpleDateFormat(formatString)
        return sdf.format(date)
    }

    /**
     * Convert date string(current format) each format to new format
     *
     * @param date: date string - ("2015-05-05")
     * @param givenformat: format of the date string - ("yyyy-MM-dd")
     * @param resultformat: format of the new string - ("dd MMMM")
     * @return date in new string format - ("05 July")
     */
    fun formatDateFromLocalToUtc(date: String?, givenformat: String, resultformat: String): String {
        if (TextUtils.isEmpty(date)) return ""
        val fallbackText = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.ENGLISH)
            val userTimeZone = TimeZone.getDefault()
            form.timeZone = userTimeZone

            val outputFormat =
                SimpleDateFormat(resultformat, Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)
            dayFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dayOfMonth = dayFormat.format(form.parse(date)).toInt()
            val daySuffix = getDayNumberSuffix(dayOfMonth)
            val formatted = outputFormat.format(form.parse(date))

            formatted.replace("$$", daySuffix, false)
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    fun getLocalToUTCDate(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date

        cal.timeZone = TimeZone.getTimeZone("UTC")
        val time = cal.time

        // Format the time in UTC
        val toUtc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        toUtc.timeZone = TimeZone.getTimeZone("UTC")
        return toUtc.format(time).toString()
    }

    fun formatDateFromLocalToUtc(date: String?, selectedTimeZone: String?, givenformat: String, resultformat: String): String {
        if (TextUtils.isEmpty(date)) return ""
        val fallbackText = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.ENGLISH)
            form.timeZone = TimeZone.getTimeZone(selectedTimeZone)

            val outputFormat =
                SimpleDateFormat(resultformat, Locale.getDefault())
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
            dayFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate = form.parse(date!!)!!
            Utils.showErrorLog(848, "DateUtils", "Selected timezone: ${form.format(parsedDate)}")
            val dayOfMonth = dayFormat.format(parsedDate).toInt()
            val daySuffix = getDayNumberSuffix(dayOfMonth)
            val formatted = outputFormat.format(parsedDate)
            Utils.showErrorLog(848, "DateUtils", "UTC timezone: $formatted")
            formatted.replace("$$", daySuffix, false)
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    /**
     * Convert date string(current format) each format to new format
     *
     * @param date: date string - ("2015-05-05")
     * @param givenformat: format of the date string - ("yyyy-MM-dd")
     * @param resultformat: format of the new string - ("dd MMMM")
     * @return date in new string format - ("05 July")
     */
    fun formatDateFromOnetoAnother(date: String?, givenformat: String, resultformat: String): String {
        if (TextUtils.isEmpty(date)) return ""

        Utils.showErrorLog(848, "formatDateFromOnetoAnother", "$date $givenformat $resultformat")
        val fallbackText = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.getDefault())
            form.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat(resultformat, Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()

            val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
            dayFormat.timeZone = TimeZone.getDefault()
            val dayOfMonth = dayFormat.format(form.parse(date)).toInt()
            val daySuffix = getDayNumberSuffix(dayOfMonth)

            var formatted = outputFormat.format(form.parse(date))
            Utils.showErrorLog(848, "formatDate: ", "$formatted")

            formatted = formatted.replace("$$", daySuffix, false)
            formatted
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    fun formatDateFromOnetoAnotherLocal(date: String?, givenformat: String, resultformat: String): String {
        if (TextUtils.isEmpty(date)) return ""

        Utils.showErrorLog(848, "formatDateFromOnetoAnother", "$date $givenformat $resultformat")
        val fallbackText = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.getDefault())

            val outputFormat = SimpleDateFormat(resultformat, Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()

            val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
            dayFormat.timeZone = TimeZone.getDefault()
            val dayOfMonth = dayFormat.format(form.parse(date)).toInt()
            val daySuffix = getDayNumberSuffix(dayOfMonth)

            var formatted = outputFormat.format(form.parse(date))
            Utils.showErrorLog(848, "formatDate: ", "$formatted")

            formatted = formatted.replace("$$", daySuffix, false)
            formatted
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    /**
     * Convert date string(current format) each format to new format
     *
     * @param date: date string - ("2015-05-05")
     * @param requiredTimeZoneId: required time zone for result, null if system timezone desired
     * @param givenformat: format of the date string - ("yyyy-MM-dd")
     * @param resultformat: format of the new string - ("dd MMMM")
     * @return date in new string format - ("05 July")
     */

    fun formatDateFromOnetoAnother(date: String?, requiredTimeZoneId: String?, givenformat: String, resultformat: String): String {
        if (TextUtils.isEmpty(date)) return ""
        val fallbackText = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.getDefault())
            form.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat(resultformat, Locale.getDefault())
            if (requiredTimeZoneId != null)
                outputFormat.timeZone = TimeZone.getTimeZone(requiredTimeZoneId)
            else
                outputFormat.timeZone = TimeZone.getDefault()

            val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
            dayFormat.timeZone = TimeZone.getDefault()
            val dayOfMonth = dayFormat.format(form.parse(date)).toInt()
            val daySuffix = getDayNumberSuffix(dayOfMonth)

            var formatted = outputFormat.format(form.parse(date))
            formatted = formatted.replace("$$", daySuffix, false)
            formatted
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    fun formatDateFromOnetoAnotherV1(date: String?,
                                     requiredTimeZoneId: String?,
                                     givenFormat: String,
                                     resultFormat: String): String {
        if (date.isNullOrEmpty()) return ""

        val sdf = SimpleDateFormat(givenFormat, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = sdf.parse(date) ?: return ""
        val localCalendar = Calendar.getInstance()
        localCalendar.timeZone = requiredTimeZoneId?.run { TimeZone.getTimeZone(this) } ?: TimeZone.getDefault()
        val utcCalendar = Calendar.getInstance()
        utcCalendar.time = parsedDate
        utcCalendar.timeZone = localCalendar.timeZone
        val defaultSdf = SimpleDateFormat(DATE_PATTERN_NAME_DAY_TIME, Locale.getDefault())
        defaultSdf.timeZone = requiredTimeZoneId?.run { TimeZone.getTimeZone(this) } ?: TimeZone.getDefault()
        val customSdf = SimpleDateFormat(resultFormat, Locale.getDefault())
        customSdf.timeZone = requiredTimeZoneId?.run { TimeZone.getTimeZone(this) } ?: TimeZone.getDefault()
        return when {
            utcCalendar.get(Calendar.YEAR) == localCalendar.get(Calendar.YEAR) &&
                    utcCalendar.get(Calendar.DAY_OF_YEAR) == localCalendar.get(Calendar.DAY_OF_YEAR) &&
                    utcCalendar.get(Calendar.DAY_OF_MONTH) == localCalendar.get(Calendar.DAY_OF_MONTH) -> {
                "Today, ${customSdf.format(parsedDate)}"
            }
            utcCalendar.get(Calendar.YEAR) == localCalendar.get(Calendar.YEAR) &&
                    utcCalendar.get(Calendar.DAY_OF_YEAR) == localCalendar.get(Calendar.DAY_OF_YEAR) - 1 -> {
                "Yesterday, ${customSdf.format(parsedDate)}"
            }
            else -> {
                defaultSdf.format(parsedDate)
            }
        }
    }


    fun formatDateFromOnetoAnotherV2(date: String?,
                                     requiredTimeZoneId: String?,
                                     givenFormat: String,
                                     resultFormat: String): String {
        if (date.isNullOrEmpty()) return ""

        val sdf = SimpleDateFormat(givenFormat, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = sdf.parse(date) ?: return ""
        val localCalendar = Calendar.getInstance()
        localCalendar.timeZone = requiredTimeZoneId?.run { TimeZone.getTimeZone(this) } ?: TimeZone.getDefault()
        val utcCalendar = Calendar.getInstance()
        utcCalendar.time = parsedDate
        utcCalendar.timeZone = localCalendar.timeZone
        val defaultSdf = SimpleDateFormat(CONTACT_DATE_PATTERN, Locale.getDefault())
        defaultSdf.timeZone = requiredTimeZoneId?.run { TimeZone.getTimeZone(this) } ?: TimeZone.getDefault()
        val customSdf = SimpleDateFormat(TIME_PATTERN_REGULAR, Locale.getDefault())
        customSdf.timeZone = requiredTimeZoneId?.run { TimeZone.getTimeZone(this) } ?: TimeZone.getDefault()
        return when {
            utcCalendar.get(Calendar.YEAR) == localCalendar.get(Calendar.YEAR) &&
                    utcCalendar.get(Calendar.DAY_OF_YEAR) == localCalendar.get(Calendar.DAY_OF_YEAR) &&
                    utcCalendar.get(Calendar.DAY_OF_MONTH) == localCalendar.get(Calendar.DAY_OF_MONTH) -> {
                "Today, ${customSdf.format(parsedDate)}"
            }
            utcCalendar.get(Calendar.YEAR) == localCalendar.get(Calendar.YEAR) &&
                    utcCalendar.get(Calendar.DAY_OF_YEAR) == localCalendar.get(Calendar.DAY_OF_YEAR) - 1 -> {
                "Yesterday, ${customSdf.format(parsedDate)}"
            }
            else -> {
                defaultSdf.format(parsedDate)
            }
        }
    }

    private fun getDayNumberSuffix(day: Int): String {
        return if (day in 11..13) {
            "th"
        } else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Get time in human readable format(ago)
     * @param timeInMillis
     * @return readable text, or null for a future or non-positive time
     */
    fun getTimeAgo(timeInMillis: Long): String? {
        var time = timeInMillis
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000
        }
        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        return when {
            diff < MINUTE_MILLIS -> {
                "Just now"
            }
            diff < 2 * MINUTE_MILLIS -> {
                "1 min ago "
            }
            diff < 50 * MINUTE_MILLIS -> {
                val currentMin = (diff / MINUTE_MILLIS)
                "$currentMin minutes ago"
            }
            diff < 90 * MINUTE_MILLIS -> {
                "1 hr ago"
            }
            diff < 24 * HOUR_MILLIS -> {
                val currentHours = (diff / HOUR_MILLIS)
                "$currentHours hr ago"
            }
            diff < 48 * HOUR_MILLIS -> {
                "yesterday"
            }
            diff < MONTH_MILLIS -> {
                val currentDays = (diff / DAY_MILLIS)
                "$currentDays days ago"
            }
            diff < YEAR_MILLIS -> {
                "A month ago"
            }
            else -> {
                "A year ago"
            }
        }
    }

    @Throws(ParseException::class)
    fun formatTime(sendAt: String): String {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val d1: Date? = sdf.parse(sendAt)

        val format1 = SimpleDateFormat("KK:mm a", Locale.getDefault())
        return format1.format(d1)
    }

    fun formatTimeUtcToLocal24(sendAt: String): String {
        var date = Date()
        if (sendAt.isNotEmpty()) {
            val pstFormat = SimpleDateFormat("HH:mm:ss")
            pstFormat.timeZone = TimeZone.getTimeZone("UTC")

            try {
                date = pstFormat.parse(sendAt) ?: Date()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    fun formatTimeUtcToLocal(sendAt: String): String {
        var date = Date()
        if (sendAt.isNotEmpty()) {
            val pstFormat = SimpleDateFormat("HH:mm:ss")
            pstFormat.timeZone = TimeZone.getTimeZone("UTC")

            try {
                date = pstFormat.parse(sendAt) ?: Date()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val sdf = SimpleDateFormat("KK:mm a", Locale.getDefault())
        return sdf.format(date)
    }

    fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        var minutes = calendar.get(Calendar.MINUTE)
        // Round minutes up to the next multiple of five
        if (minutes % 5 != 0) minutes = ((minutes + 4) / 5) * 5
        val formattedHour = String.format("%02d", hours)
        val formattedMinute = String.format("%02d", minutes)
        return "$formattedHour:$formattedMinute:00"
    }

    fun getUtcTime(selectedTime: String): String {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val d1: Date? = sdf.parse(selectedTime)

        val _calendar = Calendar.getInstance()
        _calendar.time = d1
        _calendar.timeZone = TimeZone.getTimeZone("UTC")

        val currentLocalTime = _calendar.time
        val date = SimpleDateFormat("HH:mm:ss")
        date.timeZone = TimeZone.getTimeZone("UTC")

        return date.format(currentLocalTime)
    }

    fun getCurrentUtcTime(): String {
        return getUtcTime(getCurrentTime())
    }

    fun getCurrentMonthFirstDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val monthFirstDate = Calendar.getInstance()
        monthFirstDate.set(Calendar.DAY_OF_MONTH, 1) // Set the first day of the month
        return simpleDateFormat.format(Date(monthFirstDate.timeInMillis))
    }

    fun getCurrentMonthLastDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val monthLastDate = Calendar.getInstance()
        monthLastDate.set(Calendar.DAY_OF_MONTH, monthLastDate.getActualMaximum(Calendar.DAY_OF_MONTH)) // Set the last day of the month
        return simpleDateFormat.format(Date(monthLastDate.timeInMillis))
    }

    fun getFirstDayOfQuarter(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1) // Set the first day of the month
        calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) / 3) * 3) // Set the month to the first month of the current quarter
        return simpleDateFormat.format(Date(calendar.timeInMillis))
    }
    fun getLastDayOfQuarter(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1) // Set the first day of the month
        calendar.set(Calendar.MONTH, ((calendar.get(Calendar.MONTH) / 3) * 3) + 2) // Set the month to the last month of the current quarter
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) // Set the last day of the month
        return simpleDateFormat.format(Date(calendar.timeInMillis))
    }

    fun getCurrentYearFirstDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val yearFirstDate = Calendar.getInstance()
        yearFirstDate.set(Calendar.DAY_OF_YEAR, 1) // Set the first day of the year
        return simpleDateFormat.format(Date(yearFirstDate.timeInMillis))
    }

    fun getCurrentYearLastDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val yearLastDate = Calendar.getInstance()
        yearLastDate.set(
            Calendar.DAY_OF_YEAR,
            yearLastDate.getActualMaximum(Calendar.DAY_OF_YEAR)
        ) // Set the last day of the year
        return simpleDateFormat.format(Date(yearLastDate.timeInMillis))
    }

    fun getCurrentDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today = Calendar.getInstance()
        return simpleDateFormat.format(Date(today.timeInMillis))
    }

    fun getCurrentDateAndTimeAfterGiveMinute(minut: Int): String {
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_SERVER_V3)
        var calendar:Calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, minut)
        val time: Date =calendar.time
        return simpleDateFormat.format(time).lowercase()
    }

    fun getYesterdayDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var calendar:Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val time: Date =calendar.time
        return simpleDateFormat.format(time)
    }

    fun getCurrentWeekDate(startDateWeek: Int = 0): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val week_start = Calendar.getInstance()
        week_start.add(Calendar.DAY_OF_MONTH, startDateWeek)
        week_start.firstDayOfWeek = Calendar.MONDAY
        week_start[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return simpleDateFormat.format(week_start.time)
    }

    fun getCurrentWeekLastDate(startDateWeek: Int = 0): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val week_last = Calendar.getInstance()
        week_last.firstDayOfWeek = Calendar.MONDAY
        week_last[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        week_last.add(Calendar.DAY_OF_MONTH, startDateWeek + 6)
        return simpleDateFormat.format(week_last.time)
    }

    fun getMonthFirstDate(startDateWeek: Int = 0): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val monthFirstDate = Calendar.getInstance()
        monthFirstDate.add(Calendar.MONTH, startDateWeek)
        monthFirstDate.set(Calendar.DAY_OF_MONTH, 1) // Set the first day of the month
        return simpleDateFormat.format(Date(monthFirstDate.timeInMillis))
    }

    fun getMonthLastDate(startDateWeek: Int = 0): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val monthLastDate = Calendar.getInstance()
        monthLastDate.add(Calendar.MONTH, startDateWeek)
        monthLastDate.set(Calendar.DAY_OF_MONTH, monthLastDate.getActualMaximum(Calendar.DAY_OF_MONTH)) // Set the last day of the month
        return simpleDateFormat.format(Date(monthLastDate.timeInMillis))
    }

    fun getLastWeekDates(): Pair<String, String> {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Set the day of the week to Monday
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

        calendar.add(Calendar.DATE, -7)
        val time: Date =calendar.time
        val startDate = simpleDateFormat.format(time)

        calendar.add(Calendar.DATE, 6)
        val time1: Date =calendar.time
        val endDate = simpleDateFormat.format(time1)

        return Pair(startDate, endDate)
    }

    fun getPreviousMonthEndDate(): String {
        val currentDate = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(Calendar.MONTH, 0)
        // Day 0 of the month is the last day of the previous month
        calendar.set(Calendar.DAY_OF_MONTH, 0)
        calendar.add(Calendar.DAY_OF_MONTH, 0)

        val time = calendar.time
        return simpleDateFormat.format(time)
    }

    fun getPreviousMonthStartDate(): String {
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate

        // Move to previous month
        calendar.add(Calendar.MONTH, -1)

        // Set date to start of previous month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        calendar.add(Calendar.DAY_OF_MONTH, 0)

        val time = calendar.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(time)
    }

    fun getNextYearStartDate(): String {
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate

        // Move to next year
        calendar.add(Calendar.YEAR, 1)

        // Set date to the first day of the year
        calendar.set(Calendar.DAY_OF_YEAR, 1)

        calendar.add(Calendar.DAY_OF_MONTH, 0)

        val time = calendar.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(time)
    }

    fun String.getDateTime(datePattern: String): Int {

        var date = Date()
        Utils.showErrorLog(848, "getDateTime: ", this)
        val parser = SimpleDateFormat(DATE_TIME_SERVER)
        try {
            date = parser.parse(this) ?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        Utils.showErrorLog(848, "getDateTime: ", DateFormat.format(datePattern, date).toString())
        return DateFormat.format(datePattern, date).toString().toInt()
    }

    fun isCreatedOrUpdated (createdAt:String, updatedAt:String?):String {
        val formatter = SimpleDateFormat(FULL_DATE_PATTERN, Locale.getDefault())
        val minuteFormat = SimpleDateFormat(TIME_MINITE_SECOND_PATTERN, Locale.US)
        val cal = Calendar.getInstance()
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        try {
            return if (formatter.parse(createdAt).before(formatter.parse(updatedAt ?: createdAt))) {
                cal.time = formatter.parse(updatedAt ?: createdAt) ?: Date()
                var time = cal[Calendar.HOUR]
                val cmin = minuteFormat.format(formatter.parse(updatedAt
                        ?: createdAt) ?: formatter.parse(createdAt))
                if (time == 0) time += 12
                val date = formatter.format(formatter.parse(updatedAt ?: createdAt) ?: Date())
                "$date $time:$cmin"
            } else {
                cal.time = formatter.parse(createdAt) ?: Date()
                var time = cal[Calendar.HOUR]
                val cmin = minuteFormat.format(formatter.parse(createdAt) ?: Date())
                if (time == 0) time += 12
                val date = formatter.format(formatter.parse(createdAt) ?: Date())
                "$date $time:$cmin"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }


    fun String.changeDatePatrn(datePattern: String): String {

        var date = Date()
        Utils.showErrorLog(848, "getDateTime: ", this)
        val parser = SimpleDateFormat(DATE_TIME_SERVER)
        try {
            date = parser.parse(this) ?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        Utils.showErrorLog(848, "getDateTime: ", DateFormat.format(datePattern, date).toString())
        return DateFormat.format(datePattern, date).toString()
    }

    fun String.changeDatePattern(): String {
        if (TextUtils.isEmpty(this)) return ""
        val fallbackText = "Date"
        return try {
            val form =
                SimpleDateFormat(DATE_TIME_SERVER, Locale.ENGLISH)

            val outputFormat =
                SimpleDateFormat(APPOINTMENT_DATA_PATTERN, Locale.ENGLISH)

            val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)
            val dayOfMonth = dayFormat.format(form.parse(this)).toInt()
            val daySuffix = getDayNumberSuffix(dayOfMonth)
            val formatted = outputFormat.format(form.parse(this))

            formatted.replace("$$", daySuffix, false)
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    fun String.changeDatePatternV1(givenformat:String,requiredFormat:String): String {
        if (TextUtils.isEmpty(this)) return ""
        val fallbackText = "Date"
        return try {
            val form =
                SimpleDateFormat(givenformat, Locale.ENGLISH)

            val outputFormat =
                SimpleDateFormat(requiredFormat, Locale.ENGLISH)

            val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)
            val dayOfMonth = dayFormat.format(form.parse(this)).toInt()
            val daySuffix = getDayNumberSuffix(dayOfMonth)
            val formatted = outputFormat.format(form.parse(this))

            formatted.replace("$$", daySuffix, false)
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    fun String.changeDatePattern(requiredPattern: String): String {
        if (TextUtils.isEmpty(this)) return ""
        return try {
            val outputFormat =
                SimpleDateFormat(requiredPattern, Locale.getDefault())
            outputFormat.format(SimpleDateFormat(DATE_TIME_SERVER, Locale.getDefault()).parse(this))
        } catch (e: Exception) {
            e.printStackTrace()
            this
        }
    }

    fun String.appointmentDateString(): String {
        val fallbackText = "Date"
        return try {
            val form =
                SimpleDateFormat(DATE_TIME_SERVER, Locale.ENGLISH)

            val outputFormat =
                SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)

            val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)
            val dayOfMonth = dayFormat.format(form.parse(this)).toInt()

            val date = outputFormat.format(form.parse(this))
            println("Selected date: $date")

            val daySuffix = getDayNumberSuffix(dayOfMonth)
            val formatted = outputFormat.format(form.parse(this))

            formatted.replace("$$", daySuffix, false)
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackText
        }
    }

    fun String.getTimeDifference(): Boolean {
        try {
            val pattern = DATE_TIME_SERVER
            val formatter =
                SimpleDateFormat(pattern, Locale.getDefault())
            val startDate: Date = formatter.parse(this)
            val today = Calendar.getInstance().timeInMillis

            val calendar = Calendar.getInstance()
            calendar.setTime(formatter.parse(this))

            val difference: Long =  formatter.parse(this)?.time?.minus(today) ?:0
            return difference > 0
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    fun String.getTimeDifferenceV1(): Boolean {
        try {
            val pattern = "dd/MM/yyyy, h:mm aa"
            val formatter =
                SimpleDateFormat(pattern, Locale.getDefault())
            val startDate: Date = formatter.parse(this)
            val today = Calendar.getInstance().timeInMillis

            val calendar = Calendar.getInstance()
            calendar.setTime(formatter.parse(this))

            val difference: Long =  formatter.parse(this)?.time?.minus(today) ?:0
            return difference > 0
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    fun Date.getTimeDifference(): Boolean {
        try {
            val today = Calendar.getInstance().timeInMillis

            val calendar = Calendar.getInstance()
            calendar.setTime(this)
            val difference: Long =  calendar.timeInMillis.minus(today)
            return difference > 0
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    fun getDate (createdAt:String, updatedAt:String?):String {
        val formatter = SimpleDateFormat(FULL_DATE_PATTERN, Locale.getDefault())
        val outPutformatter = SimpleDateFormat(DATE_PATTERN_MMM_DD_YYYY, Locale.getDefault())
        val minuteFormat = SimpleDateFormat(TIME_MINITE_SECOND_PATTERN, Locale.US)
        val cal = Calendar.getInstance()
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        var dateTime: String? = null
        try {
            return if (formatter.parse(createdAt).before(formatter.parse(updatedAt ?: createdAt))) {
                cal.time = formatter.parse(updatedAt ?: createdAt) ?: Date()
                var time = cal[Calendar.HOUR]
                val cmin = minuteFormat.format(formatter.parse(updatedAt
                        ?: createdAt) ?: formatter.parse(createdAt))
                if (time == 0) time += 12
                val date = outPutformatter.format(formatter.parse(updatedAt ?: createdAt) ?: Date())
                dateTime = "$date $time:$cmin"
                "Updated at: $dateTime"
            } else {
                cal.time = formatter.parse(createdAt) ?: Date()
                var time = cal[Calendar.HOUR]
                val cmin = minuteFormat.format(formatter.parse(createdAt) ?: Date())
                if (time == 0) time += 12
                val date = outPutformatter.format(formatter.parse(createdAt) ?: Date())
                dateTime = "$date $time:$cmin"
                "Created at: $dateTime"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return "Created at: "
    }

    @Throws(ParseException::class)
    fun String.getMillisecond(): Long {
        val localDateText = formatDateFromOnetoAnother(this, DATE_TIME_SERVER, DATE_TIME_SERVER)
        val dateF = SimpleDateFormat(DATE_TIME_SERVER)
        val d2 = dateF.parse(localDateText)
        return d2.time
    }

    fun getUpcomingAndCompleted(inputDate: String): String {
        // Get the current date and time in UTC
        val today = LocalDateTime.now(ZoneOffset.UTC)

        // Define the DateTimeFormatter with the desired format
        val formatter = DateTimeFormatter.ofPattern(DATE_TIME_SERVER).withZone(ZoneOffset.UTC)

        // Parse the inputDate string to LocalDateTime
        val date = LocalDateTime.parse(inputDate, formatter)

        // Compare the dates
        return if (date.isBefore(today)) {
            CustomFieldBaseClass.DAYS_EVENT.COMPLETED.value
        } else {
            CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value
        }
    }

    fun getUpcomingAndCompletedReminder(inputDate: String): String {
        // Get the current local date and time
        val today = LocalDateTime.now()

        // Define the DateTimeFormatter with the desired format
        val formatter = DateTimeFormatter.ofPattern(DATE_TIME_SERVER).withZone(ZoneOffset.UTC)

        // Compare the dates
        return if (LocalDateTime.parse(inputDate, formatter).isBefore(today)) {
            CustomFieldBaseClass.DAYS_EVENT.COMPLETED.value
        } else {
            CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value
        }
    }
}

/*
 * Call forms that take the date text as the first argument instead of the receiver; each one
 * hands it to the String extension of the same name. A null text is read as "".
 */
@JvmName("changeDateFromOneToAnotherOf")
fun changeDateFromOneToAnother(date: String?, givenformat: String, requiredFormat: String): String =
    date.orEmpty().changeDateFromOneToAnother(givenformat, requiredFormat)

@JvmName("changeDateFromOneToAnotherUTCOf")
fun changeDateFromOneToAnotherUTC(date: String?, givenformat: String, requiredFormat: String): String =
    date.orEmpty().changeDateFromOneToAnotherUTC(givenformat, requiredFormat)

@JvmName("changeLocalToUtcOf")
fun changeLocalToUtc(date: String?): String = date.orEmpty().changeLocalToUtc()

@JvmName("convertEndTimeOf")
fun convertEndTime(time: String?, amPmFormat: String): String? = time.orEmpty().convertEndTime(amPmFormat)

@JvmName("getEndTimeOf")
fun getEndTime(time: String?, duration: Int): String? = time.orEmpty().getEndTime(duration)

@JvmName("getEndTimeFormatOf")
fun getEndTimeFormat(time: String?): String = time.orEmpty().getEndTimeFormat()

@JvmName("getEndTimeFormatOf")
fun getEndTimeFormat(time: String?, amPmFormat: String): String = time.orEmpty().getEndTimeFormat(amPmFormat)

@JvmName("getEndTimeFormatWithTimeZoneOf")
fun getEndTimeFormatWithTimeZone(time: String?, timeZone: String): String =
    time.orEmpty().getEndTimeFormatWithTimeZone(timeZone)

@JvmName("getEndTime12HrFormatOf")
fun getEndTime12HrFormat(time: String?): String = time.orEmpty().getEndTime12HrFormat()

@JvmName("getUtcToLocalOf")
fun getUtcToLocal(date: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    date.orEmpty().getUtcToLocal(pattern)

@JvmName("getTimeFormatOf")
fun getTimeFormat(time: String?): String = time.orEmpty().getTimeFormat()

@JvmName("getEndDateOf")
fun getEndDate(date: String?): String = date.orEmpty().getEndDate()

@JvmName("getReminderDateOf")
fun getReminderDate(date: String?): Triple<String, String, String> = date.orEmpty().getReminderDate()

@JvmName("getFormatedDateOf")
fun getFormatedDate(date: String?, inputPattern: String): String = date.orEmpty().getFormatedDate(inputPattern)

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
        val formattedDate = outFormat.format(date)
        formattedDate.changeLocalToUtc()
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
                val formattedDate = outFormat.format(date)
                formattedDate.changeLocalToUtc()
            }
            else if(inputDate.contains("sep", true)){
                Log.e("changeDateFormat: ", inputDate)
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy HH:mm aa")
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = inFormat.parse(inputDate.replace("sep", "sept", true)) ?: Date()
                val formattedDate = outFormat.format(date)
                formattedDate.changeLocalToUtc()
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
        val formattedDate = outFormat.format(date)
        formattedDate.changeLocalToUtcWithTimeZone(timeZoneUtcKey)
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
                val formattedDate = outFormat.format(date)
                formattedDate.changeLocalToUtcWithTimeZone(timeZoneUtcKey)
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
                val formattedDate = outFormat.format(date)
                formattedDate.changeLocalToUtcWithTimeZone(timeZoneUtcKey)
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
        val formattedDate = outFormat.format(date)
        formattedDate.changeLocalToUtc()
    } catch (e: Exception){
        try{
            // "sept" is checked before "sep" because "Sept" contains "sep". Each branch retries
            // the parse with the other abbreviation.
            if(inputDate.contains("sept", true)){
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy hh:mm aa")
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = inFormat.parse(inputDate.replace("sept", "sep", true))
                val formattedDate = outFormat.format(date)
                formattedDate.changeLocalToUtc()
            }
            else if(inputDate.contains("sep", true)){
                val inFormat = SimpleDateFormat("EEEE, MMM dd yyyy hh:mm aa")
                val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = inFormat.parse(inputDate.replace("sep", "sept", true))
                val formattedDate = outFormat.format(date)
                formattedDate.changeLocalToUtc()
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

            // If every attempt fails, the exception reaches the caller.
            val date: Date = dateFromFormat.parse(dateFrom)!!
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
        // Calendar.HOUR runs 0 to 11, so both noon and midnight read as 0, and either becomes 12:
        // 12:30 PM gives "12" and 00:30 AM gives "12".
        var hourOfDay = calendar.get(Calendar.HOUR)
        var amPmFormat = timeFormatStr.format(calendar.time)
        if (hourOfDay == 0) hourOfDay += 12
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
        dateToFormat.format(date)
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
        val date = formatter.parse(this) ?: formatter.parse(Date().toString())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }
        sdf.format(date).toString()
    } catch (e: ParseException) {
        // A ParseException yields the current moment in UTC; other exceptions still reach the
        // caller.
        val now = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }
        return formatter.format(now).toString() ?: ""
    }
}

@Throws(ParseException::class)
fun String.getDateSuffix(): String {
    // The full month name "MMMM" is expected. The result is the day with its suffix, such as
    // "21st".
    val sdf = SimpleDateFormat("EEEE, MMMM dd yyyy")
    val sdf2 = SimpleDateFormat("dd")
    val date: Date = sdf.parse(this)
    val dayText: String = sdf2.format(date)
    return getDayNumberSuffix(dayText.toInt())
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
    return formatter.format(endDate)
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
    return this.replaceFirst(dayCalendar[Calendar.DAY_OF_MONTH].toString()," "+getDayNumberSuffix(dayCalendar[Calendar.DAY_OF_MONTH]), false)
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
    localStartWeekDate.firstDayOfWeek = Calendar.MONDAY
    localEndWeekDate.firstDayOfWeek = Calendar.MONDAY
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
    val originalDateString = inputStr.changeDateFromOneToAnother("yyyy-MM-dd hh:mm aa", "EEE MMM dd HH:mm:ss zzzz yyyy")
    val date = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy").parse(originalDateString)
    val formatter = java.text.DateFormat.getInstance()
    formatter.timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
    val zonedTime = formatter.format(date ?: Date())
    val formattedDate = zonedTime.changeDateFromOneToAnother("dd/mm/yyyy hh:mm aa","hh:mm aa")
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
    // The zoned date is printed as "dd MMM yyyy" and read back with the same pattern.
    val formatter = SimpleDateFormat("dd MMM yyyy")
    formatter.timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
    val zonedDate = formatter.format(date)
    return LocalDate.parse(zonedDate.changeDateFromOneToAnother("dd MMM yyyy","yyyy-MM-dd"))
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
