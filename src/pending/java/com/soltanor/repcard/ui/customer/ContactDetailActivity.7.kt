package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.request.ConnectorRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.adapter.CustomerReminderTextAdapter
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.customer.fragment.CustomerReminderDeleteDialogFragment
import com.soltanor.repcard.ui.customer.fragment.ReminderDeleteDialogFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ReminderViewModel

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {

    lateinit var viewModel: CustomerViewModel
    private lateinit var reminderViewModel: ReminderViewModel
    private var customerID: Int? = null
    private var exitPage = false
    private lateinit var scheduledTextAdapter: ScheduledTextAdapter
    private lateinit var customerReminderTextAdapter: CustomerReminderTextAdapter
    private lateinit var reminderAppointmentAdapter: ReminderAppointmentAdapter
    private lateinit var proposalLinksAdapter: ProposalLinksAdapter
    private lateinit var everBrightAdapter: EverBrightLinksAdapter
    private lateinit var aroraAdapter: AroraAdapter
    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    /**
     * -1 means no solo usage type has been chosen yet.
     */
    private var soloUsageType: Int = -1
    private var soloImage: String? = null
    private lateinit var mediaViewModel: AddMediaViewModel
    private var isEdit = false
    private var shouldOpenWebProfile = false
    private var businessUrl: String? = null
    private var callSoloProposal = false
    private var deleteSoloBill = false
    private var handleBackEvent = false
    /**
     * When true, the reminder dialog opens each time the customer is bound.
     */
    private var showAppointmentDialog: Boolean? = false
    /**
     * -1 means no reminder is being edited.
     */
    private var reminderId: Int = -1
    private var scheduleTextList = ArrayList<ScheduleTextModel>()
    private var customerReminderTextList = ArrayList<CustomerReminderData>()
    private var proposalLinksList = ArrayList<ProposalLinksModel>()
    private var everBrightList = ArrayList<EverBrightSites>()
    private var aroraList = ArrayList<AuroraProjectLinks>()
    var userTextCampaignList = ArrayList<Campaign>()
    private var notesFromSalesRabbit = ""
    /**
     * -1 means the customer has no statusId.
     */
    private var recruitingStatus: Int = -1

    // Observes the view models' live data and updates the screen accordingly.
    private fun registerViewModel() {


        viewModel.apiCallLoaderObservable.observe(this@ContactDetailActivity) { isLoading ->
            isLoading?.let {
                if (!it) {
                    hideProgressBarTest(1421)
                } else {
                    showProgressBar()
                }
            }
        }


        viewModel.deleteReminder.observe(this@ContactDetailActivity) { reminderId ->
            reminderId?.let {
                // The adapter is refreshed before the calendar event is deleted. Once the last
                // reminder is gone, the add-reminder empty state replaces the list header.
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList as ArrayList<ReminderModel>?)
                deleteEvent(it)
                if (viewModel.reminderResponseList.isEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                }
            }


        }

        viewModel.campaignListCount.observe(this@ContactDetailActivity) {
            userTextCampaignList = it
        }

        viewModel.connectionError.observe(this@ContactDetailActivity) {
            hideProgressBarTest(1440)
            if (it is String) {
                SingleButtonAlertDialog(message = it as String) { }
            } else {
                // A non-String value is cast to Int and passed to the Toast overload that takes a
                // string resource id. Any other type throws ClassCastException at the cast.
                Toast.makeText(this@ContactDetailActivity, it as Int, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.apiError.observe(this@ContactDetailActivity) {
            if (!it.isNullOrEmpty()) {
                SingleButtonAlertDialog(message = it) { }
            }


        }


        // Proposals are refetched on every connector response, even when result is null. The
        // backend message is shown only when data_sent_from_backend is true and the message is not
        // empty.
        viewModel.connectorClickResponse.observe(this@ContactDetailActivity) { apiResponse ->
            apiResponse.result?.let {
                if (it.data_sent_from_backend == true && !apiResponse.message.isNullOrEmpty()) {
                    SingleButtonAlertDialog(message = apiResponse.message) { }
                }
            }
            viewModel.getProposals(this@ContactDetailActivity, customerID)
        }
        viewModel.proposalResponseList.observe(this@ContactDetailActivity) {
            // Null emissions are ignored. An empty list shows the empty-state layout instead of
            // the recycler.
            it ?: return@observe
            when {
                it.isNotEmpty() -> {
                    binding.recyclerProposalLinks.visibility = View.VISIBLE
                    binding.noProposalLinksLayout.visibility = View.GONE

                    proposalLinksList.clear()

                    for (i in 0 until viewModel.proposalResponseList.value!!.size) {
                        proposalLinksList.add(viewModel.proposalResponseList.value!![i])
                    }

                    proposalLinksAdapter.setList(proposalLinksList)

                    // "View all" appears only above three links, so 4 links show it and 3 hide it.
                    // The same threshold applies to the campaign, Aurora and EverBright lists.
                    if (proposalLinksList.size > 3) {
                        binding.tvViewAll.visibility = View.VISIBLE
                    } else {
                        binding.tvViewAll.visibility = View.GONE
                    }
                }

                else -> {
                    binding.recyclerProposalLinks.visibility = View.GONE
                    binding.noProposalLinksLayout.visibility = View.VISIBLE
                }
            }

        }
        // The position indexes scheduleTextList, which the scheduleResponseList observer fills. An
        // index outside that list throws IndexOutOfBoundsException.
        viewModel.itemPositionEdit.observe(this@ContactDetailActivity, Observer {
            it?.let {
                val model = scheduleTextList[it]
                openScheduledTextDialog(model)
            }
        })


        viewModel.customerReminderItemPositionEdit.observe(this@ContactDetailActivity, Observer {
            it?.let {
                Log.d("checkLogReminder","inside customerReminderItemPositionEdit ")
                // The position indexes customerReminderTextList, which the
                // customerReminderResponse observer fills.
                val model = customerReminderTextList[it]
                openCustomerReminderTextDialog(model)
            }
        })

        viewModel.userTextCampaignsList.observe(this@ContactDetailActivity, Observer {
            it?.let {


                if (it.isNotEmpty()) {
                    binding.rvCampaigns.visibility = View.VISIBLE
                    binding.ivTextCampaignsLayout.visibility = View.GONE
                    binding.ivTextCampaigns.visibility = View.VISIBLE

                    userTextCampaignList.clear()

                    userTextCampaignList.addAll(it)
                    Utils.showErrorLog(848, "campaign", " 1497 ${userTextCampaignList}")

                    userTextCampaignsAdapter.setList(userTextCampaignList)
                    hideProgressBarTest(1510)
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
        })

        viewModel.itemPositionDelete.observe(this@ContactDetailActivity, Observer {
            it?.let {
                val model = scheduleTextList[it]
                val deleteDialogFragment = DeleteDialogFragment()
                val bundle = Bundle()

                // The "id" and "customer_id" keys are only added when their values are non-null,
                // so the dialog may receive a bundle without them.
                model.id?.let { it1 -> bundle.putInt("id", it1) }
                viewModel.customer.value?.let { customer -> customer.id?.let { it1 -> bundle.putInt("customer_id", it1) } }

                deleteDialogFragment.arguments = bundle
                deleteDialogFragment.show(
                    supportFragmentManager,
                    "delete_dialog"
                )
            }
        })

        viewModel.reminderItemPositionEdit.observe(this@ContactDetailActivity, Observer {
            it?.let {
                val id = viewModel.reminderResponseList[it].id
                val remindAt = viewModel.reminderResponseList[it].remindAt
                val remindText = viewModel.reminderResponseList[it].remindText

                // Stored as -1 when the reminder has no id. isEdit is set before the dialog opens
                // so that it treats the save as an edit.
                reminderId = viewModel.reminderResponseList[it].id ?: -1
                isEdit = true
                openReminderTextDialog(binding.data, id, remindAt, it, remindText)
            }
        })

        viewModel.reminderItemPositionDelete.observe(this@ContactDetailActivity,Observer{
            // Only canDelete == true opens the dialog. A false or null value shows the
            // CAN_DELETE_APPOINTMENTS global message.
            if (viewModel.reminderResponseList[it!!].canDelete == true){
                val model = viewModel.reminderResponseList[it]
                val reminderDeleteDialogFragment = ReminderDeleteDialogFragment()
                val bundle = Bundle()

                model?.let { it1 -> it1.id?.let { it2 -> bundle.putInt("id", it2) } }
                viewModel.customer.value?.let { customer ->
                    customer.id?.let { it1 ->
                        bundle.putInt(
                            "customer_id",
                            it1
                        )
                    }
                }

                reminderDeleteDialogFragment.arguments = bundle
                reminderDeleteDialogFragment.show(
                    supportFragmentManager,
                    "delete_dialog"
                )
            }
            else{
                showAlertDialogWithSingleBtn(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS"))
            }


        })

        // The position indexes reminderViewModel.customerReminderResponse, not
        // customerReminderTextList. The id is put as a String ("_id"), unlike the Int ids used by
        // the other delete dialogs.
        viewModel.customerReminderItemPositionDelete.observe(this@ContactDetailActivity,Observer{

            it?.let {
                val model = reminderViewModel.customerReminderResponse.value!![it]
                val customerReminderDeleteDialogFragment = CustomerReminderDeleteDialogFragment()
                val bundle = Bundle()

                model?.let { it1 -> it1._id?.let { it2 -> bundle.putString("id", it2) } }
                viewModel.customer.value?.let { customer ->
                    customer.id?.let { it1 ->
                        bundle.putInt(
                            "customer_id",
                            it1
                        )
                    }
                }

                customerReminderDeleteDialogFragment.arguments = bundle
                customerReminderDeleteDialogFragment.show(
                    supportFragmentManager,
                    "delete_dialog"
                )
            }

        })

        viewModel.mStatus.observe(this@ContactDetailActivity, Observer {
            if (!it.isNullOrEmpty()) {
                showDialogForStatus()
            }
        })

        mediaViewModel.apiError.observe(this@ContactDetailActivity) {
            if (!it.isNullOrEmpty()) {

                SingleButtonAlertDialog(message = it) {

                }
            }
        }

        // Non-premium users get one freemium attachment slot back per removal, for example 2
        // available becomes 3. This applies only while the customer still has attachments. The
        // value is reset to null afterwards because LiveData redelivers its last value to a new
        // observer, which would count the same removal twice.
        viewModel.attachmentRemoved.observe(this@ContactDetailActivity, Observer {
            it?.let {

                if (it) {
                    viewModel.customer.value?.let { customer ->


                        if (!customer.attachments.isNullOrEmpty() && !PreferenceUtil.getUser().isPremium) {
                            viewModel.attachmentMetaData.get()?.let { metaData ->
                                metaData.availableFreemiumAttachments =
                                    (viewModel.attachmentMetaData.get()?.availableFreemiumAttachments
                                        ?: 0) + 1
                            }
                        }
                    }
                }

                viewModel.attachmentRemoved.value = null
            }
        })
        viewModel.progressBarForAdd.observe(this@ContactDetailActivity, Observer {
            if (it!!) {
                showProgressBar()
            } else {
                hideProgressBarTest(1609)
            }
        })

        reminderViewModel.customerReminderDeleteResponse.observe(this,Observer{
            it?.let {
                // Toasts only a non-empty delete message.
                if (it.length > 0){
                    Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
                }
            }

        })

        viewModel.progressBarDelete.observe(this@ContactDetailActivity, Observer {
            if (it!!) {
                showProgressBar()
            } else {
                hideProgressBarTest(1617)
            }
        })

        viewModel.customer.observe(this@ContactDetailActivity, Observer { customer ->

            if (customer == null) {
                checkIdEditModeRequired()
                checkIdBackModeRequired()
                return@Observer
            }
            if (viewModel.contactAttachmentList.isEmpty()) {
                binding.ivAddAttachments.visibility = View.VISIBLE
                binding.ivAttachments.visibility = View.GONE
            } else {
                binding.ivAddAttachments.visibility = View.GONE
                binding.ivAttachments.visibility = View.VISIBLE
            }
            customer.auroraProjectLinks?.let {
                aroraList.clear()
                aroraList.addAll(it)
                aroraAdapter.setList(aroraList)
                if (aroraList.size > 3) {
                    binding.eAViewAll.visibility = View.VISIBLE
                } else {
                    binding.eAViewAll.visibility = View.GONE
                }
                if (aroraList.size > 0) {
                    binding.recyclerAroraLinks.visibility = View.VISIBLE
                    binding.noAroraLinksLayout.visibility = View.GONE

                } else {
                    binding.recyclerAroraLinks.visibility = View.GONE
                    binding.noAroraLinksLayout.visibility = View.VISIBLE
                }

            }
            customer.everbrightSites?.let {
                everBrightList.clear()
                everBrightList.addAll(it)


                everBrightAdapter.setList(everBrightList)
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
            businessUrl?.let {
                displayPopup(binding.ivProfilePic)
            }

            customer.contactUser?.let {
                it.contactBusinessProfileUrl?.let { contactBusinessProfileUrl ->
                    if (shouldOpenWebProfile) {
                        showExternalWebView(contactBusinessProfileUrl)
                    }
                }
            }




            // -1 stands for a customer without a statusId.
            customer.statusId?.let {
                recruitingStatus = it
            } ?: run {
                recruitingStatus = -1
            }

            // A non-empty notesFromSalesRabbit replaces the customer's notes list with that single
            // note before binding.
            if (notesFromSalesRabbit.isNotEmpty()) {
                val newNotesModel = NotesModel(note = notesFromSalesRabbit)
                customer.notesList = arrayListOf(newNotesModel)
            }
            binding.data = customer
            // The owner name drawable is removed when transfer is not allowed or no customer is
            // bound.
            if (binding.data == null || binding.data!!.canTransferContact == false) {
                binding.tvOwnerName.setCompoundDrawables(null, null, null, null)
            }
            Utils.showErrorLog(848, "phone", "${binding.data?.phoneNumber}")
            // Null when there is no phone number. Only a non-empty number enables the call and
            // message buttons.
            val phoneNumber: Boolean? = binding.data?.phoneNumber?.length?.let { it > 0 }
            if (phoneNumber == true) {
                binding.ivCallEvent.isClickable = true
                binding.ivCallEvent.alpha = 1f
                binding.ivMsg.isClickable = true
                binding.ivMsg.alpha = 1f
                binding.ivCallEvent.setOnClickListener {
                    // ACTION_CALL places the call directly, so the call permission is checked
                    // first. Without it the tap does nothing.
                    if (hasCallPermission()) {
                        viewModel.customer.value?.let { attachment ->
                            attachment.phoneNumber?.let { it1 ->
                                val intent =
                                    Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse("tel:$it1")
                                startActivity(intent)
                            }

                        }
                    }
                }
                binding.ivMsg.setOnClickListener {
                    viewModel.customer.value?.let { attachment ->
                        attachment.phoneNumber?.let { phoneNumber ->
                            val message =
                                "Hey " + viewModel.customer.value?.nameCombined() + "\n\n" + PreferenceUtil.getUser().businessProfileUrl
                            Utils.messageIntentWithMessage(this, phoneNumber, message)
                        }

                    }
                }
            }


            // While showAppointmentDialog is true, the reminder dialog opens again on every
            // customer emission.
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
            // Campaigns, schedules and reminders are fetched for every customer with an id.
            // Proposals are fetched only when showSoloField is set.
            customer.id?.let { customerId ->
                viewModel.getUserTextCampaigns(this, customerId)
                viewModel.getSchedules(this, customerId)
                reminderViewModel.getReminderList(customerId)
                if (customer.showSoloField) {
                    viewModel.getProposals(this, customerId)
                }
            }
            // The shared reminder list is only replaced when the customer brings reminders. A null
            // or empty list keeps the current contents.
            if (!customer.reminders.isNullOrEmpty()) {
                viewModel.reminderResponseList.clear()
                viewModel.reminderResponseList.addAll(customer.reminders!!)
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList as ArrayList<ReminderModel>?)
            }
            customer.ownerName?.let {
                // Html.fromHtml with a flags argument needs API 24 (N). Older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvOwnerName.text = Html.fromHtml("<b>Owner: </b>$it", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.tvOwnerName.text =
                        Html.fromHtml("<b>Owner: </b>$it")
                }
            }
            checkIdEditModeRequired()
            checkIdBackModeRequired()
        })


        viewModel.reminderResponseData.observe(this) { reminderResponse ->
            if(reminderResponse!!.statusCode ==200){
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList as ArrayList<ReminderModel>?)
                if (viewModel.reminderResponseList.isEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }

                // The reply message decides the calendar action: text containing "update" updates
                // the existing event, anything else adds a new one.
                if (reminderResponse.message!!.contains("update")) {
                    updateEvent(reminderResponse.result!!)
                } else {
                    addEvent(reminderResponse.result!!)
                }

                viewModel.reminderResponseData.observe(this@ContactDetailActivity) { reminder ->
                    reminder?.let { res ->
                        updateUserMessage(Gson().toJson(res), Gson().toJson(viewModel.customer.value))
                    }


                }
            }


        }

        viewModel.exhaustReferral.observe(this@ContactDetailActivity,
            androidx.lifecycle.Observer {
                it?.let {

                    if (it) {
                        updateUserMessage()
                        var message = PreferenceUtil.getGlobalMsg("GO_PREMIUM_FIRST_REFERRAL_MESSAGE")
                        // Falls back to built-in text when no global message is configured.
                        message = if (message.isEmpty()) {
                            "Congrats! You just received a referral. Upgrade to premium to enjoy unlimited access to your referral list."
                        } else
                            message

                        SingleButtonAlertDialog(
                            message = message
                        ) {
                            hideProgressBar()

                        }
                    }

                }
            })


        viewModel.paymentReqired.observe(this@ContactDetailActivity) {
            it?.let {
                hideProgressBar()
                showSubscription(it)
            }
        }


        viewModel.userNotExist.observe(this@ContactDetailActivity) {
            it?.let {
                showAlertDialog(getString(R.string.warning),
                    it,
                    getString(R.string.ok),
                    null,
                    object : AppDialogListener {

                        override fun onPositiveButtonClicked() {
                            // Both buttons reload the contact and the reminder list with the flag
                            // set to true. A null customerID is sent as -1.
                            viewModel.getCustomerDetail(this@ContactDetailActivity, customerID ?: -1, true)
                            reminderViewModel.getReminderList(customerID ?: -1, true)
                        }

                        override fun onNegativeButtonClicked() {
                            viewModel.getCustomerDetail(this@ContactDetailActivity, customerID ?: -1, true)
                            reminderViewModel.getReminderList(customerID ?: -1, fromDashboard = true)
                        }
                    })
                // Cleared after the dialog is shown so that re-observing does not open the warning
                // again.
                viewModel.userNotExist.value = null


            }
        }


        viewModel.contactCreatedSuccessfully.observe(this@ContactDetailActivity) {
            hideProgressBar()
            it?.let {
                var isSuccess = it
                // Reset before acting so a redelivered success value cannot repeat the navigation
                // or the refetch below.
                viewModel.contactCreatedSuccessfully.value = null
                Log.e("contactCreatedSuccessfully: ", "${exitPage}  ${binding.etNotes.text.length}")
                if (binding.etNotes.length() > 0 || binding.etNotes.visibility == View.VISIBLE) {
                }
                if (isSuccess) {
                    // exitPage is consumed once. With handleBackEvent set, the user goes to the
                    // dashboard with isAccountSwitching and this screen finishes. Otherwise the
                    // details are reloaded only when note text was typed.
                    if (exitPage) {
                        exitPage = false
                        val intent = Intent(this, DashboardActivity::class.java)
                        if (handleBackEvent) {
                            intent.putExtra("isAccountSwitching", true)
                            startActivity(intent)
                            finish()
                        } else if (binding.etNotes.text.isNotEmpty()) {
                            viewModel.getCustomerDetail(this, customerID ?: -1)
                        }
                    }else{
                        if (binding.etNotes.text.isNotEmpty()) {
                            viewModel.getCustomerDetail(this, customerID ?: -1)
                        }else{
                            // With no typed note, the first entry of notesModelList becomes the
                            // only note on the cached customer, without a reload.
                            if (notesModelList.isNotEmpty()){
                                Log.e("registerViewModel:2459", "${notesModelList}")
                                val newNotesModel = NotesModel(note = notesModelList[0].note)
                                viewModel.customer.value?.notesList = arrayListOf()
                                viewModel.customer.value?.notesList!!.add(newNotesModel)
                            }
                        }
                    }
                    if (deleteSoloBill) {
                        binding.imageLayout.visibility = View.GONE
                        binding.ivUpload.visibility = View.VISIBLE
                    }
                    // Posts the connector request with this customer's id and soloConnectorId. Its
                    // response then refetches proposals.
                    if (callSoloProposal) {
                        viewModel.postConnectorsData(
                            ConnectorRequest(
                                customerID,
                                viewModel.customer.value?.soloConnectorId
                            )
                        )
                    }
                }
            }

        }


        viewModel.typeChangedSuccessfully.observe(this@ContactDetailActivity, Observer {

            it?.let {

                var isSuccess = it
                viewModel.contactCreatedSuccessfully.value = null
                if (isSuccess) {
                    if (exitPage) {
                        showProgressBar()
                        getContactUserDetail()
                    } else {
                        val newNotesModel = NotesModel(note = binding.etNotes.text.toString().trim())
                        viewModel.customer.value?.notesList = arrayListOf()
                        viewModel.customer.value?.notesList!!.add(newNotesModel)
                    }
                }
            }


        })


        viewModel.sessionExpired.observe(this@ContactDetailActivity, Observer {

            if (it) {
                // Set back to false before logging out so a redelivered true does not start the
                // logout a second time.
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire()
            }

        })

        viewModel.attachmentPreview.observe(this@ContactDetailActivity, Observer {

            it?.let {
                binding.clPreview.visibility = View.VISIBLE
                Glide.with(this)
                    .load(it.attachmentUrl)
                    .into(binding.ivPreview)
            }

        })


        viewModel.timezones.observe(this@ContactDetailActivity, Observer {

            it?.let { timezones ->
                TimezoneProvider.timezones = timezones
            }
        })

        viewModel.scheduleResponseList.observe(this@ContactDetailActivity, Observer {
            it?.let {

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
        })

        reminderViewModel.customerReminderResponse.observe(this,Observer{
            it?.let{

                if (it.isNotEmpty()){
                    binding.recyclerReminderTextsNew.visibility = View.VISIBLE
                    binding.ivAddReminderNew.visibility = View.VISIBLE
                    binding.ivAddReminder2LayoutNew.visibility = View.GONE
                    customerReminderTextList.clear()
                    customerReminderTextList.addAll(it)
                    customerReminderTextAdapter.setList(customerReminderTextList)
                }
                else{
                    binding.recyclerReminderTextsNew.visibility = View.GONE
                    binding.ivAddReminderNew.visibility = View.GONE
                    binding.ivAddReminder2LayoutNew.visibility = View.VISIBLE
                }


            }
        })

        viewModel.textCampaignList.observe(this@ContactDetailActivity) { }

        viewModel.usageRadioType.observe(this@ContactDetailActivity) {

            it?.let {

                // Both usage inputs and soloImage are cleared before the view switches, so values
                // from the previous usage type are not saved. createCustomer(false) then persists
                // the new type.
                binding.etYearlyUsage.setText(null)
                binding.etAverageMonthlyBill.setText(null)
                soloImage = null
                setSoloView(it,true)
                soloUsageType = it
                createCustomer(false)
                // Only the upload-bill type opens the bill dialog, which receives the current
                // attachment list.
                if (it == Constants.SoloUsageType.UPLOAD_BILL.type) {
                    val utilityBillDialog = UploadUtilityBillDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("attachment_list", viewModel.contactAttachmentList as ArrayList<ContactAttachment?>?)
                    utilityBillDialog.setArguments(bundle)
                    utilityBillDialog.show(
                        supportFragmentManager,
                        "upload_utility_bill_dialog"
                    )
                }
            }


        }

        viewModel.uploadType.observe(this@ContactDetailActivity) {
            it?.let {
                // The chosen upload type goes to CropImageActivity as "file_type". The result
                // comes back through getUploadBillLauncher.
                val getImiage = Intent(this, CropImageActivity::class.java)
                getImiage.putExtra("file_type", it)
                getUploadBillLauncher().launch(getImiage)
            }

        }

        viewModel.soloImageFile.observe(this@ContactDetailActivity) {

            it?.let {
                // An empty path is ignored and keeps the current soloImage.
                if (it.isNotEmpty()) {
                    soloImage = it
                    setSoloImage(it)
                }
            }


        }
        viewModel.contactAttachmentItem.observe(this@ContactDetailActivity){
            it?.let {
                it.attachmentUrl?.let { image->
                    setSoloImage(image)
                    soloImage = image
                }
            }
        }

        notesViewModel.notesDeleteResponse.observe(this){
            if (it != null) {



                hideProgressBar()
                showCustomToast(it.message ?: "Note deleted successfully", R.drawable.toast_icon)
                //here assign notesList to this.notesList and call fetchNotes() to refresh view
                notesViewModel.notesDeleteResponse.value?.result?.let { notes ->
                    notesModelList.clear()
                    // The server's remaining notes replace notesModelList. The input is cleared
                    // and the view is refreshed with the new count.
                    setNotesModelList(notes as ArrayList<NotesModel>)
                    binding.etNotes.setText("")

                    fetchNotes(notesModelList.size)
                }
            }
        }
        notesViewModel.apiError.observe(this){
            if (!it.isNullOrEmpty()) {
                hideProgressBar()
                showCustomToast(it, R.drawable.error_icon)
            }
        }
        // Hides the progress bar on every emission, whether the flag is true or false.
        notesViewModel.apiCallLoaderObservable.observe(this){
            hideProgressBar()
        }

    }

}
