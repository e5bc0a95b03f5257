package com.soltanor.repcard.calendarEvent

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.ConnectorActivity
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants.CUSTOMER_ID
import com.soltanor.repcard.ui.Constants.IS_EDIT
import com.soltanor.repcard.ui.Constants.SEND_CARD_CUSTOMER
import com.soltanor.repcard.ui.contactTransfer.fragment.ContactTransferDialogFragment
import com.soltanor.repcard.ui.customer.ChooseUsageTypeDialogFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.customer.EverBrightLinksAdapter
import com.soltanor.repcard.ui.customer.EverBrightViewAllDialog
import com.soltanor.repcard.ui.customer.ProposalLinksAdapter
import com.soltanor.repcard.ui.customer.ProposalLinksDialog
import com.soltanor.repcard.ui.customer.ScheduledTextAdapter
import com.soltanor.repcard.ui.customer.UploadUtilityBillDialogFragment
import com.soltanor.repcard.ui.customer.UserTextCampaignsAdapter
import com.soltanor.repcard.ui.customer.UserTextCampaignsDialog
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.FileWriter
import java.util.ArrayList

/**
 * Contact detail screen. It also acts as the click listener for NotesModel items.
 */
@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {

    private var webProfile: String? = null
    /**
     * Set by the phone field's DEL key listener so the text watcher skips adding a dot.
     */
    private var isDelete: Boolean = false
    lateinit var viewModel: CustomerViewModel
    /**
     * Null until set. The transfer dialog is offered only for values above 0.
     */
    private var customerID: Int? = null
    private var scheduleTextList: ArrayList<ScheduleTextModel> = arrayListOf()
    private var proposalLinksList: ArrayList<ProposalLinksModel> = arrayListOf()
    private var everBrightList: ArrayList<EverBrightSites> = arrayListOf()
    var userTextCampaignList: ArrayList<Campaign> = arrayListOf()
    private lateinit var scheduledTextAdapter: ScheduledTextAdapter
    lateinit var reminderAppointmentAdapter: ReminderAppointmentAdapter
    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private lateinit var proposalLinksAdapter: ProposalLinksAdapter
    private lateinit var everBrightAdapter: EverBrightLinksAdapter
    /**
     * Starts at -1 and is passed to ChooseUsageTypeDialogFragment unchanged until it is assigned.
     */
    private var soloUsageType: Int = -1
    private var isUserRepCardUser = false
    private var isEdit: Boolean = false
    private var address: String? = null
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    // Wires up the click, key, text and list listeners of the screen.
    private fun setViewListeners() {
        addTextChangedListener(binding.etNotes)
        addTextChangedListener(binding.tvAddress)
        addTextChangedListener(binding.tvCity)
        addTextChangedListener(binding.tvState)
        addTextChangedListener(binding.tvZip)
        addTextChangedListener(binding.editTextOfficeLocation)
        addTextChangedListener(binding.editTextManageBy)
        addTextChangedListener(binding.etAddress)

        // The contact is saved with createCustomer(false) first, and its ID is passed to
        // ConnectorActivity. The result comes back through someActivityResultLauncher.
        binding.ivConnector.setOnClickListener {
            createCustomer(false)
            val intent = Intent(this@CalendarEvent, ConnectorActivity::class.java)
            intent.putExtra(CUSTOMER_ID, customerID)
            someActivityResultLauncher.launch(intent)
        }

        // Viewing and adding notes share request code 1005. Only the IS_EDIT extra tells them
        // apart.
        binding.tvNotesViewAll.setOnClickListener {
            Log.e("setViewListeners: ","tvViewAll")
            startActivityForResult(
                Intent(this, NotesListActivity::class.java).putExtra(IS_EDIT, false),
                1005
            )
        }

        binding.ivAdd.setOnClickListener {
            Log.e("setViewListeners: ","tvViewAll")
            startActivityForResult(
                Intent(this, NotesListActivity::class.java).putExtra(IS_EDIT, true),
                1005
            )
        }
        binding.ivTextCampaignsLayout.setOnClickListener {
            openCampaignList()
        }
        binding.ivTextCampaigns.setOnClickListener {
            openCampaignList()
        }
        Utils.showErrorLog(
            848, "canTransferContact", binding.data?.canTransferContact.toString()
        )

        // Contact transfer is offered only when the stored user has a non-empty company ID.
        // Otherwise the owner name's drawables are removed.
        val companyID = PreferenceUtil.getUser()?.companyId ?: ""
        if (companyID.length > 0) {
            binding.tvOwnerName.setOnClickListener {
                // Nothing happens when canTransferContact is false or null. A customer ID of zero
                // or less shows the permission alert instead of the transfer dialog.
                if (binding.data?.canTransferContact ?: false) {
                    customerID?.let {
                        if ((customerID ?: 0) > 0) {
                            val contactTransferDialogFragment = ContactTransferDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("customerID", customerID!!)
                            bundle.putBoolean("isFromActivity", true)
                            contactTransferDialogFragment.arguments = bundle
                            contactTransferDialogFragment.show(
                                supportFragmentManager,
                                "contact_transferDialog"
                            )
                        } else {
                            showAlertDialogWithSingleBtn(
                                message = "You don't have permission to share this contact"
                            )
                        }
                    }
                }
            }
        } else {
            binding.tvOwnerName.setCompoundDrawables(null, null, null, null)
        }

        binding.ivProfilePic.setOnClickListener {
            // The web profile opens only for RepCard users and only when webProfile is not null.
            if (isUserRepCardUser) {
                webProfile?.run { showExternalWebView(webProfile!!) }
            }
        }
        binding.ivNavigation.setOnClickListener {
            // Starts navigation through a google.navigation URI. An empty address does nothing.
            if (binding.tvAddress.text.toString().isNotEmpty()) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("google.navigation:q=" + binding.tvAddress.text)
                    )
                )
            }
        }

        binding.ivShare.setOnClickListener {
            viewModel.customer.value?.let {
                val context = this
                val file =
                    Utils.createVcfFile(context, it.name!!)
                // Writes a vCard 2.1. N is "last;first;;" and FN is "first last". Each optional
                // line is left out when its value is null or blank.
                val writer = FileWriter(file)
                writer.write("BEGIN:VCARD\n")
                writer.write("VERSION:2.1\n")
                writer.write("N:${it.lastName};${it.firstName};;\n")
                writer.write("FN:${it.firstName} ${it.lastName}\n")
                if (!it.companyName.isNullOrBlank()) {
                    writer.write("ORG:${it.companyName}\n")
                }
                if (!it.title.isNullOrBlank()) {
                    writer.write("TITLE:${it.title}\n")
                }
                if (!it.phoneNumber.isNullOrBlank()) {
                    // The country code and number are joined with no separator.
                    val formattedNumber = "${it.countryCode}${it.phoneNumber}"
                    writer.write("TEL;TYPE=WORK,VOICE:${formattedNumber}\n")
                }
                if (!it.address.isNullOrBlank()) {
                    writer.write("ADR;TYPE=WORK:;;${it.address}\n")
                }
                if (!it.email.isNullOrBlank()) {
                    writer.write("EMAIL;TYPE=PREF,EMAIL:${it.email}\n")
                }
                writer.write("END:VCARD\n")
                // The writer is closed before the URI is built, so the shared file holds every
                // line.
                writer.close()
                val fileURI =
                    FileProvider.getUriForFile(context, "com.soltanor.repcard.fileprovider", file!!)
                fileURI?.let { fileUri ->
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        // Lets the receiving app read the content URI without needing storage
                        // permission itself.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setDataAndType(fileUri, contentResolver.getType(fileUri))
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                    }
                    startActivity(Intent.createChooser(intent, "Choose an app"))
                }
            }
        }

        binding.relSave.setOnClickListener {
            var loadedBitmap: Bitmap? = null
            var saveTask: Runnable? = null
            val handler = Handler(Looper.getMainLooper())
            when {
                // With an image URL, the save waits until Glide delivers the bitmap and then is
                // posted to the main looper. Without an image URL, the contact is saved at once
                // with no bitmap.
                !viewModel.customer.value?.image.isNullOrEmpty() -> {
                    Glide.with(this as FragmentActivity).asBitmap()
                        .load(viewModel.customer.value?.image)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                loadedBitmap = resource
                                saveTask = Runnable { saveContactDetails(loadedBitmap) }
                                handler.post(saveTask!!)
                            }

                            // Left empty because the bitmap is handed to the save task, not shown
                            // in a view.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
                else -> saveContactDetails()
            }
        }
        binding.relAppt.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        binding.llCurrentStatusValue.setOnClickListener {
            // Only an empty, non-null status list triggers a fetch for the customer's type. A null
            // list goes straight to the status dialog.
            if (viewModel.mStatus.value != null && viewModel.mStatus.value!!.size == 0) {
                viewModel.customer.value?.let {
                    viewModel.getRecruitStatusList(this, it.type)
                }
            } else {
                showDialogForStatus()
            }
        }
        binding.tvExperienceValue.setOnClickListener {
            showDialogForExperience()
        }
        binding.ivEdit.setOnClickListener {
            enableEditMode()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.clPreview.setOnClickListener {
            binding.clPreview.visibility = View.GONE
        }
        // Needs location permission first. An address already entered is replaced only after the
        // user answers Yes.
        binding.llPickLocation.setOnClickListener {
            if (checkLocationPermission()) {
                if (binding.tvAddress.text.toString().isEmpty()) {
                    initializeAutoComplete()
                } else {
                    showAlertDialog(
                        null,
                        getString(R.string.address_override_confirmation),
                        getString(R.string.yes),
                        getString(R.string.no),
                        object : AppDialogListener {
                            override fun onRecyclerItemClick(s: String?, position: Int) {
                                if (s == getString(R.string.yes)) {
                                    initializeAutoComplete()
                                }
                            }
                        })
                }
            } else {
                rationalPermission()
            }
        }
        // Pairs with the watcher below. DEL at length 4 or 8 removes the trailing dot and the
        // digit before it, and at length 3 or 7 removes the last character. isDelete stops the
        // watcher from adding a dot again once the text shrinks back to 3 or 7. The listener
        // returns false, so the field's own delete still runs after these removals.
        binding.tvPhoneNumber.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                isDelete = true
                val pos = binding.tvPhoneNumber.text?.length ?: 0
                if (pos == 3 || pos == 7) {
                    binding.tvPhoneNumber.text?.delete(pos - 1, pos)
                } else if (pos == 4 || pos == 8) {
                    binding.tvPhoneNumber.text?.delete(pos - 2, pos)
                }
            } else {
                isDelete = false
            }
            false
        }
        // Inserts the "." separators while the phone number is typed
        binding.tvPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Dots go after the third and seventh character, so typing "5551234567" builds
            // "555.123.4567". The append runs this method again with length 4 or 8, which matches
            // no branch, so it does not loop.
            override fun afterTextChanged(s: Editable) {
                val pos = binding.tvPhoneNumber.text?.length ?: 0
                if (!isDelete) {
                    if (pos == 3 || pos == 7) {
                        binding.tvPhoneNumber.append(".")
                    }
                }
                // Editable implements Spannable, so this cast always holds.
                Selection.setSelection(binding.tvPhoneNumber.text as Spannable, pos)
            }
        })
        binding.btnContinue.setOnClickListener {
            // When the screen was opened with SEND_CARD_CUSTOMER, this button only closes it, with
            // no validation or save.
            if (intent.extras != null && intent.extras!!.containsKey(SEND_CARD_CUSTOMER)) {
                onBackPressed()
            } else {
                if (checkValidation()) {
                    createCustomer(true)
                }
            }

        }
        binding.rlEmail.setOnClickListener {
            // A mail chooser opens only while the email field is disabled and the stored email is
            // neither null nor empty.
            if (!binding.tvEmail.isEnabled)
                if (viewModel.customer.value?.email != null && !viewModel.customer.value?.email.equals(
                        "", true
                    )
                ) {
                    val email =
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.customer.value?.email))
                    startActivity(Intent.createChooser(email, "Send Email"))
                }
        }
        binding.relSendCard.setOnClickListener {
            openSendCardForAutoFill()
        }

        binding.ivAddSchedule.setOnClickListener {
            openScheduledTextDialog()
        }
        binding.ivAddSchedule2Layout.setOnClickListener {
            openScheduledTextDialog()
        }
        binding.ivAddReminder2Layout.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        binding.ivAddReminder.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        binding.ivAttachments.setOnClickListener {
            checkAttachementsOption()
        }
        binding.tvAddAttachment.setOnClickListener {
            checkAttachementsOption()
        }
        binding.ivAddAttachments2Layout.setOnClickListener {
            checkAttachementsOption()
        }
        binding.relAttach.setOnClickListener {
            checkAttachementsOption()
        }
        binding.llCustomerType.setOnClickListener {
            viewModel.customer.value?.let {
                openPromptContactTypePopup(it)
            }
        }

        scheduledTextAdapter = ScheduledTextAdapter(scheduleTextList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                when (view.id) {
                    R.id.ivOption -> {
                        openEditDeletePopup(position)
                    }
                }
            }
        })
        reminderAppointmentAdapter =
            ReminderAppointmentAdapter(viewModel.reminderResponseList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.ivOption -> {
                            // If no user is stored, a default User() is used. Only premium users
                            // get the edit/delete menu; everyone else sees the subscription
                            // prompt.
                            val user = PreferenceUtil.getUser() ?: User()
                            if (!user.isPremium) {
                                showSubscription(
                                    PreferenceUtil.getGlobalMsg(
                                        "GO_PREMIUM_APPOINTMENT_MESSAGE"
                                    )
                                )
                            } else {
                                openEditDeleteReminderPopup(position)
                            }
                        }
                    }
                }
            })
        binding.recyclerScheduledTexts.adapter = scheduledTextAdapter
        // Scheduled texts and reminders scroll horizontally; campaigns and link lists scroll
        // vertically.
        binding.recyclerScheduledTexts.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.recyclerReminders.adapter = reminderAppointmentAdapter
        binding.recyclerReminders.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        userTextCampaignsAdapter =
            UserTextCampaignsAdapter(userTextCampaignList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.llDelete -> {
                            // A campaign with no userId or ownerName is passed on as 0 and "".
                            openDeletePopup(
                                position,
                                userTextCampaignList[position].userId ?: 0,
                                userTextCampaignList[position].ownerName ?: ""
                            )
                        }
                    }
                }
            }, false)
        binding.rvCampaigns.adapter = userTextCampaignsAdapter
        binding.rvCampaigns.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.tvTextCampaignsViewAll.setOnClickListener {
            val textCampaignsDialog = UserTextCampaignsDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("campaign_list", userTextCampaignList)
            textCampaignsDialog.arguments = bundle
            textCampaignsDialog.show(supportFragmentManager, "user_text_campaign_dialog")
        }
        binding.tvSoloProposal.setOnClickListener {
            // Runs the same validation as Continue before calling createCustomer(false, true).
            if (checkValidation()) {
                createCustomer(false, true)
            }
        }
        proposalLinksAdapter =
            ProposalLinksAdapter(proposalLinksList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    openUrl(position)
                }
            })
        binding.recyclerProposalLinks.adapter = proposalLinksAdapter
        binding.recyclerProposalLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        everBrightAdapter =
            EverBrightLinksAdapter(everBrightList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    openUrlOne(position)
                }
            })
        binding.recyclerEverBrightLinks.adapter = everBrightAdapter
        binding.recyclerEverBrightLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.ebViewAll.setOnClickListener {
            val proposalLinksDialog = EverBrightViewAllDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", everBrightList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        binding.tvViewAll.setOnClickListener {
            val proposalLinksDialog = ProposalLinksDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", proposalLinksList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        binding.chooseUsageTypeLayout.setOnClickListener {
            val chooseUsageDialog = ChooseUsageTypeDialogFragment()
            val bundle = Bundle()
            bundle.putInt("soloUsageType", soloUsageType)
            chooseUsageDialog.arguments = bundle
            chooseUsageDialog.show(supportFragmentManager, "choose_usage_dialog")
        }
        binding.ivUpload.setOnClickListener {
            val uploadUtilityBillDialog = UploadUtilityBillDialogFragment()
            val bundle = Bundle()
            // Bundle needs an ArrayList of Parcelable. The cast throws ClassCastException if
            // contactAttachmentList is some other List type.
            bundle.putParcelableArrayList(
                "attachment_list",
                viewModel.contactAttachmentList as java.util.ArrayList<out Parcelable>
            )
            uploadUtilityBillDialog.arguments = bundle
            uploadUtilityBillDialog.show(supportFragmentManager, "upload_utility_bill_dialog")
        }
        binding.ivBillDelete.setOnClickListener {
            // Saves the contact with billDelete set rather than removing the bill locally.
            createCustomer(false, billDelete = true)
        }

    }

}
