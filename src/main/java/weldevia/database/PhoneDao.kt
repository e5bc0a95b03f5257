package weldevia.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import weldevia.data.Phone

/**
 * PhoneDao is a Data Access Object which is used for defining the methods which will be using to interact with the database using SQL queries .
 * A Dao must be an interface or abstract class. The default implementation of Dao uses the database instances to perform its operations.
 * PhoneDao main purpose is to get all the phone numbers existing in the user phone database and provide functionalities to add, updated and deleted contacts.
 */
@Dao
interface PhoneDao {

    /**
     * Get all the contacts existing in the phone database
     */
    @Query("SELECT * from phone")
    fun getAllPhone(): ArrayList<Phone>

    /**
     * insert Contact into thr phone database
     */
    @Insert
    fun insertContact(phone: Phone): Void?

    /**
     * UPdate Contact into thr phone database
     */
    @Update
    fun updateContact(phone: Phone): Void?

    /**
     * DELETE CONTACT FROM DATABASE
     */
    @Delete
    fun deleteContact(phone: Phone): Void?

}
