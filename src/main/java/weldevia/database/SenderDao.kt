/*
 * Room reads and writes MemberData rows in the sender table. Reads return LiveData, which Room
 * refreshes when the table changes.
 */
package weldevia.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldevia.model.MemberData

@Dao
interface SenderDao {
    @Query("SELECT * from sender")
    fun getAllRooms(): LiveData<List<MemberData>>

    /**
     * An insert whose key already exists replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoom(chatMessagePojo: MemberData): Void

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRoom(chatMessagePojo: MemberData): Void

    @Delete
    fun deleteRoom(chatMessagePojo: MemberData): Void

    /**
     * Removes every row, while deleteRoom removes only the matching one.
     */
    @Query("DELETE from sender ")
    fun nukeTable()
}
