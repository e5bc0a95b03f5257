/*
 * Prints a sample UTC timestamp converted by getUtcToLocal and a minute value snapped down to a
 * quarter hour of the current time; setMinimumTime fills a list of Timepoint values on a grid that
 * starts at 06:15.
 */
package com.soltanor.repcard.ui.customer.dummy

import com.soltanor.repcard.util.getUtcToLocal
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object TestClass {
     @JvmStatic
     fun main(args: Array<String>) {
         val calendar: Calendar = Calendar.getInstance()
         Calendar.getInstance().time = Date()

         val localTime: String = getUtcToLocal("2023-03-18 07:00:11").toString()
         println(localTime)

         var minute: Int
         if (Calendar.getInstance().get(Calendar.MINUTE) % 15 == 0) {
             minute = (Calendar.getInstance().get(Calendar.MINUTE) + 1) / 15
         } else {
             minute = Calendar.getInstance().get(Calendar.MINUTE) / 15
         }
         // Current quarter-hour index, at least one quarter
         minute = calendar.get(Calendar.MINUTE) / 15
         if (minute < 1) {
             minute = +1
         }

         // At minute 37, 37 / 15 is 2 and this prints 30; at minute 5 the index is 0, becomes 1
         // and prints 15.
         println("12 Time  " + minute * 15)
     }

     @JvmStatic
     fun setMinimumTime(hourInterval: Int, minuteInterval: Int, secondInterval: Int) {
         val timeList = ArrayList<Timepoint>()
         // Each interval must be positive, because Kotlin's step throws an exception for zero or
         // negative values.
         for (h in 6 until 24 step hourInterval) {
             for (m in 15 until 60 step minuteInterval) {
                 for (s in 0 until 60 step secondInterval) {
                     timeList.add(Timepoint(h, m, s))
                 }
             }
         }
     }
 }
