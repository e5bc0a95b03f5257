/*
 * Room data-access interface for the users_table rows used in mentions, with batch writes, a
 * LiveData of all users, per-room lookups through the users_chat_room join table, and name search.
 */
package weldevia.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldevia.model.UserTable

@Dao
interface MentionUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserTable): Void?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserBatch(userArrayList: List<UserTable>): Void?

    @Query("SELECT * FROM users_table ")
    fun getAllUsers(): LiveData<List<UserTable>>?

    @Query("DELETE FROM users_table")
    fun nukeTable()

    /**
     * The subquery restricts users to those with a membership row for this room; a user without a
     * users_table row is not returned.
     */
    @Query("SELECT * FROM users_table WHERE userId IN (SELECT userId FROM users_chat_room WHERE roomId =:roomId)")
    fun getAllUserInRoom(roomId :Int): List<UserTable>

    @Query("SELECT * FROM users_table WHERE userId IN (SELECT userId FROM users_chat_room WHERE roomId =:roomId)")
    fun getAllUserInRoomList(roomId :Int): List<UserTable>

    /**
     * GLOB is case-sensitive and matches only wildcards the caller supplies, so a query of "Ann*"
     * finds "Anna" but not "anna".
     */
    @Query("SELECT * FROM users_table WHERE firstName GLOB :query OR lastName GLOB :query ")
    fun getUserSearch(query : String): LiveData<List<UserTable>>?
}
