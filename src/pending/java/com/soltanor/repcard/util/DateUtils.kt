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
import java.time.LocalDateTime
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
        val defaultHour = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.ENGLISH)
            val userTimeZone = TimeZone.getDefault()
            form.timeZone = userTimeZone

            val currentDate =
                SimpleDateFormat(resultformat, Locale.ENGLISH)
            currentDate.timeZone = TimeZone.getTimeZone("UTC")

            val day1 = SimpleDateFormat("dd", Locale.ENGLISH)
            day1.timeZone = TimeZone.getTimeZone("UTC")
            val start1 = day1.format(form.parse(date)).toInt()
            val sufference1 = getDayNumberSuffix(start1)
            val formatted = currentDate.format(form.parse(date))

            formatted.replace("$$", sufference1, false)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
        }
    }

    fun getLocalToUTCDate(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date

        cal.timeZone = TimeZone.getTimeZone("UTC")
        val milliseconds = cal.time

        // Format the time in UTC
        val toUtc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        toUtc.timeZone = TimeZone.getTimeZone("UTC")
        return toUtc.format(milliseconds).toString()
    }

    fun formatDateFromLocalToUtc(date: String?, selectedTimeZone: String?, givenformat: String, resultformat: String): String {
        if (TextUtils.isEmpty(date)) return ""
        val defaultHour = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.ENGLISH)
            val userTimeZone = selectedTimeZone
            form.timeZone = TimeZone.getTimeZone(userTimeZone)

            val currentDate =
                SimpleDateFormat(resultformat, Locale.getDefault())
            currentDate.timeZone = TimeZone.getTimeZone("UTC")

            val day1 = SimpleDateFormat("dd", Locale.getDefault())
            day1.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate = form.parse(date!!)!!
            Utils.showErrorLog(848, "DateUtils", "Selected timezone: ${form.format(parsedDate)}")
            val start1 = day1.format(parsedDate).toInt()
            val sufference1 = getDayNumberSuffix(start1)
            val formatted = currentDate.format(parsedDate)
            Utils.showErrorLog(848, "DateUtils", "UTC timezone: $formatted")
            formatted.replace("$$", sufference1, false)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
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
        val defaultHour = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.getDefault())
            form.timeZone = TimeZone.getTimeZone("UTC")

            val currentDate = SimpleDateFormat(resultformat, Locale.getDefault())
            currentDate.timeZone = TimeZone.getDefault()

            val day1 = SimpleDateFormat("dd", Locale.getDefault())
            day1.timeZone = TimeZone.getDefault()
            val start1 = day1.format(form.parse(date)).toInt()
            val suffer1 = getDayNumberSuffix(start1)

            var formatted = currentDate.format(form.parse(date))
            Utils.showErrorLog(848, "formatDate: ", "$formatted")

            formatted = formatted.replace("$$", suffer1, false)
            formatted
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
        }
    }

    fun formatDateFromOnetoAnotherLocal(date: String?, givenformat: String, resultformat: String): String {
        if (TextUtils.isEmpty(date)) return ""

        Utils.showErrorLog(848, "formatDateFromOnetoAnother", "$date $givenformat $resultformat")
        val defaultHour = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.getDefault())

            val currentDate = SimpleDateFormat(resultformat, Locale.getDefault())
            currentDate.timeZone = TimeZone.getDefault()

            val day1 = SimpleDateFormat("dd", Locale.getDefault())
            day1.timeZone = TimeZone.getDefault()
            val start1 = day1.format(form.parse(date)).toInt()
            val suffer1 = getDayNumberSuffix(start1)

            var formatted = currentDate.format(form.parse(date))
            Utils.showErrorLog(848, "formatDate: ", "$formatted")

            formatted = formatted.replace("$$", suffer1, false)
            formatted
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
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
        val defaultHour = "Date"
        return try {
            val form = SimpleDateFormat(givenformat, Locale.getDefault())
            form.timeZone = TimeZone.getTimeZone("UTC")

            val currentDate = SimpleDateFormat(resultformat, Locale.getDefault())
            if (requiredTimeZoneId != null)
                currentDate.timeZone = TimeZone.getTimeZone(requiredTimeZoneId)
            else
                currentDate.timeZone = TimeZone.getDefault()

            val day1 = SimpleDateFormat("dd", Locale.getDefault())
            day1.timeZone = TimeZone.getDefault()
            val start1 = day1.format(form.parse(date)).toInt()
            val suffer1 = getDayNumberSuffix(start1)

            var formatted = currentDate.format(form.parse(date))
            formatted = formatted.replace("$$", suffer1, false)
            formatted
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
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
        utcCalendar.timeZone = TimeZone.getTimeZone("UTC")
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
        utcCalendar.timeZone = TimeZone.getTimeZone("UTC")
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
        val trsTime = format1.format(d1)
        return trsTime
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
        val trsTime = sdf.format(date)
        return trsTime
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
        val trsTime = sdf.format(date)
        return trsTime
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

        val localTime: String = date.format(currentLocalTime)

        return localTime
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
        val monthFirstDate = Calendar.getInstance()
        return simpleDateFormat.format(Date(monthFirstDate.timeInMillis))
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
        week_start[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return simpleDateFormat.format(week_start.time)
    }

    fun getCurrentWeekLastDate(startDateWeek: Int = 0): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val week_last = Calendar.getInstance()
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

        // Set date to the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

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
                if (cmin.contains("PM", true)) {
                    if (time == 0) time += 12
                }
                val date = formatter.format(formatter.parse(updatedAt ?: createdAt) ?: Date())
                "$date $time:$cmin"
            } else {
                cal.time = formatter.parse(createdAt) ?: Date()
                var time = cal[Calendar.HOUR]
                val cmin = minuteFormat.format(formatter.parse(createdAt) ?: Date())
                if (cmin.contains("PM", true)) {
                    if (time == 0) time += 12
                }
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
        val defaultHour = "Date"
        return try {
            val form =
                SimpleDateFormat(DATE_TIME_SERVER, Locale.ENGLISH)

            val currentDate =
                SimpleDateFormat(APPOINTMENT_DATA_PATTERN, Locale.ENGLISH)

            val day1 = SimpleDateFormat("dd", Locale.ENGLISH)
            val start1 = day1.format(form.parse(this)).toInt()
            val sufference1 = getDayNumberSuffix(start1)
            val formatted = currentDate.format(form.parse(this))

            formatted.replace("$$", sufference1, false)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
        }
    }

    fun String.changeDatePatternV1(givenformat:String,requiredFormat:String): String {
        if (TextUtils.isEmpty(this)) return ""
        val defaultHour = "Date"
        return try {
            val form =
                SimpleDateFormat(givenformat, Locale.ENGLISH)

            val currentDate =
                SimpleDateFormat(requiredFormat, Locale.ENGLISH)

            val day1 = SimpleDateFormat("dd", Locale.ENGLISH)
            val start1 = day1.format(form.parse(this)).toInt()
            val sufference1 = getDayNumberSuffix(start1)
            val formatted = currentDate.format(form.parse(this))

            formatted.replace("$$", sufference1, false)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
        }
    }

    fun String.changeDatePattern(requiredPattern: String): String {
        if (TextUtils.isEmpty(this)) return ""
        return try {
            val currentDate =
                SimpleDateFormat(requiredPattern, Locale.getDefault())
            currentDate.format(this)
        } catch (e: Exception) {
            e.printStackTrace()
            this
        }
    }

    fun String.appointmentDateString(): String {
        val defaultHour = "Date"
        return try {
            val form =
                SimpleDateFormat(DATE_TIME_SERVER, Locale.ENGLISH)

            val currentDate =
                SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val currrentTime =
                SimpleDateFormat("hh:mm aa", Locale.ENGLISH)

            val day1 = SimpleDateFormat("dd", Locale.ENGLISH)
            val start1 = day1.format(form.parse(this)).toInt()

            val date = currentDate.format(form.parse(this))
            println("Selected date: $date")

            val sufference1 = getDayNumberSuffix(start1)
            val formatted = currentDate.format(form.parse(this))

            formatted.replace("$$", sufference1, false)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultHour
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
                if (cmin.contains("PM", true)) {
                    if (time == 0) time += 12
                }
                val date = outPutformatter.format(formatter.parse(updatedAt ?: createdAt) ?: Date())
                dateTime = "$date $time:$cmin"
                "Updated at: $dateTime"
            } else {
                cal.time = formatter.parse(createdAt) ?: Date()
                var time = cal[Calendar.HOUR]
                val cmin = minuteFormat.format(formatter.parse(createdAt) ?: Date())
                if (cmin.contains("PM", true)) {
                    if (time == 0) time += 12
                }
                val date = outPutformatter.format(formatter.parse(createdAt) ?: Date())
                dateTime = "$date $time:$cmin"
                "Created at: $dateTime"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return "Created at: $dateTime"
    }

    @Throws(ParseException::class)
    fun String.getMillisecond(): Long {
        val dateInms = formatDateFromOnetoAnother(this, DATE_TIME_SERVER, DATE_TIME_SERVER)
        val dateF = SimpleDateFormat(DATE_TIME_SERVER)
        val d2 = dateF.parse(dateInms)
        val millis = d2.time
        return millis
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
