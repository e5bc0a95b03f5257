/*
 * Reads the device's phone numbers through a CursorLoader and passes them, merged into one
 * Contacts object, to the callback. startReadingContacts must run first: on the main dispatcher it
 * builds the loader, registers this object under id 0 and creates the map. onLoadComplete then
 * groups cleaned, non-empty numbers by contact id in a TreeMap, closes the cursor and calls
 * generateJsonString, which flattens the map and invokes the callback.
 */
package com.soltanor.repcard.util

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.soltanor.repcard.model.ContactInfo
import com.soltanor.repcard.model.Contacts
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "PhoneContactsReader"

/**
 * Phone contacts retriver
 * via Cursor Loader
 *
 */
class PhoneContactsReader(val callback: (Contacts?) -> Unit) : Loader.OnLoadCompleteListener<Cursor> {
    private lateinit var mCursorLoader: CursorLoader
    /**
     * This column order fixes the cursor indexes used later: 0 is the contact id and 1 is the
     * number.
     */
    private val PROJECTION_NUMBERS = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_URI, ContactsContract.CommonDataKinds.Phone.TYPE)

    private lateinit var contactsMap: TreeMap<Long, Contacts>
    private var context: Context? = null

    fun startReadingContacts(context:Context){
        this.context = context
        GlobalScope.launch {
            // The loader is created and started on the main dispatcher
            withContext(Dispatchers.Main) {
                mCursorLoader = CursorLoader(context,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    PROJECTION_NUMBERS,
                    null,
                    null,
                    null)

                // Id 0 must match the check in onLoadComplete, or the loaded data is ignored.
                mCursorLoader.registerListener(0,this@PhoneContactsReader)
                contactsMap = TreeMap()
                mCursorLoader.startLoading()
            }
        }
    }

    override fun onLoadComplete(loader: Loader<Cursor>, data: Cursor?) {
        if (loader.id == 0) {
            // The Cursor for contacts has been reloaded.
            if (data == null) {
                return
            }
            // There is one row per phone number, so a contact with several numbers spans several
            // rows.
            while(!data.isClosed && data.moveToNext()) {
                val contact = Contacts()
                if (contactsMap.containsKey(data.getLong(0))) {
                    val contactsCur = contactsMap[data.getLong(0)]!!

                    // Dashes and spaces are stripped, so "555-123 4567" becomes "5551234567";
                    // duplicate numbers are kept.
                    val contactNumber = data.getString(1).replace("-", "").replace(" ", "")
                    // number is true when the cleaned string is empty, so !number admits only
                    // non-empty numbers; a contact whose numbers are all empty never enters the
                    // map.
                    val number = !contactNumber.isNotEmpty()
                    if (!number) {
                        contactsCur.contactsInfo?.add(ContactInfo(contactNumber))
                        contactsMap[data.getLong(0)] = contactsCur
                    }
                }else{
                    val contactInfoList = ArrayList<ContactInfo>()
                    val contactNumber = data.getString(1).replace("-", "").replace(" ", "")
                    val number = !contactNumber.isNotEmpty()
                    if (!number) {
                        contactInfoList.add(ContactInfo(contactNumber))
                        contact.contactsInfo = contactInfoList
                        contactsMap[data.getLong(0)] = contact
                    }
                }
            }
            data.close()

            val treeMap: TreeMap<Long, Contacts> = TreeMap<Long, Contacts>()
            treeMap.putAll(contactsMap)
            contactsMap = treeMap

            generateJsonString()
        }
    }

    /**
     * Merges the numbers of all read contacts into one Contacts object and passes it to the callback
     */
    private fun generateJsonString() {

        if (::contactsMap.isInitialized) {
            val contact = Contacts()
            for (mapEntry in contactsMap.entries) {
                // The result holds every stored number, ordered by ascending contact id and then
                // by row order within each contact.
                contact.contactsInfo?.addAll(mapEntry.value.contactsInfo!!)
            }
            callback.invoke(contact)
        }
    }
}
