package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityContactDetailBinding
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ReminderViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel> {

    lateinit var binding: ActivityContactDetailBinding

    lateinit var notesViewModel: NotesViewModel

    private lateinit var userName: String

    private var outlookAccessToken: String = ""

    private lateinit var viewModel: CustomerViewModel
    var profileImage: String? = null

    private lateinit var mediaViewModel: AddMediaViewModel
    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private lateinit var reminderAppointmentAdapter: ReminderAppointmentAdapter
    private lateinit var reminderViewModel: ReminderViewModel

    private var userTextCampaignList = arrayListOf<Campaign>()
    private var customerID: Int? = null

    var notesModelList = arrayListOf<NotesModel>()

    lateinit var notesResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var sendCardViewModel: SendCardViewModel
    private val recyclerViewClickReminder: RecyclerViewClickReminder =
        RecyclerViewClickReminder()

    private val attachmentRecyclerListener = AttachmentRecyclerListener()

    companion object {
        // Shared by every instance of this screen. On resume, -1 makes the returned reminder be
        // inserted at the top; any other value is the index of the reminder it replaces.
        var listItemPosition = 0

    }

    /**
     * OnCreate lifecycle event of Activity
     * Sets up the binding, view models and listeners, then handles the intent data.
     * @param savedInstanceState as Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any of the assignments to it below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_detail)
        userName = PreferenceUtil.getUser().getName() ?: ""
        outlookAccessToken = Ext.getCalendarCredential("","outlook_access_token",userName)
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        sendCardViewModel = ViewModelProvider(this).get(SendCardViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        reminderViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)
        binding.viewModel = viewModel
        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
        binding.reminderTextListener =  recyclerViewClickReminder
        binding.attachmentRecyclerListener = attachmentRecyclerListener
        //This method resets the text Campaign flag
        PreferenceUtil.setCampaign(null)
        //Hide the lead connector icon for users without a company who are not premium
        val user = PreferenceUtil.getUser()
        // The connector icon is hidden only when the user has no company id and is not premium.
        // Either condition alone keeps it visible.
        if (user.companyId.isNullOrEmpty()
            && !user.isPremium
        )
            binding.ivConnector.visibility = View.GONE

        setViewListeners()
        registerViewModel()
        // The work is dispatched to the main thread, so onCreateCoroutine runs after onCreate has
        // returned, not inline.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                onCreateCoroutine(this@ContactDetailActivity)
            }
        }

        handleIntentDataAndProceed(intent)
        // The !! throws if getTimeZoneId returns null, so a time zone id must be available when
        // the screen is created.
        viewModel.parseTimeZones(this, getTimeZoneId()!!)
        // setCurrentAddress runs two seconds after creation, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(
            { setCurrentAddress() }, 2000
        )

        checkIdBackModeRequired()
        initCredentials()


    }



    /*
    * Refreshes campaigns, attachments, contact data and reminders
    * on resume lifecycle method
    * */
    override fun onResume() {
        super.onResume()
        Log.d("customerID", "onResume:$customerID ")
        // When the stored value is -3, this resume skips every refresh below and only resets the
        // value to -1, so the next resume refreshes again.
        val check = PreferenceUtil.getCalendarContent("previous_resource_id", 1) as Int
        if (check != -3){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val isCampaignAddRemoveLiveData = PreferenceUtil.getCampaign()
            // The campaign list is reloaded only when the flag is set. The flag is then reset, so
            // each change reloads the list once.
            if (isCampaignAddRemoveLiveData){
                userTextCampaignList.clear()
                userTextCampaignList.addAll(getGlobalCampaignLIst())
                hideProgressBarTest(217)
                PreferenceUtil.setCampaign(false)
                userTextCampaignsAdapter.setList(userTextCampaignList)
                binding.rvCampaigns.visibility = View.VISIBLE
                binding.ivTextCampaignsLayout.visibility = View.GONE
                binding.ivTextCampaigns.visibility = View.VISIBLE
                // The view-all link appears only when there are more than three campaigns.
                if (userTextCampaignList.size > 3) {
                    binding.tvTextCampaignsViewAll.visibility = View.VISIBLE
                } else {
                    binding.tvTextCampaignsViewAll.visibility = View.GONE

                }
            }
            val isAttachmentRemoveLiveData = viewModel.getContactAttachmentList()
            // With no attachments, only the add icon is shown. Otherwise only the attachments icon
            // is shown.
            if (isAttachmentRemoveLiveData.isEmpty()) {
                binding.ivAddAttachments.visibility = View.VISIBLE
                binding.ivAttachments.visibility = View.GONE
            } else {
                binding.ivAddAttachments.visibility = View.GONE
                binding.ivAttachments.visibility = View.VISIBLE
            }
            //for reminder setting on  reminder screen
            val intRemindID = PreferenceUtil.getInt("update_remind_id")
            //This is get time from set reminder screen
            val strUpdateTime = PreferenceUtil.getString("update_remind_at")
            val data = binding.data
            data?.let {
                //Setting contact fields got from preference when they are not empty
                var firstNameStr = PreferenceUtil.getCalendarContent("firstName", 2).toString()
                if (firstNameStr.isNotEmpty()) {
                    it.firstName = firstNameStr
                }
                firstNameStr = PreferenceUtil.getCalendarContent("lastName", 2).toString()
                if (firstNameStr.isNotEmpty()) {
                    it.lastName = firstNameStr
                }
                firstNameStr = PreferenceUtil.getCalendarContent("emailId", 2).toString()
                if (firstNameStr.isNotEmpty()) {
                    it.email = firstNameStr
                }
                firstNameStr = PreferenceUtil.getCalendarContent("countryCode", 2).toString()
                if (firstNameStr.isNotEmpty()) {
                    it.countryCode = firstNameStr
                }
                firstNameStr = PreferenceUtil.getCalendarContent("countryIsoCode", 2).toString()
                if (firstNameStr.isNotEmpty()) {
                    it.isoCountryCode = firstNameStr
                }
                firstNameStr = PreferenceUtil.getCalendarContent("contactNumber", 2).toString()
                if (firstNameStr.isNotEmpty()) {
                    it.phoneNumber = firstNameStr
                }
            }
            binding.data = data
            Log.e("contactDetail:472", binding.data.toString())
            // Runs on the main thread so views can be updated after the delays.
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                setNameInitials(binding.tvFirstLetter, data?.firstName, data?.lastName)
                // A null or empty ISO code falls back to the user's own country. Only a non-empty
                // code selects a specific country.
                if (data?.isoCountryCode != null) {
                    if (data.isoCountryCode?.isEmpty() != true) {
                        binding.editTextCountryCode.setCountryForNameCode(data.isoCountryCode)
                    } else {
                        binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                            getUserCountry(this@ContactDetailActivity)
                        )
                    }
                } else {
                    binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                        getUserCountry(this@ContactDetailActivity)
                    )
                }
                //Insert or replace the reminder saved by the reminder screen
                if (strUpdateTime.isNotEmpty()) {
                    try {
                        val reminderModel = ReminderModel()
                        reminderModel.remindAt = strUpdateTime
                        reminderModel.id = intRemindID
                        reminderModel.canDelete = true
                        reminderModel.canEdit = true
                        Utils.showErrorLog(431, "onResume", "$strUpdateTime  @ $intRemindID # $listItemPosition")
                        Utils.showErrorLog(436, "onResume12", viewModel.reminderResponseList.toString())
                        // A listItemPosition outside the list makes set throw. The empty catch
                        // then skips the save of an empty update_remind_at below, so the same
                        // reminder is tried again on the next resume.
                        if (listItemPosition == -1) {
                            viewModel.reminderResponseList.add(0, reminderModel)
                        } else {
                            viewModel.reminderResponseList.set(listItemPosition, reminderModel)
                        }
                        if (viewModel.reminderResponseList.isNullOrEmpty()) {
                            binding.ivAddReminder.visibility = View.GONE
                            binding.ivAddReminder2Layout.visibility = View.VISIBLE
                        } else {
                            binding.ivAddReminder.visibility = View.VISIBLE
                            binding.ivAddReminder2Layout.visibility = View.GONE
                        }
                        reminderAppointmentAdapter.setList(viewModel.reminderResponseList as ArrayList<ReminderModel>)
                        // Clearing the saved time afterwards keeps later resumes from adding the
                        // same reminder again.
                        PreferenceUtil.saveString("update_remind_at", "")
                    } catch (e: Exception) {
                    }
                }
                // The calendar preferences are cleared one second after the reminder and field
                // values have been applied.
                delay(1000)
                PreferenceUtil.saveBoolean("isFromContact", false)
                PreferenceUtil.clearCalendarUserDetailPreferenceSetting()
                PreferenceUtil.clearCalendarPreferenceSetting()
            }

        } else PreferenceUtil.setCalendarContent(-1, "previous_resource_id", 1)


    }


}
