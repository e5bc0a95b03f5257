/*
 * Room type converters between Date and an epoch-millisecond Long for date columns.
 */
package weldevia.database

import androidx.room.TypeConverter
import weldevia.util.Utils
import java.util.Date

class DateConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        val localTime = with(Utils) { value.toString().utcMiliSecondToLocal() }
        return value?.let { Date(localTime.toLong()) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // Written as raw epoch milliseconds; only the read side passes the value through the Utils
        // local-time conversion.
        return date?.time
    }
}
