package com.soltanor.repcard.calendarEvent

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes
import com.soltanor.repcard.R
import com.soltanor.repcard.calendarEvent.fragment.util.executeAsyncTask
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.AllCampaignListActivity
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.SettingsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles appointment follow-up actions, campaign and message sending, and
// the deletion of calendar events from Google, Outlook and native calendars.
@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {

    private var state: String? = null
    private var city: String? = null
    private var address: String? = null
    internal lateinit var userName: String
    private var customerID: Int? = null
    var userTextCampaignList = arrayListOf<Campaign>()

    private var mCredential: GoogleAccountCredential? = null
    private var mService: com.google.api.services.calendar.Calendar? = null

    companion object {
        var listItemPosition=0
        var PERMISSION_REQUEST_CODE=-1
    }


    private lateinit var notesResultLauncher: ActivityResultLauncher<Intent>

    internal fun actionPerformAfterAppointments(
        emailSub: String = "",
        msgBody: String = "",
        isMailChecked: Boolean,
        isMsgChecked: Boolean
    ) {
        // Only one intent is ever launched: when both boxes are checked the text message wins and
        // no email is opened. A missing phone number is passed as an empty string.
        if (isMsgChecked) {
            Utils.messageIntentWithMessage(
                this,
                binding.data?.phoneNumber ?: "",
                msgBody
            )
        } else if (isMailChecked) {
            Utils.messageIntentWithEmail(this, binding.data?.email, emailSub, msgBody)

        }
    }


    fun openCampaignList() {
        // A missing stored user counts as a default User, so it is treated by its isPremium value
        // and normally gets the subscription prompt instead of the campaign list.
        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
        } else {
            val intent =
                Intent(this, AllCampaignListActivity::class.java)
            Utils.showErrorLog(
                848,
                "campaign",
                " 167 " + customerID
            )
            // The campaign list is not put in the intent, so it has to be stored globally before
            // the activity starts.
            setGlobalCampaignLIst(userTextCampaignList)
            // A null customer id is sent as 0.
            intent.putExtra("assignID", customerID ?: 0)
            startActivity(intent)

        }
    }

    private fun updateUserMessage(

        key: String =
            "",
        message: String = ""
    ) {
        // The map holds exactly one entry, so each call updates a single setting under the given
        // key.
        val hashMap = hashMapOf<String, String>()
        hashMap[key] = message
        RequestControllerKtx.INSTANCE
            .createService(
                CampaignWebService::class.java,
                true
            )
            .updateUserSettings(
                (PreferenceUtil.getUser()
                    ?: User()).id, 1, hashMap
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                // Failures are dropped without any message to the user.
                override fun onFail(e: Throwable, errorMessage: String) {

                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    super.onPaymentRequired(requiredResponse)
                    showSubscription(requiredResponse?.msg ?: "")
                }

                override fun onSessionExpired() {}
                override fun onPass(response: ApiResponse<BaseResponse>) {

                    Utils.showErrorLog(
                        848,
                        "onPass: ",
                        response.toString()
                    )
                }
            })
    }

    private fun storeApptCalUser(customer: Customer?) {

        Utils.showErrorLog(
            848,
            "customer",
            "${customer?.id} ${customer?.userId}"

        )

        // When the customer is null, none of the calendar fields below are written.
        customer?.run {
            PreferenceUtil.setCalendarContent(
                firstName,
                "firstName",
                2
            )
            PreferenceUtil.setCalendarContent(
                lastName, "lastName", 2
            )
            PreferenceUtil.setCalendarContent(email, "emailId", 2)
            PreferenceUtil.setCalendarContent(id, "resource_id", 1)
            // Passing null here and for appointmentTitle clears whatever an earlier appointment
            // left in these fields. The last argument is 1 for the numeric id and 2 for every text
            // field.
            PreferenceUtil.setCalendarContent(
                null,
                "zoomLink",
                2
            )
            // This local shadows the address field. Parts are only skipped when null: an empty
            // city adds nothing but still lets state and zip be checked. For "1 Main St",
            // "Austin", "TX", "73301" the result is "1 Main StAustin,TX,73301".
            var address = ""

            // each part is only looked at when the previous part is present
            binding.data?.address?.run {
                if (length > 0) {
                    address += this
                }
                binding.data?.city?.run {
                    if (length > 0) {
                        address += this
                    }
                    binding.data?.state?.run {
                        if (length > 0) {
                            address += ",$this"
                        }
                        binding.data?.zip?.run {
                            if (length > 0) {
                                address += ",$this"
                            }
                        }
                    }
                }
            }
            PreferenceUtil.setCalendarContent(
                address,
                "address",
                2
            )
            PreferenceUtil.setCalendarContent(
                countryCode,
                "countryCode",
                2
            )
            PreferenceUtil.setCalendarContent(
                isoCountryCode,
                "countryIsoCode",
                2
            )
            PreferenceUtil.setCalendarContent(
                phoneNumber,
                "contactNumber",
                2
            )
            PreferenceUtil.setCalendarContent(
                null, "appointmentTitle", 2
            )

        }


    }


    //=====================================================================================================
    // delete the given calendar events in the background and report any error once done
    private fun deleteRequestTask(calendarEventList: java.util.ArrayList<NativeCalendarKeyItem>?) {
        if (calendarEventList != null) {

            // This is written in the background action and read in the post action, so it has to
            // live outside both lambdas.
            var lastError: Exception? = null
            executeAsyncTask(
                this.lifecycleScope,
                action1 = {},
                action2 = {
                    try {
                        // The first exception thrown stops the loop, so the remaining events in
                        // the list are not attempted.
                        calendarEventList.forEach {
                            deleteNativeCalendarEvent(it.first.toString())
                        }
                    } catch (e: Exception) {
                        lastError = e
                    }
                },
                postAction = {
                    hideProgressBar()
                }, postActionAfterException = {
                    hideProgressBar()
                    if (lastError != null) {
                        // A Play Services problem shows the system dialog, while a recoverable
                        // auth error opens the consent screen under request code 1001.
                        if (lastError is GooglePlayServicesAvailabilityIOException) {
                            showGooglePlayServicesAvailabilityErrorDialog(
                                (lastError as GooglePlayServicesAvailabilityIOException).connectionStatusCode
                            )
                        } else if (lastError is UserRecoverableAuthIOException) {
                            startActivityForResult(
                                (lastError as UserRecoverableAuthIOException).intent,
                                1001
                            )
                        } else {
                            Log.e(
                                "makeRequestTask: ",
                                "The following error occurred:\n" + lastError!!.message
                            )
                        }
                    } else {
                        // With no captured error this branch is logged as a cancellation.
                        Log.e("makeRequestTask: ", "Request cancelled.")
                    }
                }
            )

        }
    }


    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     *
     * @param connectionStatusCode code describing the presence (or lack of)
     *                             Google Play Services on this device.
     */
    fun showGooglePlayServicesAvailabilityErrorDialog(
        connectionStatusCode: Int
    ) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val dialog = apiAvailability.getErrorDialog(
            this,
            connectionStatusCode,
            1002
        )
        // getErrorDialog may return null, and in that case nothing is shown.
        dialog?.show()
    }


    /**
     * initCredentials must have run first, otherwise the mService!! below throws. When no id is
     * stored the calendar id is an empty string, and execute() throws IOException on network or
     * API failure.
     */
    @Throws(IOException::class)
    internal fun deleteGoogleCalendarEvent(eventId: String) {
        // look up the stored Google calendar id for this user
        val calendarId =
            Ext.getCalendarCredential("", "google_calendar_id", userName)
        // delete the event from that calendar
        this.mService!!.events().delete(calendarId, eventId).execute()

    }

    internal fun deleteNativeCalendarEvent(eventId: String) {
        // This scope is not tied to the activity lifecycle, so the deletion keeps running after
        // the activity is gone, and the call returns before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            deleteNativeCalendarEventTask(eventId, this@CalendarEvent)
        }
    }

    internal fun deleteOutlookCalendarEvent(eventId: String, accessToken: String) {
        val viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        viewModel.deleteOutLookCalendarEvent(
            accessToken,
            eventId
        )

        // The progress bar is hidden only once a non-null response arrives.
        viewModel.deleteEventResponse.observe(
            this
        ) { eventResponse ->
            if (eventResponse != null) {
                hideProgressBar()
                return@observe
            }
        }
    }


//=====================================================================================================
// get the credential and initiate the google credential with scope and initCalendarBuild.

    private fun initCredentials() {
        // Initialize credentials and service object.
        mCredential = GoogleAccountCredential.usingOAuth2(
            this,
            arrayListOf(CalendarScopes.CALENDAR)
        ).setBackOff(ExponentialBackOff())

        // mCredential was just assigned, so the !! cannot fail here.
        initCalendarBuild(mCredential!!)
    }

    // builds the Google Calendar service with the given credential
    private fun initCalendarBuild(credential: GoogleAccountCredential) {
        val transport = AndroidHttp.newCompatibleTransport()
        val jsonFactory = JacksonFactory.getDefaultInstance()
        mService = com.google.api.services.calendar.Calendar
            .Builder(transport, jsonFactory, credential)
            .setApplicationName("RepCard")
            .build()

    }


    /**
     * Returns false when nothing is stored under the key for this user.
     */
    fun getBooleanCredential(key: String, userName: String): Boolean {
        return Ext.getCalendarCredential(false, key, userName)

    }

    override fun onItemClick(type: Int, item: NotesModel, itemPosition: Int) {
        when (type) {
            R.id.imgDelete -> {
                showAlertDialogWithButtons(
                    "Alert",
                    resources.getString(R.string.delete_note),
                    getString(R.string.ok),
                    listener = object : AppDialogListener {
                        override fun onPositiveButtonClick() {}

                        override fun onNegativeButtonClick() {}
                    }
                )
            }
            R.id.imgEdit -> {

                Log.e("setViewListeners: ", item.toString())
                val intent = Intent(this, NotesListActivity::class.java)
                    .putExtra(Constants.IS_EDIT, true)
                    .putExtra(Constants.EDIT_CONTENT, item)
                // notesResultLauncher is lateinit and must be registered before an edit click, or
                // this throws.
                notesResultLauncher.launch(intent)

            }
        }
    }

}
