/*
 * Holds sample profile text and a set of date and time helpers, each of which builds fresh
 * SimpleDateFormat objects, parses text into a Date, often routes it through a Calendar to read
 * fields or switch zones, and then formats the result or rebuilds it as a LocalTime or LocalDate.
 * setName and setAddress read the shared mutable name, city and state fields, so they reflect
 * whatever a caller last assigned. The mention pattern and its matches are built from string once,
 * when the object initializes, and main walks those matches to fill the shared arrayList before
 * substituting ids into string1. Where a zone is looked up by ID, TimeZone.getTimeZone falls back
 * to GMT for an ID it does not recognize.
 */
package com.soltanor.repcard

import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getUtcToLocal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A single instance holds every field, so a value written by one caller is what every later call
 * reads.
 */
object SampleCoe {
    var searby = ""

    /**
     * These three fields are the inputs of setName and setAddress; both read them at call time.
     */
    var name = "Hubertaaaaaa Wolfstern"
    var city ="Village of Grosse Pointe Shores city"
    var state ="Rhode Island"

    @JvmStatic
    fun setName(): String{
        val date = Date()
        println(date)
        if (name.length > 10) {
            val length = city.length
            val addr = if (length > 0) "$city" else ""
            val length1 = state.length
            val stat = if (length1 > 0) "$addr"+","+"$state" else addr
            if (stat.isEmpty()) {
                if (name.length>20){
                    return name.substring(0, 19) + "."
                }else{
                    return name.substring(0, name.length) + "."
                }
            } else {
                 return name.substring(0, 9) + "."
            }
        } else {
           return name
        }
    }

    @JvmStatic
    fun setAddress(): String {
        val length = city.length
        val finalStr = if (length > 0) {
            if (city.length > 10){
                city.substring(0, 10) + "."

            }else{
                city
            }
        } else {
            ""
        }
        val length1 = state.length
        return if (length1>0){
                        finalStr + "," + state.substring(0, 2)
        }else{
            finalStr
        }
    }



    /**
     * Used by main to resolve a mention id to a name by comparing it with roll.
     */
    data class Student(val name: String, val roll: Int, val lastName: String)
    /**
     * Pairs a mention id, kept as the raw matched text, with the name resolved for it.
     */
    data class Student1(val id: String, val name: String)

    /**
     * Moves the calendar back by 7 days minus dateWeekCount, then snaps it to the Sunday of that
     * week, using the Calendar's week fields for the default locale. Only the day of the month is
     * returned, such as "7", with no month or year.
     */
    fun getCurrentWeekDateInUsPattern(dateWeekCount: Int = 0): String {
        val preDtae = Calendar.getInstance()

        preDtae.add(Calendar.DATE, dateWeekCount - 7)
        preDtae.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        return preDtae.get(Calendar.DATE).toString()
    }


    @JvmStatic
    fun getCurrentWeekLastDateInUsPattern(startDateWeek: Int = 0): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val preDtae = Calendar.getInstance()

        preDtae.add(Calendar.DATE, startDateWeek)
        preDtae.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)

        return dateFormat.format(preDtae.time)
    }


    @JvmStatic
    fun getApptWeekHeader(startDateWeek: Int = 0): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val fromDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        fromDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        endDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        fromDate.add(Calendar.DATE, startDateWeek)
        val startDate = dateFormat.format(fromDate.time)
        val fromDAte = changeDateFromOneToAnother(startDate, givenformat = "yyyy-MM-dd", requiredFormat = "MMM dd")

        endDate.add(Calendar.DATE, startDateWeek+6)
        val lastDate = dateFormat.format(endDate.time)

        val tDate = changeDateFromOneToAnother(lastDate, givenformat = "yyyy-MM-dd", requiredFormat = "dd,yyyy")

        return "$fromDAte-$tDate"
    }


    /**
     * Returns Calendar's day number, where Sunday is 1 and Saturday is 7, so a Monday gives 2.
     * Text that does not match yyyy-MM-dd makes parse throw a ParseException.
     */
    fun String.getDayNumberOld(): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var d: Date? = sdf.parse(this)
        if (d == null) d = Date() // some default value
        val cal = Calendar.getInstance()
        cal.setTime(d)
        return cal[Calendar.DAY_OF_WEEK]
    }

    /**
     * The time is parsed in the default zone. Assigning the new zone keeps the same instant, so
     * the HOUR_OF_DAY and MINUTE fields read afterwards are recomputed as the wall clock in
     * timeZoneUtcKey.
     */
    private fun String.updatedTimeWithTimeZone(timeZoneUtcKey:String): LocalTime {
        val sdf = SimpleDateFormat("HH:mm aa", Locale.getDefault())
        val d: Date? = sdf.parse(this)
        val cal = Calendar.getInstance()
        cal.time = d?:Date()
        cal.timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
         return  LocalTime.of(cal[Calendar.HOUR_OF_DAY],cal[Calendar.MINUTE])
    }


    /**
     * Returns the instant of date written as wall-clock time in timeZoneUtcKey. For example, 12:00
     * UTC with "Asia/Kolkata" gives a time part of 17:30:00.
     */
    fun getToUTCDate(date:Date,timeZoneUtcKey:String):String{
        val calendar = Calendar.getInstance()
        calendar.time = date
        val currentLocalTime = calendar.time
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
        dateFormat.timeZone= TimeZone.getTimeZone(timeZoneUtcKey)

        val date1 = "2023-12-12 14:30:15"
        val currtDAte = dateFormat.parse(date1)
        println(currtDAte)
        return dateFormat.format(currentLocalTime)
    }

    /**
     * Setting the calendar's zone does not move its instant, so the output depends only on date
     * and on the formatter's zone. Locale.ENGLISH keeps the digits ASCII whatever the device
     * locale is.
     */
    fun getLocalToUTCDate(date:Date,timeZoneUtcKey:String):String{
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.timeZone = TimeZone.getTimeZone(timeZoneUtcKey)
        val currentLocalTime = calendar.time
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH)
        dateFormat.timeZone= TimeZone.getTimeZone(timeZoneUtcKey)

        return dateFormat.format(currentLocalTime)
    }


    var string1 = "Hello @Milo, how are you!. Hi @Teodor Hello @Milo, how are you!. Hi @Teodor "
    var string = "Hello [mention]123[/mention], how are you!. Hi [mention]1234[/mention] Hello [mention]123[/mention], how are you!. Hi"

//  regex to get content within [mention][/mention] using Regular Expressions.
    var regex = "\\[mention](.*?)\\[/mention]".toRegex()
    // To find matches using Regular Expressions.
    val matches = regex.findAll(string)

    // To store the matched mentions into a list.
    val arrayList = ArrayList<Student1>()
    /**
     * For each tag match, main looks up the Student whose roll equals the captured id and records
     * Student1(id, name), with an empty name when there is no match. arrayList lives on the
     * object, so each call to main appends more entries to the ones already there.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        val students1 = listOf(
            Student("Milo", 123, "WolfsternMilo"),
            Student("Teodor", 1234, "WolfsternTeodor"),
            Student("Milo S", 1, "WolfsternS"),
            Student("Milo G", 4, "WolfsternG")
        )
        var smsStr = string1
        matches.forEach {
            val roll = it.groupValues[1]
            println(roll)
            println(students1)
            // The comparison is between strings, so a captured "0123" would not match roll 123.
            // The inner it is the Student, which shadows the outer match.
            val studentName = students1.firstOrNull { it.roll.toString() == roll }?.name ?: ""
            val mention = Student1(
                id = roll,
                name = studentName
            )
            arrayList.add(mention)

        }
        println(arrayList)
        // Entries are applied in tag order, and each one replaces only the first literal "@name"
        // still in the text. Duplicate tags therefore consume repeated mentions from left to
        // right. A name that is the start of a longer name can match inside that longer mention,
        // and an empty name replaces the first bare "@".
        if (arrayList.isNotEmpty()){
            arrayList.forEach {
                println("at line 288 $it")
                println("at line 289 ${smsStr.indexOf("@"+it.name)}")
                smsStr = smsStr.replaceFirst("@"+it.name,it.id)
            }
        }
        println("at line 296 $smsStr")
        println(students1)
        println(arrayList)
        val date = Date()
        println(date)


        println("2023-12-11".getDayNumberOld())

        val currentDateTime = LocalTime.of(Calendar.getInstance()[Calendar.HOUR_OF_DAY],Calendar.getInstance()[Calendar.MINUTE])
        println(currentDateTime)

        println(LocalDate.now())


    }


    /**
     * An empty receiver returns null. Otherwise the text is parsed as 24-hour "HH:mm" and returned
     * through LocalTime.toString, so "19:30" gives "19:30". Text that cannot be parsed throws a
     * ParseException.
     */
    fun String.getEndTime(amPmFormat: String): String? {
        if (this.length>0){
        val sdf1 = SimpleDateFormat("HH:mm", Locale.getDefault())
        val cal = Calendar.getInstance()
        val d1: Date? = sdf1.parse(this)
        cal.time = d1?:Date()
        return if (cal[Calendar.HOUR] == 0) {
            LocalTime.of(cal[Calendar.HOUR_OF_DAY],cal[Calendar.MINUTE]).toString()
        } else if (amPmFormat.contains("pm",true)) {
            LocalTime.of(cal[Calendar.HOUR_OF_DAY],cal[Calendar.MINUTE]).toString()
        }else{
            LocalTime.of(cal[Calendar.HOUR_OF_DAY],cal[Calendar.MINUTE]).toString()
        }
    } else {
        return null
    }
    }

    /**
     * Calendar months run from 0 to 11, hence the +1 before building the LocalDate. The method
     * returns null only when date1 is empty.
     */
    fun getStoreDate():LocalDate?{
        var date1 = "Monday, Dec 11 2023"
        try {
            if (date1.length>0){
                val sdf = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                val cl = Calendar.getInstance()
                val d: Date? = sdf.parse(date1)
                cl.time = d?:Date()
                date1 = LocalDate.of(cl[Calendar.YEAR],cl[Calendar.MONTH]+1,cl[Calendar.DATE]).toString()
                println(date1)
                return LocalDate.of(cl[Calendar.YEAR],cl[Calendar.MONTH]+1,cl[Calendar.DATE])
            }
        }catch (e:Exception){
            // "sept" is tested before "sep" because any text containing "sept" also contains
            // "sep". A second parse failure inside this block propagates out of the method.
            if (date1.contains("sept", true)){
                date1 = date1.replace("sept","sep",true)
            }else if (date1.contains("sep", true)){
                date1 = date1.replace("sep","sept",true)
            }
            if (date1.length>0){
                val sdf = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                val cl = Calendar.getInstance()
                val d: Date? = sdf.parse(date1)
                cl.time = d?:Date()
                date1 = LocalDate.of(cl[Calendar.YEAR],cl[Calendar.MONTH]+1,cl[Calendar.DATE]).toString()
                println(date1)
                return LocalDate.of(cl[Calendar.YEAR],cl[Calendar.MONTH]+1,cl[Calendar.DATE])
            }

        }
        return null
    }


    /**
     * The text is parsed as wall-clock time in the default zone and written back out in UTC. On a
     * device at UTC+05:30, 19:00:10 becomes 13:30:10.
     */
    fun localToUTC(): String {
        val date1 = "2023-06-25 19:00:10"
        val localDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date1)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(localDateTime).toString()
    }

    fun getTime(){/*Adds 15 minutes to a fixed start time and prints it*/

        val startTime = "08:00 AM"
        val sdf1 = SimpleDateFormat("hh:mm", Locale.getDefault())
        var d1: Date? = sdf1.parse(startTime)
        println(d1)
        val cal = Calendar.getInstance()
        cal.time = d1
        cal.add(Calendar.MINUTE, 15)
        // parse stops after "08:00" and leaves " AM" unread, so HOUR is 8 and this prints 08:15.
        // Because HOUR runs from 0 to 11, a 12 o'clock start would print as hour 0.
        println(LocalTime.of(cal[Calendar.HOUR],cal[Calendar.MINUTE]))
    }

    /**
     * The pattern has no time fields, so the parsed hour and minute are both 0. LocalTime.now(),
     * which carries seconds and nanoseconds, is therefore compared with 00:00.
     */
    fun String.getEndTime(): Boolean {
        val sdf1 = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.getDefault())
        val cal = Calendar.getInstance()
        val d1: Date? = sdf1.parse(this)
        cal.time = d1?:Date()
        return LocalTime.now() == LocalTime.of(cal[Calendar.HOUR],cal[Calendar.MINUTE])

    }

    /**
     * The receiver is parsed in the default zone and the returned "HH:mm aa" text is that instant
     * in UTC. On a device at UTC+02:00, 15:00:00 gives "13:00 PM", because HH stays in 24-hour
     * form alongside the marker.
     */
    fun String.UtcToLocal(): String{
        val dateFormatUTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dateFormatUTC.timeZone= TimeZone.getDefault()
        val dateUTC: Date? = dateFormatUTC.parse(this)
        println(dateUTC)

        val dateFormatLocal = SimpleDateFormat("HH:mm aa")

        val dateFormatLocal1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dateFormatLocal1.timeZone= TimeZone.getTimeZone("UTC")
        val date_now = dateFormatLocal1.format(dateUTC)
        val d: Date? = dateFormatUTC.parse(date_now)
        println(d)

        dateFormatLocal.timeZone= TimeZone.getTimeZone("UTC")
        return dateFormatLocal.format(dateUTC).toString()
    }

    /**
     * Parsing and formatting both use the default zone, so the wall-clock fields carry over
     * unchanged. For example, "14:05" read with "HH:mm" and written with "hh:mm a" gives "02:05
     * PM" in an English locale. Input that does not match inputFormat throws a ParseException.
     */
    private fun changeDateFormat(inputDate: String, inputFormat: String, outPutFormat: String): String {
        val df: DateFormat =SimpleDateFormat(inputFormat)
        val outputformat: DateFormat = SimpleDateFormat(outPutFormat)
        val date: Date = df.parse(inputDate)
        val cal = Calendar.getInstance()
        cal.time = date
        return outputformat.format(date).toString()

    }

    /**
     * A timestamp in the default zone is rewritten as UTC wall-clock time, the same conversion
     * localToUTC applies to its fixed sample.
     */
    private fun String.changeLocalToUtc():String{
        val dateFormatLocal = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var d: Date? = dateFormatLocal.parse(this)
        if (d == null) d = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
        dateFormat.timeZone= TimeZone.getTimeZone("UTC")
        return dateFormat.format(d).toString()
    }

    fun parseTime(serverTime:String?){
        // split always returns at least one element, so the start is the whole string when there
        // is no "-". For example, "9am-5pm" gives a start of "9am" and an end of "5pm".
        var mStratTwelveHoerFormat = if (serverTime?.split("-")?.get(0) !=null) serverTime.split("-")[0] else ""
        // A serverTime without "-" yields an empty end string; a null one yields empty strings.
        var mEndTwelveHoerFormat = if (serverTime?.split("-")?.getOrNull(1) !=null) serverTime.split("-")[1] else ""

    if (mStratTwelveHoerFormat?.contains("am")!!){
        mStratTwelveHoerFormat.split("am")[0]
    }else if (mStratTwelveHoerFormat?.contains("pm")!!){
        mStratTwelveHoerFormat.split("pm")[0]
    }}

    /**
     * The input is read as UTC and written in the device's default zone. For example, 23:30 UTC
     * shown in a UTC+02:00 zone becomes 01:30 on the following day. A null date, a pattern
     * mismatch or any other exception returns the literal "Date" instead.
     */
    fun formatDateFromOnetoAnother(date: String?,
                                   givenformat: String,
                                   resultformat: String): String {
        var strTimecheck: String
        var day =0
        try {
            val currentFormat = SimpleDateFormat(givenformat,Locale.getDefault())
            currentFormat.timeZone= TimeZone.getTimeZone("UTC")
            val outPutFormat = SimpleDateFormat(resultformat,Locale.getDefault())
            outPutFormat.timeZone= TimeZone.getDefault()

            val dft = SimpleDateFormat("dd",Locale.getDefault())
            dft.timeZone = TimeZone.getDefault()
            day = dft.format(currentFormat.parse(date)).toInt()

            strTimecheck = outPutFormat.format(currentFormat.parse(date))

        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
            strTimecheck = "Date"
        }
        return strTimecheck
    }

    /**
     * The text is parsed as 24-hour "HH:mm", and AM or PM is chosen from HOUR_OF_DAY, so "00:15"
     * becomes "12:15 AM". Text that cannot be parsed throws a ParseException.
     */
    fun String.getEndTimeFormat(): String {
        val sdf1 = SimpleDateFormat("HH:mm", Locale.getDefault())
        val cal = Calendar.getInstance()
        val d1: Date? = sdf1.parse(this)
        cal.time = d1?:Date()
        val localTime = LocalTime.of(cal[Calendar.HOUR_OF_DAY],cal[Calendar.MINUTE])
        // Calendar.HOUR is 0–11 with 0 shown as 12, so "14:05" gives "02:05 PM" and "12:30" gives "12:30 PM".
        return LocalTime.of(if (cal[Calendar.HOUR] == 0) 12 else cal[Calendar.HOUR],cal[Calendar.MINUTE]).toString().plus(
            if (localTime.hour>11){
            " PM"
        }else{
            " AM"
        }
        )
    }


    fun getCreatedTime():String{
        val originalTimestamp = "2024-01-11T08:41:43.000000Z" // Assume the UTC time string
        val localTimestamp = getUtcToLocal(originalTimestamp,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        // The 'Z' is a quoted literal, so the local timestamp is read in the default zone and no
        // offset is applied.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val dateFormatlocal = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        val timeFormat = SimpleDateFormat("mm aa", Locale.US)

        var formattedDateTime :String ? =null
        val cal = Calendar.getInstance()
        try {

            val date = dateFormat.parse(localTimestamp)
            cal.time = date

            // The hour comes from Calendar.HOUR (0–11, 0 shown as 12) and the minutes and marker from "mm aa",
            // giving e.g. "Jan 11, 2024 8:41 AM". If parsing fails, only "Created at: " is
            // returned.
            formattedDateTime = "${dateFormatlocal.format(date)} ${if (cal[Calendar.HOUR] == 0) 12 else cal[Calendar.HOUR]}:${timeFormat.format(date)}"
            println("this is date")
            println(date)
            println("@@@@@")
        }catch (e:Exception){

        }
        return "Created at: ".plus(formattedDateTime?:"")

    }
}
