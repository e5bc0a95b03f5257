/*
 * Room data-access interface for the email table; the methods named insertContact, updateContact
 * and deleteContact act on Email rows.
 */
package weldevia.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldevia.data.Email

@Dao
interface EmailDao {

    /**
     * REPLACE overwrites any stored email with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(email: Email): Void?

    @Query("Select * from email")
    fun getAllEmail(): ArrayList<Email>

    @Update
    fun updateContact(email: Email): Void?

    @Delete
    fun deleteContact(email: Email): Void?
}
