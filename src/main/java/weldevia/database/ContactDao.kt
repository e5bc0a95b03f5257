/*
 * Room data-access interface giving insert, read-all, update and delete on the contact table of
 * ContactInfoData rows; update and delete match rows by the entity's primary key.
 */
package weldevia.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldevia.data.ContactInfoData

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contactInfoData: ContactInfoData): Void?

    @Query("Select * from contact")
    fun getAllContact(): ArrayList<ContactInfoData>

    @Update
    fun updateContact(contactInfoData: ContactInfoData): Void?

    @Delete
    fun deleteContact(contactInfoData: ContactInfoData): Void?
}
