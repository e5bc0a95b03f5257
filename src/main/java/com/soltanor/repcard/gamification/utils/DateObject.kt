/*
 * Holds a date and time as separate nullable fields and renders them as fixed-layout strings,
 * padding day, month, hour and minute to two digits. The 12-hour getters read hoursIn12Format plus
 * the format marker, and the 24-hour getter reads hoursIn24Format, so callers must fill whichever
 * hour field the chosen getter uses. The companion compares two objects by joining their fields
 * into one yyyyMMddHHmm number.
 */
package com.soltanor.repcard.gamification.utils

import android.util.Log

/**
 * format is appended verbatim after the minutes by the 12-hour getters and defaults to AM.
 */
class DateObject(
    var timeZone: String? = null,
    var day: Int? = null,
    var month: Int? = null,
    var year: Int? = null,
    var dayOfWeek: String? = null,
    var dayOfWeekFull: String? = null,
    var monthOfYear: String? = null,
    var monthOfYearFull: String? = null,
    var hoursIn12Format: Int? = null,
    var hoursIn24Format: Int? = null,
    var min: Int? = null,
    var is24HoursFormat: Boolean = false,
    var format: String = "AM",
    var isTimeAvailable: Boolean = false,
    var isDateAvailable: Boolean = false
) {
    /**
     * Year is written as stored, without padding, so day 5 and month 3 give 05/03/ followed by the
     * year.
     */
    val date_DD_MM_YYYY: String
        get() {
            val sDay: String = String.format("%02d", day)
            val sMonth: String = String.format("%02d", month)

            return "$sDay/$sMonth/$year"
        }

    /**
     * Appends the 12-hour time and marker to the same date; hoursIn12Format 9, min 7 and format PM
     * give 09:07 PM.
     */
    val date_DD_MM_YYYY_HH_mm_a: String
        get() {
            val sDay: String = String.format("%02d", day)
            val sMonth: String = String.format("%02d", month)
            val sHOURS: String = String.format("%02d", hoursIn12Format)
            val sMin: String = String.format("%02d", min)

            return "$sDay/$sMonth/$year $sHOURS:$sMin $format"
        }

    /**
     * Orders the fields year-month-day on a 24-hour clock; hoursIn24Format 21 and min 7 give
     * 21:07:00 after the date.
     */
    val date_YYYY_MM_DD_HH_mm_ss_24Hours: String
        get() {
            val sDay: String = String.format("%02d", day)
            val sMonth: String = String.format("%02d", month)
            val sHOURS: String = String.format("%02d", hoursIn24Format)
            val sMin: String = String.format("%02d", min)

            // Seconds are always written as 00.
            return "$year-$sMonth-$sDay $sHOURS:$sMin:00"
        }

    val date_MMM_DD_Comma_YYYY_HH_mm_a: String
        get() {
            // Reading this getter has a side effect: it overwrites monthOfYear from month,
            // replacing any value the caller set.
            setMonthOfTheYear()
            val sDay: String = String.format("%02d", day)
            val sHOURS: String = String.format("%02d", hoursIn12Format)
            val sMin: String = String.format("%02d", min)

            return "$monthOfYear $sDay, $year $sHOURS:$sMin $format"
        }

    /**
     * Maps months 1 to 12 onto three-letter English abbreviations; any other value, including
     * null, sets monthOfYear to null.
     */
    private fun setMonthOfTheYear() {
        when (month) {
            1 -> {
                monthOfYear = "Jan"
            }
            2 -> {
                monthOfYear = "Feb"
            }
            3 -> {
                monthOfYear = "Mar"
            }
            4 -> {
                monthOfYear = "Apr"
            }
            5 -> {
                monthOfYear = "May"
            }
            6 -> {
                monthOfYear = "Jun"
            }
            7 -> {
                monthOfYear = "Jul"
            }
            8 -> {
                monthOfYear = "Aug"
            }
            9 -> {
                monthOfYear = "Sep"
            }
            10 -> {
                monthOfYear = "Oct"
            }
            11 -> {
                monthOfYear = "Nov"
            }
            12 -> {
                monthOfYear = "Dec"
            }
            else -> {
                monthOfYear = null
            }
        }
    }

    /**
     * Lists every field except timeZone; the comparison below logs both objects through it.
     */
    override fun toString(): String {
        return "DateObject(day=$day, month=$month, year=$year, dayOfWeek=$dayOfWeek, dayOfWeekFull=$dayOfWeekFull, monthOfYear=$monthOfYear, monthOfYearFull=$monthOfYearFull, hoursIn12Format=$hoursIn12Format, hoursIn24Format=$hoursIn24Format, min=$min, is24HoursFormat=$is24HoursFormat, format='$format', isTimeAvailable=$isTimeAvailable, isDateAvailable=$isDateAvailable)"
    }

    companion object {
        /**
         * Returns true only when the end is strictly later to the minute, so equal timestamps give
         * false and seconds are never considered. Month, day, hoursIn24Format and min must be
         * non-null on both objects, or the !! checks throw NullPointerException; the 12-hour
         * fields are ignored.
         */
        fun isEndDateAfterStartDate(startDateObject: DateObject, endDateObject: DateObject): Boolean {

            Log.d("DateFlowTest", "isEndDateAfterStartDate function called")
            Log.d("DateFlowTest", "start date = $startDateObject, and end date = $endDateObject")


            // start Date
            val startTimeBuilder = StringBuilder()
            // end Date
            val endTimeBuilder = StringBuilder()

            // components are zero-padded so the concatenated yyyyMMddHHmm values compare as numbers
            val sMonth: Any? = if (startDateObject.month!! < 10) {

                "0${startDateObject.month}"
            } else {
                startDateObject.month
            }
            val sDay: Any? = if (startDateObject.day!! < 10) {
                "0${startDateObject.day}"
            } else {
                startDateObject.day
            }
            // Uses the 24-hour field, so 1 PM (13) sorts after 11 AM (11).
            val sHour: Any? = if(startDateObject.hoursIn24Format!! < 10){
                "0${startDateObject.hoursIn24Format}"
            } else {
                startDateObject.hoursIn24Format
            }

            val sMin: Any? = if(startDateObject.min!! < 10) {
                "0${startDateObject.min}"
            } else {
                startDateObject.min
            }

            // Year first, then the padded parts, so month 3, day 5 and 9:07 give the year followed
            // by 03050907.
            startTimeBuilder.append(startDateObject.year)
            startTimeBuilder.append(sMonth)
            startTimeBuilder.append(sDay)
            startTimeBuilder.append(sHour)
            startTimeBuilder.append(sMin)

            // building the end Date builder
            val eMonth: Any? = if (endDateObject.month!! < 10) {

                "0${endDateObject.month}"
            } else {
                endDateObject.month
            }
            val eDay: Any? = if (endDateObject.day!! < 10) {
                "0${endDateObject.day}"
            } else {
                endDateObject.day
            }
            val eHour: Any? = if(endDateObject.hoursIn24Format!! < 10){
                "0${endDateObject.hoursIn24Format}"
            } else {
                endDateObject.hoursIn24Format
            }

            val eMin: Any? = if(endDateObject.min!! < 10) {
                "0${endDateObject.min}"
            } else {
                endDateObject.min
            }

            endTimeBuilder.append(endDateObject.year)
            endTimeBuilder.append(eMonth)
            endTimeBuilder.append(eDay)
            endTimeBuilder.append(eHour)
            endTimeBuilder.append(eMin)
            Log.d("DateFlowTest", "startDateLong = $startTimeBuilder, \t endDateLong = $endTimeBuilder")

            // Year is not !!-checked, so a null year puts non-digits into the string and toLong
            // throws NumberFormatException.
            return startTimeBuilder.toString().toLong() < endTimeBuilder.toString().toLong()
        }
    }
}
