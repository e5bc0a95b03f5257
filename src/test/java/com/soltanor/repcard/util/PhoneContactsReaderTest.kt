package com.soltanor.repcard.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.model.Contacts
import com.soltanor.repcard.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneContactsReaderTest {
    /** The phone's contacts provider, holding three phone rows of two people (one row without a number). */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val rows = listOf(
                listOf(7L, "555-123 4567", "Ann Lee"), listOf(3L, "+1 555 000 1111", "Bo Ray"),
                listOf(7L, "555 765-4321", "Ann Lee"), listOf(3L, "", "Bo Ray"),
            )
            val columns = projection!!
            return MatrixCursor(columns).apply {
                for ((id, number, name) in rows) addRow(columns.map {
                    when (it) {
                        Phone.CONTACT_ID -> id
                        Phone.NUMBER -> number
                        Phone.DISPLAY_NAME -> name
                        Phone.TYPE -> Phone.TYPE_MOBILE
                        else -> null
                    }
                })
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theNumbersOfThePhonesContactsAreReadPerContactWithoutSpacesOrDashes() {
        Robolectric.setupContentProvider(PhoneBook::class.java, Phone.CONTENT_URI.authority)
        var read: Contacts? = null
        PhoneContactsReader { read = it }.startReadingContacts(ApplicationProvider.getApplicationContext())
        waitUntil { read != null }
        assertEquals(listOf("+15550001111", "5551234567", "5557654321"), read!!.contactsInfo.map { it.phoneNumber })
    }
}
