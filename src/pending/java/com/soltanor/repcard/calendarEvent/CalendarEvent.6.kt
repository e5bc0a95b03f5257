package com.soltanor.repcard.calendarEvent

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.request.ConnectorRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.customer.DeleteDialogFragment
import com.soltanor.repcard.ui.customer.EverBrightLinksAdapter
import com.soltanor.repcard.ui.customer.ProposalLinksAdapter
import com.soltanor.repcard.ui.customer.ScheduledTextAdapter
import com.soltanor.repcard.ui.customer.UploadUtilityBillDialogFragment
import com.soltanor.repcard.ui.customer.UserTextCampaignsAdapter
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.customer.fragment.ReminderDeleteDialogFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel

@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {
    internal lateinit var viewModel: CustomerViewModel
    private var isEdit = false
    private var showAppointmentDialog: Boolean? = false
    private var exitPage = false
    private var customerID: Int? = null
    private var deleteSoloBill = false
    private var reminderId = -1
    private var businessUrl: String? = null
    private var soloImage: String? = null
    private var callSoloProposal = false
    private var shouldOpenWebProfile = false
    private var handleBackEvent = false

    private var scheduleTextList = ArrayList<ScheduleTextModel>()
    private var proposalLinksList = ArrayList<ProposalLinksModel>()
    private var everBrightList = ArrayList<EverBrightSites>()
    internal var userTextCampaignList = ArrayList<Campaign>()

    private lateinit var scheduledTextAdapter: ScheduledTextAdapter
    internal lateinit var reminderAppointmentAdapter: ReminderAppointmentAdapter
    private lateinit var proposalLinksAdapter: ProposalLinksAdapter
    private lateinit var everBrightAdapter: EverBrightLinksAdapter
    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private var notesFromSalesRabbit: String = ""
    private var recruitingStatus = -1
    private lateinit var mediaViewModel: AddMediaViewModel
    private var soloUsageType = -1

    /**
     * Registers all observers with this activity as lifecycle owner. The view models and adapters
     * must be initialised first, because accessing a lateinit field before assignment throws.
     */
    private fun registerViewModel() {
        viewModel.apiCallLoaderObservable.observe(this) { isCompleted: Boolean? ->
            isCompleted?.let {
                if (it) {
                    hideProgressBarTest(1421)
                }
            }
        }
        viewModel.deleteReminder.observe(this) { itemPosition: Int? ->
            itemPosition?.let {
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                deleteEvent(it)
                // When the last reminder is deleted, the view switches to the empty-state add
                // layout.
                if (viewModel.reminderResponseList.isEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                }
            }

        }
        viewModel.campaignListCount.observe(this) { campaignList ->
            userTextCampaignList = campaignList
        }
        viewModel.connectionError.observe(this) {
            hideProgressBarTest(1440)
            if (it is String) {
                SingleButtonAlertDialog(
                    null,
                    it, null
                ) { }
            } else {
                // Any payload that is not a String is treated as a string resource id. A payload
                // of another type fails this cast.
                Toast.makeText(this, it as Int, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty())
                SingleButtonAlertDialog(
                    null,
                    it, null
                ) { }
        }
        viewModel.connectorClickResponse.observe(this) { response ->
            if (response.result?.data_sent_from_backend == true) {
                if (!response?.message.isNullOrEmpty())
                    SingleButtonAlertDialog(
                        null,
                        response?.message, null
                    ) { }
            }
            // Proposals are fetched again after every connector response, whether or not an alert
            // was shown.
            viewModel.getProposals(this, customerID)
        }
        viewModel.proposalResponseList.observe(this) {
            // A null list changes nothing. An empty list shows the "no proposal links" layout.
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.recyclerProposalLinks.visibility = View.VISIBLE
                    binding.noProposalLinksLayout.visibility = View.GONE
                    proposalLinksList.clear()
                    // The items are copied into the activity's own list, which the adapter is
                    // given.
                    val size = viewModel.proposalResponseList.value!!.size
                    for (x in 0 until size) {
                        proposalLinksList.add(viewModel.proposalResponseList.value!![x])
                    }
                    proposalLinksAdapter.setList(proposalLinksList)

                    // "View all" appears only beyond three items. For example, four links show it
                    // and three do not.
                    if (proposalLinksList.size > 3) {
                        binding.tvViewAll.visibility = View.VISIBLE
                    } else {
                        binding.tvViewAll.visibility = View.GONE
                    }
                } else {
                    binding.recyclerProposalLinks.visibility = View.GONE
                    binding.noProposalLinksLayout.visibility = View.VISIBLE
                }
            }
        }
        viewModel.itemPositionEdit.observe(this) { position ->
            position?.let {
                // The position indexes scheduleTextList, so the list must stay in the same order
                // as the adapter.
                openScheduledTextDialog(scheduleTextList[it])
            }
        }
        viewModel.userTextCampaignsList.observe(this) { userTextCampaignsList ->
            if (userTextCampaignsList != null) {
                if (userTextCampaignsList.isNotEmpty()) {
                    binding.rvCampaigns.visibility = View.VISIBLE
                    binding.ivTextCampaignsLayout.visibility = View.GONE
                    binding.ivTextCampaigns.visibility = View.VISIBLE
                    userTextCampaignList.clear()
                    userTextCampaignList.addAll(userTextCampaignsList)
                    Utils.showErrorLog(848, "campaign", " 1497 " + userTextCampaignList.toString())
                    userTextCampaignsAdapter.setList(userTextCampaignList)
                    hideProgressBarTest(1510)

                    // Same three-item threshold as the proposal links.
                    if (userTextCampaignList.size > 3) {
                        binding.tvTextCampaignsViewAll.visibility = View.VISIBLE
                    } else {
                        binding.tvTextCampaignsViewAll.visibility = View.GONE
                    }
                } else {
                    hideProgressBarTest(1518)
                    binding.rvCampaigns.visibility = View.GONE
                    binding.ivTextCampaignsLayout.visibility = View.VISIBLE
                    binding.ivTextCampaigns.visibility = View.GONE
                }
            }
        }
        viewModel.itemPositionDelete.observe(this) { position ->
            position?.let {
                val scheduleTextModel = scheduleTextList[it]
                val dialogFragment = DeleteDialogFragment()
                val args = Bundle()
                // The "id" and "customer_id" keys are added only when those ids are non-null.
                // Otherwise the dialog receives no such key.
                scheduleTextModel.id?.let { it1 -> args.putInt("id", it1) }

                viewModel.customer.value?.id?.let { it1 -> args.putInt("customer_id", it1) }

                dialogFragment.arguments = args
                dialogFragment.show(supportFragmentManager, "delete_dialog")
            }
        }

        viewModel.reminderItemPositionEdit.observe(this) { position ->
            position?.let {
                val id = viewModel.reminderResponseList[it].id
                val remindAt = viewModel.reminderResponseList[it].remindAt
                val remindText = viewModel.reminderResponseList[it].remindText
                // A reminder without an id falls back to -1, the same value the field starts with.
                reminderId = viewModel.reminderResponseList[it].id ?: -1
                isEdit = true
                openReminderTextDialog(binding.data, id, remindAt, it, remindText)
            }
        }

        viewModel.reminderItemPositionDelete.observe(this) { position ->
            if (viewModel.reminderResponseList[position].canDelete == true) {
                val reminderModel = viewModel.reminderResponseList[position]
                val dialogFragment = ReminderDeleteDialogFragment()
                val args = Bundle()
                reminderModel.id?.let { args.putInt("id", it) }

                viewModel.customer.value?.id?.let { args.putInt("customer_id", it) }

                dialogFragment.arguments = args
                dialogFragment.show(supportFragmentManager, "delete_dialog")
            } else {
                showAlertDialogWithSingleBtn(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS"))
            }
        }
        viewModel.mStatus.observe(this) {
            if (it != null && it.isNotEmpty())
                showDialogForStatus()
        }
        mediaViewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                SingleButtonAlertDialog(null, it, null) {

                }
            }
        }
        viewModel.attachmentRemoved.observe(this) {
            if (it != null) {
                if (it) {
                    if (!viewModel.attachmentResponseList.value?.data.isNullOrEmpty()) {
                        // The freemium count is raised only for non-premium users; a missing
                        // stored user counts as a default User. A null count becomes 1.
                        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
                            viewModel.attachmentMetaData.get()?.availableFreemiumAttachments =
                                (viewModel.attachmentMetaData.get()?.availableFreemiumAttachments
                                    ?: 0) + 1
                        }
                    }
                }
                // The value is reset to null after handling, so a re-delivered value, such as
                // after a configuration change, does not add the freemium slot back a second time.
                viewModel.attachmentRemoved.value = null
            }
        }

        viewModel.progressBarForAdd.observe(this) {
            if (!it)
                hideProgressBarTest(1609)
        }

        viewModel.progressBarDelete.observe(this) {
            if (!it)
                hideProgressBarTest(1617)
        }

        viewModel.customer.observe(this) {
            it?.let {
                if (viewModel.contactAttachmentList.isEmpty()) {
                    binding.ivAddAttachments.visibility = View.VISIBLE
                    binding.ivAttachments.visibility = View.GONE
                } else {
                    binding.ivAddAttachments.visibility = View.GONE
                    binding.ivAttachments.visibility = View.VISIBLE
                }

                //Everbright Links
                if (it.everbrightSites != null) {
                    everBrightList.clear()
                    it.everbrightSites?.let { it1 -> everBrightList.addAll(it1) }
                    everBrightAdapter.setList(everBrightList)

                    // Same three-item threshold as the proposal links.
                    if (everBrightList.size > 3) {
                        binding.ebViewAll.visibility = View.VISIBLE

                    } else {
                        binding.ebViewAll.visibility = View.GONE
                    }

                    if (everBrightList.size > 0) {
                        binding.recyclerEverBrightLinks.visibility = View.VISIBLE
                        binding.noEverBrightLinksLayout.visibility = View.GONE

                    } else {
                        binding.recyclerEverBrightLinks.visibility = View.GONE
                        binding.noEverBrightLinksLayout.visibility = View.VISIBLE
                    }
                }
                // The popup is shown only when businessUrl has been set.
                businessUrl?.let { displayPopup(binding.ivProfilePic) }
                //open the contact's business profile when requested
                it.contactUser?.contactBusinessProfileUrl?.let {
                    // The business profile opens only when a profile URL exists and
                    // shouldOpenWebProfile is set.
                    if (shouldOpenWebProfile)
                        showExternalWebView(it)
                }

                //check recruiting status
                recruitingStatus = it.statusId ?: -1

                // A non-empty notesFromSalesRabbit replaces the customer's notes with a single
                // entry. This happens before binding.data is set, so the bound view shows it.
                if (notesFromSalesRabbit.isNotEmpty()) {
                    val notes = NotesModel(text = notesFromSalesRabbit)
                    val notesList = ArrayList<NotesModel>()
                    notesList.add(notes)
                    it.notesList = notesList
                }
                // The notes override above must be applied before this assignment.
                binding.data = it

                // Without transfer rights, the owner name drops its compound drawables.
                if (binding.data?.canTransferContact != true) {
                    binding.tvOwnerName.setCompoundDrawables(null, null, null, null)
                }

                // hasPhone is null when there is no phone number, false when it is empty, and true
                // otherwise. Only true wires up the call and message buttons.
                val hasPhone = binding.data?.phoneNumber.let { c ->
                    c?.length.let { length ->
                        if (length != null) {
                            length > 0
                        } else null
                    }
                }

                Utils.showErrorLog(
                    848,
                    "phone",
                    binding.data?.phoneNumber.toString()
                )

                if (hasPhone == true) {
                    binding.ivCallEvent.isClickable = true
                    binding.ivCallEvent.alpha = 1.0f
                    binding.ivMsg.isClickable = true
                    binding.ivMsg.alpha = 1.0f

                    binding.ivCallEvent.setOnClickListener { _ ->
                        if (hasCallPermission()) {
                            val customer = viewModel.customer.value
                            customer?.phoneNumber?.let { phoneNumber ->
                                val intent = Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse("tel:$phoneNumber")
                                startActivity(intent)
                            }
                        }
                    }

                    binding.ivMsg.setOnClickListener {
                        viewModel.customer.value?.phoneNumber?.let { phoneNumber ->
                            val name = viewModel.customer.value?.nameCombined()
                            // The message is "Hey <name>", a blank line, then the user's business
                            // profile URL. Through the string templates, a null name or URL is
                            // written as the text "null".
                            var message = StringBuilder("Hey ")
                                .append("$name")
                            val user = PreferenceUtil.getUser()
                            message.append("\n")
                                .append("\n")
                                .append("${user?.businessProfileUrl}")
                            Utils.messageIntentWithMessage(this, phoneNumber, message.toString())
                        }
                    }
                }
                if (showAppointmentDialog == true) {
                    openReminderTextDialog(binding.data)
                }
                if (binding.data?.reminders.isNullOrEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }

                if (binding.data?.reminders.isNullOrEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }
                setPageData()
                // Text campaigns and schedules are fetched for every customer with an id.
                // Proposals are fetched only when showSoloField is set.
                it.id?.let { it1 ->
                    viewModel.getUserTextCampaigns(this, it1)
                    viewModel.getSchedules(this, it1)
                    if (it.showSoloField) {
                        viewModel.getProposals(this, it1)
                    }
                }

                // The reminder list is replaced only when the customer has reminders. An empty or
                // null list leaves the existing entries in place.
                if (!it.reminders.isNullOrEmpty()) {
                    viewModel.reminderResponseList.clear()
                    viewModel.reminderResponseList.addAll(it.reminders!!)
                    reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                }
                it.ownerName?.let { owner ->
                    @Suppress("DEPRECATION")
                    binding.tvOwnerName.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml("<b>Owner: </b>$owner", Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml("<b>Owner: </b>$owner")
                    }
                }
            }
            // These checks run on every customer emission, including a null one.
            checkIdEditModeRequired()
            checkIdBackModeRequired()
        }

        viewModel.reminderResponseData.observe(this) { response ->
            if (response.statusCode == 200) {
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                if (viewModel.reminderResponseList.isNullOrEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }
                // Whether the calendar event is updated or added depends only on the response
                // message containing "update". Both message and result must be non-null here.
                if (response.message!!.contains("update")) {
                    updateEvent(response.result!!)
                } else {
                    addEvent(response.result!!)
                }
                viewModel.reminderResponseData.observe(this) { }
            }
        }

        viewModel.exhaustReferral.observe(this) {
            it?.let {
                if (it) {
                    updateUserMessage()
                    // Falls back to a built-in text when no global message is configured.
                    var msg: String =
                        PreferenceUtil.getGlobalMsg("GO_PREMIUM_FIRST_REFERRAL_MESSAGE")
                    if (msg.isEmpty()) {
                        msg =
                            "Congrats! You just received a referral. Upgrade to premium to enjoy unlimited access to your referral list."
                    }
                    SingleButtonAlertDialog(
                        null,
                        msg, null
                    ) {
                        hideProgressBar()
                    }
                }
            }
        }

        viewModel.paymentReqired.observe(this) {
            it?.let {
                hideProgressBar()
                showSubscription(it)
            }
        }

        viewModel.userNotExist.observe(this) {
            it?.let {
                showAlertDialog(
                    getString(R.string.warning), it,
                    getString(R.string.ok), null, object : AppDialogListener {
                        override fun onPositiveButtonClick() {
                            finish()
                        }

                        override fun onNegativeButtonClick() {
                        }
                    }
                )
                // The value is cleared so the warning is not shown again on re-observation.
                viewModel.userNotExist.value = null
            }
        }

        viewModel.contactCreatedSuccessfully.observe(this) {
            hideProgressBar()
            it?.let {

                // The value is cleared first, so re-observation does not repeat the navigation or
                // the notes reset.
                viewModel.contactCreatedSuccessfully.value = null
                if (it) {
                    // exitPage is cleared before navigating, so a later emission does not leave
                    // the screen again. The dashboard is started only when handleBackEvent is set.
                    if (exitPage) {
                        exitPage = false
                        val i = Intent(this, DashboardActivity::class.java)
                        if (handleBackEvent) {
                            i.putExtra("isAccountSwitching", true)
                            startActivity(i)
                            finish()
                        }
                    } else {
                        // After a save that stays on the page, the local notes list holds only the
                        // text just entered.
                        val notes = NotesModel(text = binding.etNotes.text.toString().trim())
                        viewModel.customer.value?.notesList = ArrayList()
                        viewModel.customer.value?.notesList!!.add(notes)
                    }
                    if (deleteSoloBill) {
                        binding.imageLayout.visibility = View.GONE
                        binding.ivUpload.visibility = View.VISIBLE
                    }
                    // After a successful save with callSoloProposal set, the connector data is
                    // posted. Its response then refreshes the proposals through the
                    // connectorClickResponse observer.
                    if (callSoloProposal) {
                        viewModel.postConnectorsData(
                            ConnectorRequest(
                                customerID, viewModel.customer.value?.soloConnectorId
                            )
                        )
                    }
                }
            }
        }

        viewModel.typeChangedSuccessfully.observe(this) {
            it?.let {
                viewModel.contactCreatedSuccessfully.value = null
                if (it) {
                    if (exitPage) {
                        exitPage = false
                        val i = Intent(this, DashboardActivity::class.java)
                        if (handleBackEvent) {
                            i.putExtra("isAccountSwitching", true)
                        } else {
                            i.putExtra("type", viewModel.customer.value?.userType)
                            i.putExtra("typeChange", true)
                        }
                        startActivity(i)
                        finish()
                    } else {
                        val notes = NotesModel(text = binding.etNotes.text.toString().trim())
                        viewModel.customer.value?.notesList = ArrayList()
                        viewModel.customer.value?.notesList!!.add(notes)
                    }
                }
            }
        }


        viewModel.sessionExpired.observe(this) {
            if (it) {
                // The flag is reset before logout, so the logout action runs once per expiry.
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire()
            }
        }
        viewModel.attachmentPreview.observe(this) { attachment ->
            attachment?.let {
                binding.clPreview.visibility = View.VISIBLE
                Glide.with(this).load(it.attachmentUrl).into(binding.ivPreview)
            }
        }
        viewModel.timezones.observe(this) { }
        viewModel.scheduleResponseList.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.recyclerScheduledTexts.visibility = View.VISIBLE
                    binding.ivAddSchedule.visibility = View.VISIBLE
                    binding.ivAddSchedule2Layout.visibility = View.GONE
                    scheduleTextList.clear()
                    scheduleTextList.addAll(it)
                    scheduledTextAdapter.setList(scheduleTextList)
                } else {
                    binding.recyclerScheduledTexts.visibility = View.GONE
                    binding.ivAddSchedule.visibility = View.GONE
                    binding.ivAddSchedule2Layout.visibility = View.VISIBLE
                }
            }
        }
        viewModel.textCampaignList.observe(this) { }
        viewModel.usageRadioType.observe(this) {
            it?.let {
                // Changing the usage type clears both usage fields and the stored image before the
                // customer is saved.
                binding.etYearlyUsage.setText("")
                binding.etAverageMonthlyBill.setText("")
                soloImage = null
                setSoloView(it)
                soloUsageType = it
                createCustomer(false)
                // The upload-bill type also opens the upload dialog with the current contact
                // attachments.
                if (soloUsageType == Constants.SoloUsageType.UPLOAD_BILL.type) {
                    val dialog = UploadUtilityBillDialogFragment()
                    val args = Bundle()
                    args.putParcelableArrayList("attachment_list", viewModel.contactAttachmentList)
                    dialog.arguments = args
                    dialog.show(supportFragmentManager, "upload_utility_bill_dialog")
                }
            }
        }
        viewModel.uploadType.observe(this) { fileType ->
            fileType?.let {
                val intent = Intent(this, CropImageActivity::class.java)
                intent.putExtra("file_type", it)
                // The cropped file comes back through uploadBillLauncher.
                uploadBillLauncher.launch(intent)
            }
        }
        viewModel.soloImageFile.observe(this) { fileUrl ->
            fileUrl?.let {
                // Empty file URLs are ignored, so an existing solo image is kept.
                if (it.isNotEmpty()) {
                    soloImage = it
                    setSoloImage(it)
                }
            }
        }
        viewModel.contactAttachmentItem.observe(this) { contactAttachment ->
            contactAttachment?.let {
                it.attachmentUrl?.let { url ->
                    setSoloImage(url)
                    soloImage = url
                }
            }
        }
    }

}
