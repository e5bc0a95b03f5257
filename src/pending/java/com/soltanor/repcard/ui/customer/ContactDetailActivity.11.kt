package com.soltanor.repcard.ui.customer

import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.ContentValues
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.recruit.RecruiterConstants.ExperienceRecruit
import com.soltanor.repcard.util.DownloadFile
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.AddMediaViewModel
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {
    lateinit var viewModel: CustomerViewModel
    private var popup: PopupWindow? = null
    private var job: Job? = null

    var state: String? = null
    var city: String? = null
    var address: String? = null

    private var recruitExperience = 0
    private fun showDialogForExperience() {
        // Both loops cover the same number of entries, so every default label is overwritten.
        val selectedExpColor = arrayOfNulls<String>(ExperienceRecruit.values().size)
        var j = 0
        // default labels, replaced by the experience names below
        for (i in selectedExpColor.indices) {
            selectedExpColor[i] = i.toString()
        }
        for (i in ExperienceRecruit.values()) {
            selectedExpColor[j] = i.value.name
            j++
        }
        AlertDialog.Builder(this)
            .setTitle("Select Experience")
            .setItems(
                selectedExpColor
            ) { dialog, which ->
                binding.tvExperienceValue.text = selectedExpColor[which]
                // The list index matches ExperienceRecruit.values(), because the labels are filled
                // in the same order. The chosen value is saved right away through
                // createCustomer(false).
                recruitExperience = ExperienceRecruit.values()[which].value.value
                Constants.setImageDrawable(
                    binding.tvExperienceValue,
                    ExperienceRecruit.values()[which].value.color
                )
                createCustomer(false)
                dialog.dismiss()
            }
            .show()

    }

    private var previewingDoc: ContactAttachment? = null


    internal fun removeUserCampaign(campaign: Campaign?) {
        // A null campaign or id does nothing. Otherwise the customer must already be loaded, or
        // the !! throws.
        campaign?.id?.let { id ->
            viewModel.deleteUserTextCampaign(
                this, id,
                viewModel.customer.value?.id!!
            )
        }
    }


    private fun showPopupMenu(view: View, attachment: ContactAttachment?) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.menu_video_options)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem?.itemId) {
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

        popupMenu.show()
    }

    private fun editPicTitle(attachment: ContactAttachment?) {
        openAppInputDialog(
            getString(R.string.attachments),
            getString(R.string.enter_file_name),
            getString(R.string.title),
            attachment?.title ?: "",
            getString(R.string.save),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", true)) {
                        // Only a case-insensitive "Submit" acts on the input. The bundle must then
                        // be non-null and carry "user_input".
                        val title: String? = data!!.getString("user_input")
                        updatePic(title, attachment)

                    }

                }
            })
    }

    /**
     * Requires a non-null title, attachment, resourceId and id. Any null throws after the progress
     * bar is already shown.
     */
    private fun updatePic(title: String?, attachment: ContactAttachment?) {
        showProgressBar()
        val jsonObject = HashMap<String,Any>()
        jsonObject["title"] = title!!
        jsonObject["resourceId"] = attachment!!.resourceId!!
        viewModel.updateAttachment(
            this@ContactDetailActivity,
            attachment.id!!, jsonObject
        )
    }

    private fun showConfirmationPopup(attachment: ContactAttachment?) {
        openDeleteDialog(
            getString(R.string.attachments),
            getString(R.string.warning_delete_attachment),
            listener = object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", true)) {
                        // A null attachment or id closes the dialog without deleting anything.
                        attachment?.id?.let { removeAttachment(it) }
                    }
                }
            }
        )
    }

    internal fun removeAttachment(id: Int) {
        showProgressBar()
        viewModel.deleteAttachment(this, id!!)
    }

    private fun previewImage(attachment: ContactAttachment?) {
        viewModel.attachmentPreview.value = attachment
    }

    private fun previewDoc(attachment: ContactAttachment?) {
        try {
            // Without media-store write access nothing is downloaded, and the attachment is held
            // in previewingDoc instead.
            if (mediaViewModel.canWriteInMediaStore) {
                DownloadFile(this, attachment!!).startDownload()
                previewingDoc = null
            } else {
                previewingDoc = attachment
            }
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }
    }

    private lateinit var mediaViewModel: AddMediaViewModel
    override fun onPause() {
        // Stops the tracked job and closes any open popup before the activity pauses.
        job?.cancel()
        popup?.dismiss()
        super.onPause()
    }

    // remove event from calendar
    private fun deleteEvent(eventID: Int) {
        // Deleting an id that has no event removes zero rows and raises no error.
        CoroutineScope(Dispatchers.IO).launch {
            val deleteUri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI,
                eventID.toLong()
            )
            contentResolver.delete(deleteUri, null, null)
        }
    }

    /**
     * Runs in a fresh IO scope that is not stored in job, so onPause does not cancel it. The
     * insert is tried up to three times, each with fewer fields, and only the last failure is
     * logged.
     */
    private fun addEvent(reminderModel: ReminderModel) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)
            // Each part is added only when the one before it is non-null, so a null city also
            // drops state and zip. For example address "A", city "B", state "C", zip "Z" gives
            // "A,B,C,Z"; an empty address with city "B" gives ",B". A null address leaves the
            // string empty, and then no location is set.
            var fullAdd = ""
            if (binding.data?.address != null) {
                if (binding.data?.address!!.isNotEmpty()) {
                    fullAdd += binding.data?.address
                }
                if (binding.data?.city != null) {
                    if (binding.data?.city!!.isNotEmpty()) {
                        fullAdd += "," + binding.data?.city
                    }
                    if (binding.data?.state != null) {
                        if (binding.data?.state!!.isNotEmpty()) {
                            fullAdd += "," + binding.data?.state
                        }
                        if (binding.data?.zip != null) {
                            if (binding.data?.zip!!.isNotEmpty()) {
                                fullAdd += "," + binding.data?.zip
                            }
                        }
                    }
                }
            }
            Utils.showErrorLog(848, "addEvent: ", fullAdd)
            try {
                val values = ContentValues()
                values.put(CalendarContract.Events.CALENDAR_ID, 1)
                values.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                if (fullAdd.isNotEmpty()) {
                    values.put(CalendarContract.Events.EVENT_LOCATION, fullAdd)
                }
                // Only the first note becomes the event description. An empty or null list, or a
                // null first note, leaves it unset.
                if (binding.data != null && binding.data?.notesList != null) {
                    if (binding.data?.notesList!!.size > 0) {
                        if (binding.data?.notesList!![0] != null && binding.data?.notesList!![0]?.note != null) {
                            values.put(
                                CalendarContract.Events.DESCRIPTION,
                                binding.data?.notesList!![0]!!.note!!
                            )
                        }
                    }
                }
                // The first attempt sets the event row id to the reminder id, so the event can
                // later be addressed by that id.
                values.put(
                    CalendarContract.Events._ID,
                    reminderModel.id
                )
                values.put(
                    CalendarContract.Events.DTSTART,
                    Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal())
                )
                values.put(
                    CalendarContract.Events.DTEND,
                    Constants.getEventTime(reminderModel.endAt?.getUtcToLocal())
                )
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                values.put(CalendarContract.Events._ID,  reminderModel.id)
                contentResolver.insert(
                    CalendarContract.Events.CONTENT_URI,
                    values
                )
            } catch (e: Exception) {
                // If the insert with a fixed _ID throws, the reminder id is stored in ORIGINAL_ID
                // instead and the provider picks the row id.
                try {
                    val values = ContentValues()
                    values.put(CalendarContract.Events.CALENDAR_ID, 1)
                    values.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                    values.put(
                        CalendarContract.Events.DTSTART,
                        Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal())
                    )
                    values.put(
                        CalendarContract.Events.DTEND,
                        Constants.getEventTime(reminderModel.endAt?.getUtcToLocal())
                    )
                    if (fullAdd.isNotEmpty()) {
                        values.put(CalendarContract.Events.EVENT_LOCATION, fullAdd)
                    }
                    if (binding.data != null && binding.data?.notesList != null) {
                        if (binding.data?.notesList!!.size > 0) {
                            if (binding.data?.notesList!![0] != null && binding.data?.notesList!![0]?.note != null) {
                                values.put(
                                    CalendarContract.Events.DESCRIPTION,
                                    binding.data?.notesList!![0]!!.note!!
                                )
                            }
                        }
                    }
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    values.put(
                        CalendarContract.Events.ORIGINAL_ID,
                        reminderModel.id
                    )
                    val uri = contentResolver.insert(
                        CalendarContract.Events.CONTENT_URI,
                        values
                    )
                    // A null insert result throws here, which falls through to the next attempt.
                    val eventID = uri?.lastPathSegment!!.toInt()
                } catch (e: Exception) {
                    // Last attempt: no reminder id is stored at all, so this event cannot be found
                    // by the reminder id.
                    try {
                        val values = ContentValues()
                        values.put(CalendarContract.Events.CALENDAR_ID, 1)
                        values.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                        if (fullAdd.isNotEmpty()) {
                            values.put(CalendarContract.Events.EVENT_LOCATION, fullAdd)
                        }
                        if (binding.data != null && binding.data?.notesList != null) {
                            if (binding.data?.notesList!!.size > 0) {
                                if (binding.data?.notesList!![0] != null && binding.data?.notesList!![0]?.note != null) {
                                    values.put(
                                        CalendarContract.Events.DESCRIPTION,
                                        binding.data?.notesList!![0]?.note!!
                                    )
                                }
                            }
                        }
                        values.put(
                            CalendarContract.Events.DTSTART,
                            Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal())
                        )
                        values.put(
                            CalendarContract.Events.DTEND,
                            Constants.getEventTime(reminderModel.endAt?.getUtcToLocal())
                        )
                        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                        val uri = contentResolver.insert(
                            CalendarContract.Events.CONTENT_URI,
                            values
                        )
                        val eventID = uri?.lastPathSegment!!.toInt()

                    } catch (e: Exception) {
                        Utils.showErrorLog(848, "addEvent: ", e.message.toString())
                    }
                }
            }
        }
    }
}
