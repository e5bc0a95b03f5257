package com.soltanor.repcard.calendarEvent

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.os.Bundle
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.View
import android.widget.PopupMenu
import android.widget.PopupWindow
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DownloadFile
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.AddMediaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * Activity for a customer's attachments, text campaigns and device-calendar reminders, with server
 * work routed through CustomerViewModel.
 */
@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {
    lateinit var viewModel: CustomerViewModel
    private lateinit var mediaViewModel: AddMediaViewModel

    private var popup: PopupWindow? = null
    private var previewingDoc: ContactAttachment? = null

    private var address: String? = null
    private var city: String? = null
    private var state: String? = null
    private var job: Job? = null

    fun removeUserCampaign(campaign: Campaign?) {
        // A null campaign or id skips the call, but the customer id must be non-null or this
        // throws.
        campaign?.id?.toInt()?.let {
            viewModel.deleteUserTextCampaign(this,
                it,viewModel.customer.value?.id!!)
        }
    }

    private fun showPopupMenu(
        view: View,
        attachment: ContactAttachment?
    ) {
        val menu = PopupMenu(this, view)
        menu.inflate(R.menu.menu_video_options)
        // Returns true only for edit and delete, so other item ids fall through to default
        // handling.
        menu.setOnMenuItemClickListener { menuItem -> // Handle menu item clicks
            when (menuItem?.itemId) {
                R.id.action_edit -> {
                    editPicTitle(attachment)
                    true
                }

                R.id.action_delete -> {
                    showConfirmationPopup(attachment)
                    true
                }

                else -> false
            }
        }
        menu.show()
    }

    private fun editPicTitle(attachment: ContactAttachment?) {
        openAppInputDialog(getString(R.string.attachments),
            getString(R.string.enter_file_name),getString(R.string.title),
            attachment?.title?:"",
            getString(R.string.save),object :
            AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    // Only a "Submit" action, in any case, renames; other actions do nothing.
                    if (action.equals("Submit",true)){
                        val updatedTitle = data!!.getString("user_input")
                        updatePic(updatedTitle, attachment)
                    }
                }
            })
    }

    private fun updatePic(
        updatedTitle: String?,
        attachment: ContactAttachment?
    ) {
        // Title, attachment, resourceId and attachment id must all be non-null or the update
        // throws before reaching the view model.
        val hashMap = hashMapOf<String, Any>(
            "title" to updatedTitle!!,
            "resourceId" to attachment!!.resourceId!!
        )
        viewModel.updateAttachment(this, attachment.id!!,hashMap)
    }

    private fun showConfirmationPopup(
        attachment: ContactAttachment?,
    ) {
        openDeleteDialog(getString(R.string.attachments),
            getString(R.string.warning_delete_attachment),
            listener = object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", true)){
                        removeAttachment(attachment?.id!!)
                    }
                }
            })
    }

    fun removeAttachment(id: Int) {
        viewModel.deleteAttachment(this,id)
    }

    private fun previewImage(data: ContactAttachment?) {
        viewModel.attachmentPreview.value = data
    }

    private fun previewDoc(data: ContactAttachment?) {

        try {
            // When the media store can't be written, the document is kept in previewingDoc instead
            // of downloaded; a started download clears it.
            if(mediaViewModel.canWriteInMediaStore) {
                DownloadFile(this, data!!).startDownload()
                previewingDoc = null
            } else {
                previewingDoc = data
            }

        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }
    }

    override fun onPause() {
        // Both are nullable, so these calls do nothing when no job or popup was set.
        job?.cancel()
        popup?.dismiss()
        super.onPause()
    }

    private fun deleteEvent(eventID: Int) {
        // This scope is separate from job, so onPause does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)
            val LOCATION_FEEDS_PROJECTION = arrayOf("_id")

            val eventCursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                LOCATION_FEEDS_PROJECTION,
                "_id =?", arrayOf(eventID.toString()), null
            )
            // A null cursor ends the coroutine with nothing deleted.
            if (null == eventCursor || TextUtils.isEmpty(eventID.toString())) return@launch

            val LOCATION_ID_INDEX = 0

            // With no matching row, nothing is deleted.
            if (eventCursor.count > 0) {
                eventCursor.moveToFirst()
                // Column 0 is "_id", the only column in the projection.
                val eventId: Int = eventCursor.getString(LOCATION_ID_INDEX).toInt()
                contentResolver.delete(
                    CalendarContract.Events.CONTENT_URI,
                    "_id =?", arrayOf(eventId.toString())
                )
            }
        }

    }

    private fun addEvent(noteModel: ReminderModel) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)
            // City, state and zip are only added when the preceding parts are present.
            var address = ""
            // Example: address "12 Main", city "Austin", state "TX", zip "78701" gives "12
            // Main,Austin,TX,78701". A null address drops everything, and zip is read only when
            // state is non-null.
            binding.data?.address?.let { customerAddress ->
                if (customerAddress.isNotEmpty()) {
                    address = customerAddress
                }
                binding.data?.city?.let { customerCity ->
                    if (customerCity.isNotEmpty()) {
                        // Only the city drops its comma when nothing precedes it; state and zip
                        // always get a leading comma.
                        address += if (address.isNotEmpty()) ",$customerCity" else customerCity
                    }
                    binding.data?.state?.let { customerState ->
                        if (customerState.isNotEmpty()) {
                            address += ","+customerState
                        }
                        val customerZip = binding.data?.zip
                        if (customerZip != null && customerZip.isNotEmpty()) {
                            address += ","+customerZip
                        }
                    }
                }
            }

            Utils.showErrorLog(848,"addEvent: ",address)
            // If the provider rejects the insert, retry with original_id and then without any id.
            try {
                val cv = ContentValues()
                // Every insert and update targets calendar id 1.
                cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                if (address.isNotEmpty()) {
                    cv.put(CalendarContract.Events.EVENT_LOCATION, address)
                }
                // Only the first note becomes the description, and only when the list is non-empty
                // and that note is non-null.
                if (binding.data?.notesList != null && binding.data?.notesList!!.size > 0 && binding.data?.notesList!![0]?.note != null) {
                    cv.put(
                        CalendarContract.Events.DESCRIPTION,
                        binding.data?.notesList!![0]?.note!!
                    )
                }
                cv.put(CalendarContract.Events._ID, noteModel.id)
                // Start and end are converted from UTC to local time before getEventTime, and the
                // event is tagged with the device's default time zone.
                cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                cv.put(CalendarContract.Events._ID, noteModel.id)
                // A null result here does not throw, so it does not trigger the fallbacks; only an
                // exception moves on to the next attempt.
                contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
            } catch (e: Exception) {
                try {
                    val cv = ContentValues()
                    cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                    cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                    cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                    cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                    if (address.isNotEmpty()) {
                        cv.put(CalendarContract.Events.EVENT_LOCATION, address)
                    }
                    if (binding.data?.notesList != null && binding.data?.notesList!!.size > 0 && binding.data?.notesList!![0]?.note != null) {
                        cv.put(
                            CalendarContract.Events.DESCRIPTION,
                            binding.data?.notesList!![0]?.note!!
                        )
                    }
                    cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    // This attempt stores the reminder id as ORIGINAL_ID instead of _ID.
                    cv.put(CalendarContract.Events.ORIGINAL_ID, noteModel.id)
                    val uri =
                        contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
                    // Throws if the insert returned null or a non-numeric last segment, which
                    // sends control to the last attempt.
                    Integer.parseInt((uri?.lastPathSegment)!!)
                } catch (e: Exception) {
                    try {
                        val cv = ContentValues()
                        cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                        cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                        if (address.isNotEmpty()) {
                            cv.put(CalendarContract.Events.EVENT_LOCATION, address)
                        }
                        if (binding.data?.notesList != null && binding.data?.notesList!!.size > 0 && binding.data?.notesList!![0]?.note != null) {
                            cv.put(
                                CalendarContract.Events.DESCRIPTION,
                                binding.data?.notesList!![0]?.note!!
                            )
                        }
                        cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                        val uri =
                            contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
                        // On the last attempt, the same failure only reaches the log below.
                        Integer.parseInt((uri?.lastPathSegment)!!)
                    } catch (e: Exception) {
                        Utils.showErrorLog(848,"addEvent: ",e.message.toString())
                    }
                }
            }
        }
    }

    private fun updateEvent(noteModel: ReminderModel) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)

            // Tries _ID first, then ORIGINAL_ID, in the same order as addEvent.
            try {

                val cv = ContentValues()
                cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                cv.put(CalendarContract.Events._ID, noteModel.id)
                contentResolver.update(
                    CalendarContract.Events.CONTENT_URI, cv,
                    null, null
                )
            } catch (e: Exception) {
                try {
                    val cv = ContentValues()
                    cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                    cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                    cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                    cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                    cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    cv.put(CalendarContract.Events.ORIGINAL_ID, noteModel.id)
                    contentResolver.update(
                        CalendarContract.Events.CONTENT_URI, cv,
                        null, null
                    )
                } catch (e: Exception) {
                    try {
                        val cv = ContentValues()
                        cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                        cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                        cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    } catch (e: Exception) {
                        Utils.showErrorLog(848,"addEvent: ",e.message.toString())
                    }
                }
            }
        }
    }


}
