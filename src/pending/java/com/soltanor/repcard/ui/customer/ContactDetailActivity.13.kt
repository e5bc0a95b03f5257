package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getNotesDate
import com.soltanor.repcard.util.getUtcToLocal
import java.util.Locale

class ContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel> {
    private lateinit var notesResultLauncher: ActivityResultLauncher<Intent>

    lateinit var notesViewModel: NotesViewModel
    private var notesAdapterItemCount = 0
    private var customerID: Int? = null

    companion object {
        var PERMISSION_REQUEST_CODE = -1
        var listItemPosition = 0
    }

    //Items click
    override fun onItemClick(type: Int, notesModel: NotesModel?, itemPosition: Int) {
        when (type) {
            R.id.etInternalNotes -> {
                showNoteDetailDialogue(notesModel)

            }
            R.id.imgEdit -> {
                // Remembers which row is being edited while NotesListActivity is open.
                notesAdapterItemCount = itemPosition
                Log.e(
                    "setViewListeners: ", "${notesModel}"

                )
                notesResultLauncher.launch(
                    Intent(
                        this, NotesListActivity::class
                            .java
                    ).putExtra(Constants.IS_EDIT, true)
                        .putExtra(Constants.CUSTOMER_ID, customerID)
                        .putExtra(Constants.EDIT_CONTENT, notesModel)
                )
            }
            R.id.imgDelete -> {

                showAlertDialogWithButtons(
                    "Alert",
                    resources.getString(R.string.delete_note),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            // The dialog listener reports the confirm button as "yes"; any other
                            // action does nothing.
                            if (action == "yes") {
                                this@ContactDetailActivity.showProgressBar()
                                // Reset only when the user confirms; cancelling leaves the stored
                                // position as it was.
                                notesAdapterItemCount = 0
                                notesViewModel.deleteNotes(notesModel?._id)
                            }
                        }
                    })
            }
        }
    }

    private fun showNoteDetailDialogue(data: NotesModel?) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.AlertDialog)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.items_notes_layout_popup, null, false)
        builder.setView(view)
        val etInternalNotes = view.findViewById<TextView>(R.id.etInternalNotes)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val tvTimeFormat = view.findViewById<TextView>(R.id.tvTimeFormat)
        etInternalNotes.text = data?.note
        tvName.text = data?.ownerName
        // Each field repeats the UTC-to-local conversion and takes one part of the Triple; a null
        // note or createdAt leaves the field empty.
        tvDate.text =
            data?.let { data.createdAt?.getUtcToLocal()?.getNotesDate()?.first }
        tvTime.text = data?.let {
            data.createdAt?.getUtcToLocal()?.getNotesDate()?.second?.getEndTime12HrFormat()
        }
        tvTimeFormat.text = data?.let {
            data.createdAt?.getUtcToLocal()?.getNotesDate()?.third?.uppercase()
        }
        Utils.setFont(tvTitle, this, R.font.sf_bold)
        Utils.setFont(etInternalNotes, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvName, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvDate, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvTime, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvTimeFormat, this, R.font.sf_pro_text_regular)

        val alertDialog: AlertDialog = builder.create()
        // Must run before show(), since a window feature can only be requested before the dialog's
        // content is set.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }

    override fun showCustomToast(msg: String, toastIcon: Int) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.calendar_toast,
            findViewById<ViewGroup>(R.id.toast_layout)
        )
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        val icon = layout.findViewById<ImageView>(R.id.toast_icon)
        //change icon here
        icon.setImageDrawable(resources.getDrawable(toastIcon));

        textView.text = msg
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * With a first name only, the result is the initials of its first and last words, or its
     * single first letter. With a last name too, a multi-word last name gives the initials of its
     * first and last words ("van Dyke" gives "VD"); otherwise the result is the first letters of
     * both names ("Mary Ann", "Lee" gives "ML").
     */
    fun setNameInitials(textView: TextView, firstName: String?, lastName: String?) {
        try {
            // A null or empty first name leaves the text view untouched, even when a last name is
            // given.
            if (firstName != null) {
                if (firstName.isNotEmpty()) {
                    var name =
                        firstName.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    var nameInitials =
                        if (name.size > 1) name[0].substring(0, 1).uppercase(Locale.getDefault()) + name[name.size - 1].substring(
                            0,
                            1
                        ).uppercase(Locale.getDefault()) else
                            firstName.substring(0, 1).uppercase(Locale.getDefault())
                    // Set before the last name is read, so if that step throws (an empty last name
                    // fails substring), the caught exception leaves the first-name initials
                    // showing.
                    textView.text = nameInitials

                    if (lastName != null) {
                        name =
                            lastName.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        nameInitials =
                            if (name.size > 1) name[0].substring(0, 1).uppercase(Locale.getDefault()) + name[name.size - 1].substring(
                                0,
                                1
                            ).uppercase(Locale.getDefault()) else
                                firstName.substring(0, 1)
                                    .uppercase(Locale.getDefault()) + lastName.substring(0, 1)
                                    .uppercase(Locale.getDefault())
                        textView.text = nameInitials
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
