/*
 * Runs a settings screen that saves a reminder offset and a meeting link, and copies the user's
 * reminders into the device calendar, a Google calendar or an Outlook calendar. A sync icon's
 * confirm dialog sets calendarEnableType and asks the view model for reminders. The reminderData
 * observer then branches. Device rows are inserted through the calendar provider. Google events go
 * through the Calendar API client. Outlook events go as batch requests of ten, with each later
 * batch built in the batch-response observer. Each created event is appended to calenderSyncList,
 * and once that list covers reminderResponse it is sent with syncCalender.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.DateTime
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.google.api.services.calendar.model.EventReminder
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.calendarEvent.fragment.util.executeAsyncTask
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.ActivityCalendarSettingBinding
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.UserSetting
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.request.EventLocation
import com.soltanor.repcard.network.request.EventTime
import com.soltanor.repcard.network.request.OutLookCalendarRequest
import com.soltanor.repcard.network.request.RequestBody
import com.soltanor.repcard.network.request.batchRequest.OutlookBatchRequest
import com.soltanor.repcard.network.request.batchRequest.Request
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import com.soltanor.repcard.network.response.calendarSync.ReminderResponseData
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.permissionUtil.EasyPermissions
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.SettingsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Listeners, observers and coroutines all share this activity's state. reminderResponse holds the
 * reminders of the current sync, calenderSyncList collects one entry per created event, and
 * chunckSize records how far the Outlook batching has got.
 */
class CalendarSettingActivity() : BaseActivity() {
    internal lateinit var mProgressDialog: ProgressDialog
    private lateinit var binding: ActivityCalendarSettingBinding
    internal lateinit var viewModel: SettingsViewModel

    private var ivOutlookSync: ImageView? = null
    private var ivGoogleSync: ImageView? = null
    private var ivNativeSync: ImageView? = null
    private var deleteRelative: RelativeLayout? = null
    private var backRelative: RelativeLayout? = null
    private var tvHeader: TextView? = null
    private var tvSave: TextView? = null
    private var dropdownView: ImageView? = null
    private var tvTimeSlot: TextView? = null
    private var tvMeetLink: EditText? = null

    /**
     * Key under which every per-user calendar credential and sync flag is stored and read.
     */
    internal lateinit var userName: String
    internal var scNative: SwitchCompat? = null
    internal var scGoogle: SwitchCompat? = null
    internal var scOutlook: SwitchCompat? = null
    private var mCredential: GoogleAccountCredential? = null
    var accountName: String? = null

    /**
     * When true, the outlookCalendarList observer only hides progress instead of deleting and
     * recreating the matched calendar; only updateUI sets it.
     */
    internal var isfetchGoogleCalendarList = false
    /**
     * Set by no method shown here.
     */
    internal var isfetchOutlookCalendarList = false
    /**
     * Sub-requests of the Outlook batch being built. The Outlook click handler clears it before a
     * sync, and the batch-response observer clears it before each later chunk.
     */
    private val batchOutlookCalendarList = ArrayList<Request>()

    /**
     * Google calendar id. While it is null or empty, makeRequestTask first looks the calendar up
     * by calendarSummary, or creates it.
     */
    internal var calendarId: String? = null
    /**
     * Outlook calendar id, taken from the matched or newly created calendar and used in every
     * event path of the batch requests.
     */
    internal var outLookcalendarId: String? = null
    /**
     * onCreate replaces this with "RepCard-" plus the user name. It is the title matched, ignoring
     * case, in both the Google and Outlook calendar lists, and the title given to calendars that
     * are created.
     */
    internal var calendarSummary = "RepCard-" + "TestUser"
    /**
     * Reminders of the current sync. Observers and tasks index it by position, and its size is the
     * target count for calenderSyncList.
     */
    internal var reminderResponse = ArrayList<ReminderResponseData>()
    /**
     * Exclusive end index of the reminders already put into Outlook batches. It is reset to 10
     * when a new Outlook calendar is created and after the last batch completes.
     */
    private var chunckSize = 10

    /**
     * Type label sent with syncCalender. contactPermission also reads it to decide whether to
     * continue the Google flow.
     */
    var calendarType = ""

    private var updatedLink = ""
    private var updatedTime = ""
    /**
     * One CalenderSyncRequest per event created or updated in the current sync. Its count is
     * compared with reminderResponse.size to detect completion. syncCalendarResponse and the
     * Google and Outlook click handlers clear it.
     */
    internal val calenderSyncList: MutableList<CalenderSyncRequest> = ArrayList()

    /**
     * Bearer token for every Outlook call, loaded in onCreate from the stored credential when one
     * exists.
     */
    var outLookAccessToken = ""

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity is started. A granted permission starts the reminder fetch
     * with its progress dialog.
     */
    private val calendarPermissionRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                getReminderResponse()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty name is used when the stored user has none; it still forms the credential keys
        // and calendarSummary.
        userName = PreferenceUtil.getUser().name ?: ""
        calendarSummary = "RepCard-" + userName

        // Without either permission, native sync is stored as off before setData reads it, so the
        // native switch starts unchecked. Both checks write the same key.
        if (!hasPermissions(this, arrayOf(Manifest.permission.WRITE_CALENDAR))) {
            PreferenceUtil.storeBooleanCalendarCredential("is_native_sync", userName, false)
        }

        if (!hasPermissions(this, arrayOf(Manifest.permission.GET_ACCOUNTS))) {
            PreferenceUtil.storeBooleanCalendarCredential("is_native_sync", userName, false)
        }

        // The layout must be bound before any binding field or findViewById lookup below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_setting)
        mProgressDialog = ProgressDialog(this)
        // The Google row is shown only when the googleCalendarSync preference is true.
        if (PreferenceUtil.getBoolean("googleCalendarSync")) {
            binding.googleRelative.visibility = View.VISIBLE
        } else {
            binding.googleRelative.visibility = View.GONE
        }
        // The receiver's type matches the result type read back: a String here, a Boolean in
        // isEnable. An empty stored token leaves outLookAccessToken at its empty initial value.
        val access_token: String = with(Ext) { ("").getCalendarCredential("outlook_access_token", userName) }
        if (access_token.isNotEmpty()) {
            outLookAccessToken = access_token
        }
        // Must run before setData, which dereferences mCredential with !! when a Google account is
        // stored.
        initCredentials()
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        // Both flags start false, so the first switch change caused by the auth status result only
        // arms the flag and calls no auth endpoint.
        viewModel.firstTimeGoogleCheckObservable.value = false
        viewModel.firstTimeOutlookCheckObservable.value = false
        tvSave = findViewById(R.id.tvSave)
        tvHeader = findViewById(R.id.tvHeader)
        backRelative = findViewById(R.id.backRelative)
        deleteRelative = findViewById(R.id.deleteRelative)
        ivNativeSync = findViewById(R.id.syncDefault)
        ivGoogleSync = findViewById(R.id.syncGoogle)
        ivOutlookSync = findViewById(R.id.syncOutlook)
        dropdownView = findViewById(R.id.dropdownView)
        tvTimeSlot = findViewById(R.id.tvTimeSlot)
        tvMeetLink = findViewById(R.id.tvMeetLink)

        scNative = findViewById(R.id.switchNative)
        scGoogle = findViewById(R.id.switchGoogle)
        scOutlook = findViewById(R.id.switchOutLook)

        // setData sets the switch states before setListener attaches the listeners, so these
        // initial assignments fire no listener and write nothing back to preferences.
        setData()
        setFont()
        setListener()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        Log.d("checkLogSetting", "inside onStart " + viewModel.firstTimeGoogleCheckObservable.value)
        Log.d("checkLogSetting", "inside onStart " + viewModel.firstTimeOutlookCheckObservable.value)
        // Each start, including the return from a browser after authorisation, refreshes the auth
        // status that the authStatusDataResult observer applies to the Google and Outlook
        // switches.
        viewModel.getCalendarAuthStatus()

    }

    /**
     * Builds an OAuth2 credential for the calendar scope, with exponential back-off for retried
     * requests, then builds the client from it. No account is chosen here; setData or the account
     * picker sets it later.
     */
    private fun initCredentials() {
        mCredential = GoogleAccountCredential.usingOAuth2(
            this,
            arrayListOf("https://www.googleapis.com/auth/calendar")
        ).setBackOff(ExponentialBackOff())

        initCalendarBuild(mCredential!!)
    }

    /**
     * Builds the Calendar client on the Android HTTP transport with the Jackson JSON factory.
     * Every Google call in this activity goes through mService.
     */
    private fun initCalendarBuild(credential: GoogleAccountCredential) {
        val transport = AndroidHttp.newCompatibleTransport()
        val jsonFactory = JacksonFactory.getDefaultInstance()

        mService = Calendar.Builder(
            transport, jsonFactory, credential
        )
            .setApplicationName("RepCard").build()
    }

    internal var mService: com.google.api.services.calendar.Calendar? = null

    private fun setData() {
        // A stored offset of 30 gives updatedTime "30" and the label "30 min"; with no offset both
        // use 15. Keeping updatedTime filled lets Save send an offset even if the dialog is never
        // opened.
        if (PreferenceUtil.getUser()?.userSetting?.reminder_time_offset != null) {
            updatedTime = (PreferenceUtil.getUser()?.userSetting?.reminder_time_offset ?: 15).toString()
                tvTimeSlot?.text = "${PreferenceUtil.getUser()?.userSetting?.reminder_time_offset ?: 15} min"
        } else {
            updatedTime = "15"
            tvTimeSlot?.text = "15 min"
        }
        // The link field is prefilled only when a non-empty link is stored.
        if (PreferenceUtil.getUser()?.userSetting?.meeting_room_link?.isNotEmpty() == true) {
            tvMeetLink?.setText(PreferenceUtil.getUser()?.userSetting?.meeting_room_link ?: "")
        }

        // Each sync flag is read from the per-user store, and the binding flag and the switch are
        // kept equal.
        binding.isOutlook = isEnable("is_outlook_sync")
        scOutlook!!.isChecked = binding.isOutlook
        binding.isGoogle = isEnable("is_google_sync")
        scGoogle!!.isChecked = binding.isGoogle
        binding.isNative = isEnable("is_native_sync")
        scNative!!.isChecked = binding.isNative

        // The native sync icon shows only while its switch is on. The Google and Outlook icons
        // start INVISIBLE, which keeps their layout space.
        ivNativeSync?.visibility = if (scNative!!.isChecked) View.VISIBLE else View.GONE
        ivGoogleSync?.visibility = View.INVISIBLE
        ivOutlookSync?.visibility = View.INVISIBLE

        binding.outlookCalendarEmail.text = with(Ext) { ("").getCalendarCredential("outlook_auth_account", userName) }

        // A stored Google account is attached to the credential, so getResultsFromApi skips the
        // account picker.
        val accountName: String = with(Ext) { ("").getCalendarCredential("google_auth_account", userName) }
        if (accountName.isNotEmpty()) {
            mCredential!!.selectedAccountName = accountName
            binding.googleCalendarEmail.text = accountName
            ivGoogleSync?.visibility = View.INVISIBLE
        }
        // getEmail also stores the first device account's name as native_auth_account.
        val email = getEmail(this)
        if (!email.isNullOrEmpty()) {
            binding.defaultCalendarEmail.text = email
        }
        // An email row is hidden while its text is empty; showHideOutlook applies the same rule to
        // the Outlook row.
        binding.defaultCalendarEmail.visibility = if (binding.defaultCalendarEmail.text.isEmpty()) View.GONE else View.VISIBLE
        binding.googleCalendarEmail.visibility = if (binding.googleCalendarEmail.text.isEmpty()) View.GONE else View.VISIBLE

        showHideOutlook()

    }

    private fun showHideOutlook() {
        binding.outlookCalendarEmail.visibility = if (binding.outlookCalendarEmail.text.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setFont() {
        tvSave?.let { Utils.setFont(it, this@CalendarSettingActivity, R.font.sf_pro_text_regular) }
        tvTimeSlot?.let { Utils.setFont(it, this@CalendarSettingActivity, R.font.sf_pro_text_medium) }
        tvMeetLink?.let { Utils.setFont(it, this@CalendarSettingActivity, R.font.sf_pro_text_medium) }
        tvHeader?.let { Utils.setFont(it, this@CalendarSettingActivity, R.font.sf_pro_text_medium) }
    }

    private fun setListener() {
        backRelative?.setOnClickListener { finish() }
        // Save sends the text currently in the field; updatedLink is used only if that text is
        // null. The offset comes from updatedTime, which updateValues clears after a successful
        // save, so a second save without picking again sends no reminderTimeOffset.
        tvSave?.setOnClickListener {
            updateValueStatus(updatedTime, tvMeetLink?.text?.toString() ?: updatedLink)
        }
        deleteRelative?.setOnClickListener {
            deleteRequestTask()
        }

        // Native Calendar toggle
        scNative!!.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtil.storeBooleanCalendarCredential(
                "is_native_sync",
                userName,
                isChecked
            )
            // Each toggle is stored at once and sets calendarType to OTHER. Turning the switch on
            // runs calendarPermission, which may turn it back off; that re-enters this listener
            // with false and stores false.
            calendarType = CalendarTypeKey.OTHER.name
            if (isChecked) {
                calendarPermission()
            } else {
                ivNativeSync!!.visibility = View.GONE
            }
        }

        // Google Calendar toggle
        scGoogle!!.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.firstTimeGoogleCheckObservable.value == false) {
                // The first change after the flag was reset comes from authStatusDataResult, not
                // the user, so it only arms the flag. Later changes request Google auth with 1 for
                // on and 0 for off.
                viewModel.firstTimeGoogleCheckObservable.value = true
            } else {
                if (isChecked) {
                    viewModel.getGoogleAuthData(1)
                } else {
                    viewModel.getGoogleAuthData(0)
                }
            }
        }

        // Outlook Calendar toggle
        scOutlook!!.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.firstTimeOutlookCheckObservable.value == false) {
                // Same first-change rule as the Google switch. outlookAuthResponseResult also sets
                // this flag before it opens the returned URL.
                viewModel.firstTimeOutlookCheckObservable.value = true
            } else {
                if (isChecked) {
                    viewModel.getOutlookAuthData(1)
                } else {
                    viewModel.getOutlookAuthData(0)
                }
            }
        }

        dropdownView?.setOnClickListener {
            showDialogue()
        }
        tvMeetLink?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // updatedLink follows every edit of the link field.
                updatedLink = s.toString()

            }

        })

        // Native Calendar Sync
        ivNativeSync?.setOnClickListener {
            // With write permission, the reminders are fetched and the native branch inserts them.
            // Without it, checkCalendarPermission turns the switch off and may offer the app
            // settings screen.
            if (scNative!!.isChecked) {
                MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.sync_with_calendar))
                    .setTitle(getString(R.string.confirm))
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        if (hasPermissions(this@CalendarSettingActivity, arrayOf(Manifest.permission.WRITE_CALENDAR))) {
                            // calendarEnableType must be set before the fetch, because the
                            // reminderData observer reads it when the reminders arrive.
                            // calenderSyncList is not cleared here; it relies on
                            // syncCalendarResponse having cleared it after the previous sync.
                            calendarEnableType = CalendarTypeKey.OTHER.name
                            getReminderResponse()
                        } else {
                            checkCalendarPermission()
                        }
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                Toast.makeText(
                    this@CalendarSettingActivity,
                    "Enable calendar, if you want to sync your data",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        ivGoogleSync?.setOnClickListener {
            if (scGoogle!!.isChecked) {
                MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.sync_with_calendar))
                    .setTitle(getString(R.string.confirm))
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        calendarEnableType = CalendarTypeKey.GOOGLE.name
                        // Clearing the list makes the completion count in makeRequestTask start
                        // from zero.
                        calenderSyncList.clear()
                        getReminderResponse()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                Toast.makeText(
                    this@CalendarSettingActivity,
                    "Enable calendar where you want to sync,your data",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        ivOutlookSync?.setOnClickListener {
            if (scOutlook!!.isChecked) {
                MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.sync_with_calendar))
                    .setTitle(getString(R.string.confirm))
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        calendarEnableType = CalendarTypeKey.OUTLOOK.name
                        calenderSyncList.clear()
                        // The batch list is cleared too, because the outlookCalendarCreate
                        // observer adds the first chunk without clearing it.
                        batchOutlookCalendarList.clear()
                        getReminderResponse()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                Toast.makeText(
                    this@CalendarSettingActivity,
                    "Enable calendar where you want to sync,your data",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * When write access is missing, the native switch is turned off, which fires its listener and
     * stores false. On N and above, a dialog's OK opens this app's details settings, and the
     * return lands in onActivityResult with code 1004. Below N only the switch changes.
     */
    private fun checkCalendarPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED
        ) {
            scNative!!.isChecked = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                displayNeverAskAgainDialog(
                    getString(R.string.calendar_rationale_message)
                ) { dialogInterface, i ->
                    dialogInterface?.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                    val uri: Uri = Uri.fromParts("package", this@CalendarSettingActivity.packageName, null);
                    intent.data = uri;
                    // Returns to onActivityResult with the app-settings request code
                    this@CalendarSettingActivity.startActivityForResult(
                        intent,
                        1004,
                    );

                }
            }
        } else {
            checkForCalendarService()
        }
    }

    /**
     * Same flow for account access, turning both the native and Google switches off before the
     * settings dialog. When access is granted, the native calendar check runs instead.
     */
    private fun rationalContactPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            scNative!!.isChecked = false
            scGoogle!!.isChecked = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                displayNeverAskAgainDialog(
                    getString(R.string.contact_rationale_message)
                ) { dialogInterface, i ->
                    dialogInterface?.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                    val uri: Uri = Uri.fromParts("package", this@CalendarSettingActivity.packageName, null);
                    intent.data = uri;
                    this@CalendarSettingActivity.startActivityForResult(
                        intent,
                        1004,
                    );
                }
            }
        } else {
            checkForCalendarService()
        }
    }

    /**
     * The dialog can't be dismissed by tapping outside it. The cancel button has no listener and
     * only closes the dialog.
     */
    private fun displayNeverAskAgainDialog(message: String, okListener: DialogInterface.OnClickListener) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok), okListener)
        builder.setNegativeButton(getString(R.string.cancel), null)
        builder.show()
    }

    /**
     * Turns the native switch on and shows its sync icon only when write access is granted;
     * otherwise it does nothing.
     */
    private fun checkForCalendarService() {
        if (ContextCompat.checkSelfPermission(this@CalendarSettingActivity, Manifest.permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            scNative!!.isChecked = true
            ivNativeSync!!.visibility = View.VISIBLE
        }
    }

    /**
     * CalendarTypeKey name chosen by a sync icon click; it selects which branch the reminderData
     * observer runs.
     */
    var calendarEnableType = ""
    /**
     * The dialog shown here is dismissed by whichever path finishes or fails the sync, not by this
     * method.
     */
    private fun getReminderResponse() {
        mProgressDialog.setTitle("")
        mProgressDialog.setMessage("Fetching Appointments")
        mProgressDialog.show()
        viewModel.getReminderResponse()
    }

    /**
     * A null URL is ignored. If no app can open the view intent, or any other exception occurs, a
     * single-button invalid-URL alert is shown.
     */
    fun openUrl(url: String?) {
        Log.d("checkLogUrl", "url is " + url)
        if (url != null) {
            Log.d("checkLogUrl", "url is " + url)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (navigationAppUriException: ActivityNotFoundException) {

                SingleButtonAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.invalid_url),
                    getString(R.string.ok)
                ) {

                }

            } catch (e: Exception) {
                SingleButtonAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.invalid_url),
                    getString(R.string.ok)
                ) {

                }
            }
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle, and each one drives the next step of a
     * sync or toggle flow.
     */
    private fun setObserver() {
        viewModel.reminderData.observe(this) {
            // A null or empty list ends the flow with a no-reminder alert; calendarEnableType
            // keeps its value.
            if (it.isNullOrEmpty()) {
                hideProgressBar()
                SingleButtonAlertDialog("Repcard", getString(R.string.no_reminder), "ok") {

                }
            } else {
                reminderResponse.clear()
                // reminderResponse now refers to the emitted list, which the Google and Outlook
                // paths index by position.
                reminderResponse = it as ArrayList<ReminderResponseData>
                // The branch work runs on the IO dispatcher, so the native provider inserts stay
                // off the main thread. The native branch's UI calls switch back to Main, and the
                // Google and Outlook tasks are started from this coroutine.
                GlobalScope.async(Dispatchers.IO) {
                    when (calendarEnableType) {
                        CalendarTypeKey.OTHER.name -> {
                            // The device's calendars are looked up again for each sync.
                            CalenderApi.setCalendarId(null)
                            it.forEach { reminder -> addEvent(reminder) }
                            withContext(Dispatchers.Main) {
                                mProgressDialog.dismiss()
                                calendarType = CalendarTypeKey.OTHER.name
                                // The native sync is sent even when some inserts failed and
                                // calenderSyncList is shorter than the reminder list.
                                viewModel.syncCalender(calenderSyncList, calendarType)
                            }
                        }
                        CalendarTypeKey.GOOGLE.name -> makeRequestTask()
                        CalendarTypeKey.OUTLOOK.name -> makeOutlookRequest()
                    }
                }
            }
        }

        viewModel.apiCallLoaderObservable.observe(this) {
            // A hide request is posted through the Main dispatcher rather than run inline.
            if (it == true) {
                showProgressBar()
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        hideProgressBar()
                    }
                }
            }
        }
        viewModel.authStatusDataResult.observe(this) {
            // The previous switch states are captured before being overwritten, so the first-check
            // flags can be armed for switches that didn't change. A null status turns both
            // switches off, and both email rows are shown whatever their text.
            val isGoogleCalendarSync = scGoogle?.isChecked
            val googleCalendarSync = it?.isGoogleCalendarSync == 1
            scGoogle?.isChecked = googleCalendarSync
            val isOutlookCalendarSync = scOutlook?.isChecked
            val outlookCalendarSync = it?.isOutlookCalendarSync == 1
            scOutlook?.isChecked = outlookCalendarSync
            binding.googleCalendarEmail.visibility = View.VISIBLE
            binding.outlookCalendarEmail.visibility = View.VISIBLE
            binding.googleCalendarEmail.text = it?.googleEmail
            binding.outlookCalendarEmail.text = it?.outlookEmail
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    // An unchanged switch fires no listener, so the first-check flag is set here
                    if (isGoogleCalendarSync == googleCalendarSync) {
                        viewModel.firstTimeGoogleCheckObservable.value = true
                    }
                    if (isOutlookCalendarSync == outlookCalendarSync) {
                        viewModel.firstTimeOutlookCheckObservable.value = true
                    }
                }
            }

        }
        viewModel.outlookAuthResponseResult.observe(this) {

            // The flag is set before the auth URL opens, so later switch changes call the auth
            // endpoints again.
            viewModel.firstTimeOutlookCheckObservable.value = true
            openUrl(it)
        }
        viewModel.googleAuthResponseResult.observe(this) {

            viewModel.firstTimeGoogleCheckObservable.value = true
            openUrl(it)
        }


        viewModel.syncCalendarResponse.observe(this) {
            // This ends every sync type, and clearing the list makes the next sync's count start
            // at zero.
            mProgressDialog.dismiss()
            Toast.makeText(this, "Sync process completed", Toast.LENGTH_SHORT).show()
            calenderSyncList.clear()
        }
        viewModel.sessionExpired.observe(this) {
            hideProgressBar()
        }
        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        }
        viewModel.outlookCalendarList.observe(this) {
            // A null list is ignored. An empty list, or no calendar whose name matches
            // calendarSummary, leads to calendar creation. A match stores its id and, unless
            // isfetchOutlookCalendarList is set, deletes that calendar; the deleteCalendar
            // observer then creates a new one with the same name, so events are posted into a
            // newly created calendar.
            if (it != null) {
                if (it.isEmpty()) {
                    viewModel.createOutLookCalendar(outLookAccessToken, calendarSummary)
                } else {


                    Log.d("OutLookAuth", "Response: $it")
                    var isAvailable = false
                    for (outlook in it) {
                        Log.e("setObserver:761 ", outlook.name)
                        Log.e("setObserver762: ", outlook.id)
                        if (outlook.name.equals(calendarSummary, ignoreCase = true)) {
                            outLookcalendarId = outlook.id
                            Log.e("getCalendarListid:766 ", outLookcalendarId!!)
                            isAvailable = true
                            PreferenceUtil.storeStringCalendarCredential(
                                "outlook_calendar_id",
                                userName,
                                outLookcalendarId
                            )
                            break
                        }
                    }
                    if (!isAvailable) {
                        viewModel.createOutLookCalendar(outLookAccessToken, calendarSummary)

                    } else {
                        if (!isfetchOutlookCalendarList) {
                           outLookcalendarId?.let {
                               Log.e("getCalendarListid: ", outLookcalendarId!!)
                               viewModel.deleteOutLookCalendar(outLookAccessToken, outLookcalendarId!!)
                           }
                        } else {
                            hideProgressBar()
                        }

                    }
                }
            }
        }
        viewModel.batchOutllokEventResponse.observe(this) {
            // Each batch item adds an entry using the event id from its body, or "-1", and the
            // item id parsed as an Int, or -1. The item id is the reminder id given as the request
            // id when the batch was built. Entries holding "-1" still count toward completion.
            if (it != null) {
                if (!it.isNullOrEmpty()) {
                    for (i in 0 until it.size) {
                        calenderSyncList.add(CalenderSyncRequest(it[i].body?.id?:"-1", it.get(i).id?.toInt()?:"-1".toInt()))
                    }
                }
                // With 25 reminders, the first batch covers 0 to 9. After its reply the list holds
                // 10, so 10 to 19 are sent; then 20 reaches the cap of 25, so 20 to 24 are sent.
                // With 25 entries, chunckSize returns to 10 and the sync is sent.
                if (calenderSyncList.size >= reminderResponse.size) {
                    chunckSize = 10
                    hideProgressBar()
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            calendarType = CalendarTypeKey.OUTLOOK.name
                            viewModel.syncCalender(calenderSyncList, calendarType)
                        }
                    }
                } else {
                    // The next window starts at the old chunckSize and ends ten later, capped at
                    // the reminder count.
                    val initialChunkSize = chunckSize
                    chunckSize += 10
                    if (reminderResponse.size <= chunckSize) {
                        chunckSize = reminderResponse.size
                    }
                    batchOutlookCalendarList.clear()
                    for (i in initialChunkSize until chunckSize) {
                        Log.e("setObserver:926 ", "$i $chunckSize")
                        // Start and end are converted from UTC to local time and reformatted to
                        // the ISO form without an offset. The zone travels separately in
                        // EventTime.
                        val localStartDateTime =
                            getUtcToLocal(reminderResponse.get(i).remindAt)
                        val startDateTime = changeDateFromOneToAnother(
                            localStartDateTime,
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )

                        val localEndDateTime =
                            getUtcToLocal(reminderResponse.get(i).endAt)
                        val endDateTime = changeDateFromOneToAnother(
                            localEndDateTime,
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                        val location: EventLocation?
                        val body: RequestBody = RequestBody()
                        reminderResponse.get(i).notes?.let {
                            body.content = it
                        }
                        if (!reminderResponse.get(i).appointmentLocation.isNullOrEmpty()) {
                            location = EventLocation(reminderResponse.get(i).appointmentLocation ?: "")
                        } else {
                            location = EventLocation("")
                        }


                        // The device zone id is used only when a reminder has no zone of its own.
                        // "Asia/calcutta" in any case is rewritten to "Asia/Kolkata".
                        var mZoneID = java.util.TimeZone.getDefault().id
                        if (java.util.TimeZone.getDefault().id.contains("Asia/calcutta", true)) {
                            mZoneID = mZoneID.replace("Asia/calcutta", "Asia/Kolkata", true)
                        }

                        val event = OutLookCalendarRequest(
                            subject = reminderResponse.get(i).remindText,
                            body = body,
                            start = EventTime(startDateTime.toString(), reminderResponse.get(i).startAtTimezone ?: mZoneID),
                            end = EventTime(endDateTime.toString(), reminderResponse.get(i).endAtTimezone ?: mZoneID),
                            location = location
                        )

                        // Each sub-request carries the event, the auth headers, the reminder id as
                        // its request id, the POST method and the events path of the current
                        // Outlook calendar.
                        val calendarEventBatch = Request(
                            event,
                            headers = getHeaders(outLookAccessToken),
                            reminderResponse.get(i).id.toString(),
                            "POST",
                            "/me/calendars/" + outLookcalendarId + "/events"
                        )
                        batchOutlookCalendarList.add(calendarEventBatch)
                    }

                    val batchRequest = OutlookBatchRequest(batchOutlookCalendarList)
                    GlobalScope.launch {
                        sendOutlookBatchRequest(this@CalendarSettingActivity, batchRequest)
                    }
                }


            }

        }
        viewModel.deleteCalendar.observe(this) {
            // After the old calendar is deleted, one with the same summary is created on Main; its
            // result arrives at outlookCalendarCreate.
            if (it != null) {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        viewModel.createOutLookCalendar(outLookAccessToken, calendarSummary)
                    }
                }
            }
        }
        viewModel.outlookCalendarCreate.observe(this) {
            // The new calendar's id is stored, and the first chunk of at most ten reminders is
            // built: with 7 reminders chunckSize becomes 7 and indexes 0 to 6 go in one batch.
            if (it != null) {
                Log.e("setObserver:1016 ", it.name)
                Log.e("setObserver:1017 ", it.id)
                outLookcalendarId = it.id
                PreferenceUtil.storeStringCalendarCredential(
                    "outlook_calendar_id",
                    userName,
                    outLookcalendarId
                )
                chunckSize = 10

                if (reminderResponse.size <= chunckSize) {
                    chunckSize = reminderResponse.size
                }
                for (c in 0 until chunckSize) {
                    Log.e("setObserver1028: ", c.toString())

                    val startLocal = getUtcToLocal(reminderResponse.get(c).remindAt)
                    val startDateTime = changeDateFromOneToAnother(
                        startLocal,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )

                    Log.e("outlookcalendarEvent 778: ", startDateTime.toString())
                    val endLocal = getUtcToLocal(reminderResponse.get(c).endAt)
                    val endDateTime = changeDateFromOneToAnother(
                        endLocal,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    Log.e("outlookcalenadr Event 787: ", endDateTime.toString())
                    val location: EventLocation
                    if (!reminderResponse.get(c).appointmentLocation.isNullOrEmpty()) {
                        location = EventLocation(reminderResponse.get(c).appointmentLocation ?: "")
                    } else {
                        location = EventLocation("")
                    }
                    val body: RequestBody = RequestBody()
                    reminderResponse.get(c).notes?.let {
                        body.content = it
                    }
                    var mZoneID = java.util.TimeZone.getDefault().id
                    if (java.util.TimeZone.getDefault().id.contains("Asia/calcutta", true)) {
                        mZoneID = mZoneID.replace("Asia/calcutta", "Asia/Kolkata", true)
                    }


                    val event = OutLookCalendarRequest(
                        subject = reminderResponse.get(c).remindText,
                        body = body,
                        start = EventTime(startDateTime.toString(), reminderResponse.get(c).startAtTimezone ?: mZoneID),
                        end = EventTime(endDateTime.toString(), reminderResponse.get(c).endAtTimezone ?: mZoneID),
                        location = location
                    )

                    val url = URI("/me/calendars/" + outLookcalendarId + "/events")
                    val calendarEventBatch = Request(
                        event,
                        headers = getHeaders(outLookAccessToken),
                        reminderResponse.get(c).id.toString(),
                        "POST",
                        url.toString()
                    )
                    Log.e("batchEvent:8338", c.toString())
                    Log.e("batchEvent:8338", Gson().toJson(event))
                    batchOutlookCalendarList.add(calendarEventBatch)
                }

                val batchRequest = OutlookBatchRequest(batchOutlookCalendarList)
                GlobalScope.launch {
                    sendOutlookBatchRequest(this@CalendarSettingActivity, batchRequest)
                }
            }
        }
        viewModel.outlookCalendarCreateError.observe(this) {
            // When creating the calendar fails, every reminder is sent as its own
            // createOutLookCalendarEvent call instead of in batches. An empty calendar id is
            // passed when none is known.
            if (it != null) {
                Log.e("setObserver: ", reminderResponse.toString())
                for (p in 0 until reminderResponse.size) {
                    // The converted local time string is wrapped in a Google DateTime, and its
                    // string form becomes the Outlook start.
                    val startDateTime =
                        DateTime(changeDateFromOneToAnother(getUtcToLocal(reminderResponse.get(p).remindAt), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"))
                    Log.e("insertCalendarEvent: ", startDateTime.toString())

                    val endDateTime =
                        DateTime(changeDateFromOneToAnother(getUtcToLocal(reminderResponse.get(p).endAt), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"))
                    Log.e("insertCalendarEvent: ", startDateTime.toString())
                    var location: EventLocation = EventLocation("")
                    if (!reminderResponse.get(p).appointmentLocation.isNullOrEmpty()) {
                        location = EventLocation(reminderResponse.get(p).appointmentLocation ?: "")
                    }

                    val body: RequestBody = RequestBody()
                    reminderResponse.get(p).notes?.let {
                        body.content = it
                    }

                    var mZoneID = java.util.TimeZone.getDefault().id
                    if (java.util.TimeZone.getDefault().id.toString().contains("Asia/calcutta", true)) {
                        mZoneID = mZoneID.replace("Asia/calcutta", "Asia/Kolkata", true)
                    }


                    val event = OutLookCalendarRequest(
                        subject = reminderResponse.get(p).remindText,
                        body = body,
                        start = EventTime(startDateTime.toString(), reminderResponse.get(p).startAtTimezone ?: mZoneID),
                        end = EventTime(endDateTime.toString(), reminderResponse.get(p).endAtTimezone ?: mZoneID),
                        location = location
                    )
                    viewModel.createOutLookCalendarEvent(reminderResponse.get(p).id, outLookAccessToken, outLookcalendarId ?: "", event);
                }
            }
        }
        viewModel.outlookCalendarUpdateError.observe(this) {
        }
        viewModel.outlookCalendarEvent.observe(this) {

            // Each created event adds an entry built from its id and reminderMinutesBeforeStart.
            // The OUTLOOK sync is sent once the count reaches the reminder count.
            if (it != null) {
                calenderSyncList.add(CalenderSyncRequest(it.id, it.reminderMinutesBeforeStart))
                if (calenderSyncList.size >= reminderResponse.size) {
                    hideProgressBar()
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            calendarType = CalendarTypeKey.OUTLOOK.name
                            viewModel.syncCalender(calenderSyncList, calendarType)
                        }
                    }
                }

            }
        }
    }

    /**
     * Inserts one row into the device calendar and records its new row id, read from the returned
     * URI's last segment. Any failure is logged, and no entry is added for that reminder. That
     * includes a null URI through !! and a provider exception.
     */
    internal fun addEvent(reminderResponseData: ReminderResponseData) {

        Utils.showErrorLog(
            426,
            "addId",
            "${reminderResponseData.id} ${reminderResponseData.remindText} ${reminderResponseData.remindAt}"
        )
        try {
            val values = ContentValues()

            // Events go to the device's primary calendar (else its first one), and _ID is set to
            // the reminder id. EVENT_TIMEZONE is required by the calendar provider when inserting
            // timed events.
            values.put(CalendarContract.Events.CALENDAR_ID, CalenderApi.getCalendarId(this))
            values.put(CalendarContract.Events.TITLE, reminderResponseData.remindText)
            // remindAt and endAt are converted from UTC to local before Constants.getEventTime
            // turns them into DTSTART and DTEND.
            val startTime = getUtcToLocal(reminderResponseData.remindAt)
            val startTimeEvent = Constants.getEventTime(startTime);
            values.put(CalendarContract.Events.DTSTART, startTimeEvent)

            val endTime = getUtcToLocal(reminderResponseData.endAt)
            val endTimeInLong = Constants.getEventTime(endTime)
            values.put(CalendarContract.Events.DTEND, endTimeInLong)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().id)

            if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
                values.put(CalendarContract.Events.EVENT_LOCATION, reminderResponseData.appointmentLocation)
            }
            if (!reminderResponseData.notes.isNullOrEmpty()) {
                values.put(CalendarContract.Events.DESCRIPTION, reminderResponseData.notes)
            }

            values.put(
                CalendarContract.Events._ID,
                reminderResponseData.id
            )
            val uri: Uri? = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // This object is only logged; the list receives a separate, equal one below.
            val request = CalenderSyncRequest(uri?.lastPathSegment!!, reminderResponseData.id)
            Utils.showErrorLog(
                848,
                "addEventId 314",
                uri.lastPathSegment.toString()
            )
            Utils.showErrorLog(
                848,
                "addEventId 315",
                request.toString()
            )
            calenderSyncList.add(CalenderSyncRequest(uri.lastPathSegment!!, reminderResponseData.id))
        } catch (e: Exception) {
            Utils.showErrorLog(
                848,
                "addEventId 321",
                e.message ?: ""
            )
        }

    }

    /**
     * The offset key is left out when the offset is empty, while the link is always sent, even
     * when empty. Only a 200 reply writes the new values into the stored user.
     */
    private fun updateValueStatus(slotValue: String, meetLink: String) {
        showProgressBar();
        val map = HashMap<String, String>()
        if (!slotValue.isNullOrEmpty()) {
            map["reminderTimeOffset"] = slotValue
        }
        map["meetingRoomLink"] = meetLink
        Utils.showDebugLog(848, "checkLogTTT", " mapdata ${map}")
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .updateUserSettings(PreferenceUtil.getUser().id, 0, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {
                    // The if governs only updateValues; hideProgressBar runs on every pass,
                    // whatever the status code.
                    if (response.statusCode == 200)
                    updateValues(slotValue, meetLink)
                    hideProgressBar()
                }

                override fun onFail(e: Throwable, errorMessage: String) {

                    // HTTP errors are only logged; other failures show their message when it isn't
                    // empty.
                    if (e is HttpException) {
                        Utils.showErrorLog(848, "onFail: ", e.message.toString())
                        hideProgressBar()
                    } else {
                        if (!errorMessage.isNullOrEmpty()) {
                            showToast(errorMessage)
                        }
                        hideProgressBar()
                    }
                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    super.onPaymentRequired(requiredResponse)
                    // A payment-required reply shows the subscription prompt with the server's
                    // message, or an empty one.
                    showSubscription(requiredResponse?.msg ?: "")
                }

                override fun onSessionExpired() {
                    takeUserLogoutActionAfterTokenExpire()
                }
            });
    }

    /**
     * Merges the saved values into the stored user, creating a UserSetting when there is none. The
     * offset is parsed as an Int and comes from arrItems or a stored Int. Both pending values are
     * cleared afterwards.
     */
    private fun updateValues(timeOffset: String, meetLink: String) {
        val userPreference = PreferenceUtil.getUser()
        var userSetting = userPreference.userSetting
        if (userSetting == null) {
            userSetting = if (timeOffset?.isNullOrEmpty() == false) {
                UserSetting(
                    meeting_room_link = meetLink,
                    reminder_time_offset = timeOffset?.toInt()
                )
            } else {
                UserSetting(
                    meeting_room_link = meetLink
                )
            }
        } else {
            if (timeOffset?.isNullOrEmpty() == false) {
                userSetting.reminder_time_offset = timeOffset?.toInt()
            }
            userSetting.meeting_room_link = meetLink
        }
        updatedLink =""
        updatedTime=""
        userPreference.userSetting = userSetting
        Utils.setUser(userPreference)
    }

    /**
     * Offers six reminder offsets. The labels and arrItems share one order, so the chosen index
     * maps a label to its value.
     */
    private fun showDialogue() {

        val builder = AlertDialog.Builder(this)

        builder.setTitle("Appointment reminder before?")
        val arrayAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(
                this,
                android.R.layout.select_dialog_singlechoice
            )

        arrayAdapter.add("5 min")
        arrayAdapter.add("10 min")
        arrayAdapter.add("15 min")
        arrayAdapter.add("30 min")
        arrayAdapter.add("45 min")
        arrayAdapter.add("60 min")
        var checkedIndex = 0

        val arrItems = arrayOf("5", "10", "15", "30", "45", "60")
        builder.setNegativeButton("cancel") { dialog, _ -> dialog.dismiss() }

        if(PreferenceUtil.getUser()?.userSetting?.reminder_time_offset.toString().isNotEmpty()){
            // A stored 30 preselects index 3, and a missing offset falls back to 15 and index 2. A
            // value not in the list, such as 20, gives -1, so no item is checked.
            checkedIndex = findIndex(arrItems, (PreferenceUtil.getUser()?.userSetting?.reminder_time_offset ?: 15).toString());
        }
        builder.setSingleChoiceItems(arrayAdapter, checkedIndex
        ) { dialog, which ->
            updatedTime = arrItems[which]
            tvTimeSlot?.text = "$updatedTime min"
            dialog.dismiss()
        }
        builder.show()

    }

    private fun findIndex(arr: Array<String>, item: String): Int {

        return arr.indexOf(item);
    }

    /**
     * The checks run in order and only the first failing one acts. Play Services resolution
     * returns with code 1002, a missing account opens chooseAccount, and no network shows a toast.
     * When all pass, nothing further happens here.
     */
    private fun getResultsFromApi() {

        if (!isGooglePlayServicesAvailable()) {
            acquireGooglePlayServices()
        } else if (mCredential!!.selectedAccountName == null) {
            chooseAccount()
        } else if (!isDeviceOnline()) {
            Toast.makeText(
                this,
                "No network connection available.", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * With account access, the accountName field is used. A picked account is stored and the
     * Google sync starts; with none, the picker opens with code 1000. Without access, code 1003 is
     * requested only when no Google email is shown, and the reply goes through
     * onRequestPermissionsResult.
     */
    private fun chooseAccount() {

        if (EasyPermissions.hasPermissions(
                this, Manifest.permission.GET_ACCOUNTS
            )
        ) {
            getPreferences(Context.MODE_PRIVATE)
                ?.getString("getCalendarEvent", null)
            if (accountName != null) {
                mCredential!!.selectedAccountName = accountName
                PreferenceUtil.storeStringCalendarCredential(
                    "google_auth_account",
                    userName,
                    accountName
                )
                makeRequestTask()
            } else {
                // Account picker result is handled in onActivityResult
                startActivityForResult(
                    mCredential!!.newChooseAccountIntent(), 1000
                )
            }
        } else {
            if (binding.googleCalendarEmail.text.isEmpty()) {
                EasyPermissions.requestPermissions(
                    this, "This app needs to access your Google account (via Contacts).",
                    1003,
                    Manifest.permission.GET_ACCOUNTS
                )
            }
        }
    }

    /**
     * With write access, the switch is kept on and the sync icon shown. Without it,
     * checkCalendarPermission runs only when the default calendar email is empty; otherwise
     * nothing else happens.
     */
    private fun calendarPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_CALENDAR)) {
            Log.e("calendarPermission: ", "has permission")
            scNative!!.isChecked = true
            ivNativeSync!!.visibility = View.VISIBLE
        } else {
            Log.e("calendarPermission: ", "has not permission")
            if (binding.defaultCalendarEmail.text.isEmpty()) {
                checkCalendarPermission()
            }
        }
    }

    /**
     * Runs on return from the app settings screen. With account access, the Google flow resumes if
     * calendarType is GOOGLE; otherwise native sync is turned on. Without it, all sync switches
     * and icons are turned off, and the rationale shows only when the default calendar email is
     * empty.
     */
    private fun contactPermission() {
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.GET_ACCOUNTS
            )
        ) {
            if (calendarType.equals(CalendarTypeKey.GOOGLE.name, ignoreCase = true)) {
                getResultsFromApi()
            } else {
                ivNativeSync!!.visibility = View.VISIBLE
                scNative!!.isChecked = true
            }
        } else {
            Log.e("calendarPermission: ", "has not permission")
            ivGoogleSync!!.visibility = View.GONE
            scOutlook!!.isChecked = false
            ivNativeSync!!.visibility = View.GONE
            scGoogle!!.isChecked = false
            if (binding.defaultCalendarEmail.text.isEmpty()) {
                rationalContactPermission()
            }
        }
    }

    private fun askAccountPermission() {
        if(binding.googleCalendarEmail.text.isEmpty()){
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.GET_ACCOUNTS
                )
            ) {
                EasyPermissions.requestPermissions(
                    this, "This app needs to access your Google account (via Contacts).",
                    1003,
                    Manifest.permission.GET_ACCOUNTS
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Play Services (1002) and account picker (1000) results first turn the Google switch off.
        // Only an OK Play Services result or a picked account turns it back on. Each change fires
        // the Google switch listener, which calls getGoogleAuthData once the first-check flag is
        // true.
        if (requestCode == 1002 || requestCode == 1000) {
            scGoogle!!.isChecked = false
        }
        Log.e("onActivityResult: ", "$requestCode $resultCode")
        when (requestCode) {
            // Google Play Services resolution
            1002 -> if (resultCode != RESULT_OK) {
                showAlertDialogWithSingleBtn(
                    message = "This app requires Google Play Services. Please install " +
                            "Google Play Services on your device and relaunch this app."
                )
            } else {
               scGoogle!!.isChecked = true
                getResultsFromApi()
            }
            // Return from the app settings screen
            1004 -> {
                contactPermission()
            }
            // Calendar access authorization
            1001 -> if (resultCode == RESULT_OK) {
                // Runs after consent for calendar access. The reminders are fetched again, and
                // because calendarEnableType is unchanged the same branch runs again, this time
                // without the progress dialog.
                viewModel.getReminderResponse()
            }
            // Google account picker
            1000 -> if (resultCode == RESULT_OK && data != null &&
                data.extras != null
            ) {
                // The account name comes from the picker's result extras. A null name leaves the
                // Google switch off, as set above.
                accountName =
                    data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)

                if (accountName != null) {
                    scGoogle!!.isChecked = true
                    binding.googleCalendarEmail.visibility = View.VISIBLE
                    mCredential!!.selectedAccountName = accountName
                    binding.googleCalendarEmail.text = accountName
                    Log.e("onActivityResult:1425 ", accountName.toString())
                    PreferenceUtil.storeStringCalendarCredential(
                        "google_auth_account",
                        userName,
                        accountName
                    )
                    // Starts the Google sync at once using reminderResponse from the last fetch.
                    makeRequestTask()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions with this activity as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@CalendarSettingActivity
        )
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = apiAvailability.isGooglePlayServicesAvailable(this)
        // Only ConnectionResult.SUCCESS counts as available.
        return connectionStatusCode == ConnectionResult.SUCCESS
    }

    private fun acquireGooglePlayServices() {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = apiAvailability.isGooglePlayServicesAvailable(this)
        // A dialog is shown only for errors the user can resolve; other errors get no response
        // here.
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode)
        }
    }


    fun showGooglePlayServicesAvailabilityErrorDialog(
        connectionStatusCode: Int
    ) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // The dialog's result returns to onActivityResult with code 1002; a null dialog is not
        // shown.
        val dialog = apiAvailability.getErrorDialog(
            this@CalendarSettingActivity,
            connectionStatusCode,
            1002
        )
        dialog?.show()
    }

    private fun isDeviceOnline(): Boolean {
        val connMgr = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // Online means an active network exists and reports being connected.
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Without a calendar id, getCalendarList finds or creates the calendar and inserts every
     * reminder; with one, the reminders are inserted directly. A UserRecoverableAuthIOException
     * starts consent with code 1001 right away. Any other exception is saved to mLastError and
     * rethrown as a CancellationException.
     */
    internal fun makeRequestTask() {
        var mLastError: Exception? = null
        executeAsyncTask(lifecycleScope, {
        }, {
            try {
                Log.e("getCalendarList: ", "getCalendarList $calendarId")
                if (calendarId.isNullOrEmpty()) {
                    Log.e("makeRequestTask: ", "here")
                    getCalendarList();
                } else {
                    Log.e("makeRequestTask: ", "1507")
                    for (i in reminderResponse.indices) {
                        insertCalendarEvent(reminderResponse[i],calendarId!!)
                    }
                }
            } catch (e: UserRecoverableAuthIOException) {
                mProgressDialog.dismiss()
                // Consent is started from the task itself with request code 1001.
                startActivityForResult(
                    (e).getIntent(),
                    1001
                )
            } catch (e: Exception) {
                mProgressDialog.dismiss()
                Log.d("Google 226", e.message ?: "null")
                mLastError = e
                throw CancellationException(e.message)
            }
        }, {
            Log.e("makeRequestTask:929 ", "${calenderSyncList.size}")
            // The Google sync is sent only when every reminder has an entry, the list isn't empty
            // and the Google switch is still on. For example, four reminders with one GOOGLE key
            // each give four entries.
            if (calenderSyncList.size >= reminderResponse.size && calenderSyncList.isNotEmpty()) {
                if (scGoogle!!.isChecked) {
                    mProgressDialog.dismiss()
                    Toast.makeText(this, "Sync process completed", Toast.LENGTH_SHORT).show()
                    calendarType = "GOOGLE"
                    viewModel.syncCalender(calenderSyncList, calendarType)
                }
            }
        }, {
            // The failure saved in mLastError chooses the response: a Play Services dialog, a
            // consent screen, or a log line. With nothing saved, it only logs.
            mProgressDialog.dismiss()
            if (mLastError != null) {
                if (mLastError is GooglePlayServicesAvailabilityIOException) {
                    showGooglePlayServicesAvailabilityErrorDialog(
                        (mLastError as GooglePlayServicesAvailabilityIOException)
                            .getConnectionStatusCode()
                    )
                } else if (mLastError is UserRecoverableAuthIOException) {
                    startActivityForResult(
                        (mLastError as UserRecoverableAuthIOException)
                            .getIntent(),
                        1001
                    )
                } else {
                    Log.e("makeRequestTask:966 ", "The following error occurred:\n"
                            + mLastError!!.message)
                }
            } else {
                Log.e("makeRequestTask:973 ", "Request cancelled.")
            }
        })
    }

    /**
     * Only asks the view model for the Outlook calendar list; the sync continues in the
     * outlookCalendarList observer, and the success block only logs.
     */
    internal fun makeOutlookRequest() {
        var mLastError: Exception? = null
        executeAsyncTask(lifecycleScope, {
        }, {
            try {
                viewModel.getOutLookCalendarList(outLookAccessToken)

            } catch (e: Exception) {
                mProgressDialog.dismiss()
                Log.d("makeOutlookRequest", e.message ?: "null")
                mLastError = e
                throw CancellationException(e.message)
            }
        }, {
            Log.e("makeRequestTask:1009 ", "${calenderSyncList.size}")
        }, {
            mProgressDialog.dismiss()
            if (mLastError != null) {
                if (mLastError is GooglePlayServicesAvailabilityIOException) {
                    showGooglePlayServicesAvailabilityErrorDialog(
                        (mLastError as GooglePlayServicesAvailabilityIOException)
                            .getConnectionStatusCode()
                    )
                } else if (mLastError is UserRecoverableAuthIOException) {
                    startActivityForResult(
                        (mLastError as UserRecoverableAuthIOException)
                            .getIntent(),
                        1001
                    )
                } else {
                    Log.e("makeRequestTask:1046 ", "The following error occurred:\n"
                            + mLastError!!.message)
                }
            } else {
                Log.e("makeRequestTask:1053 ", "Request cancelled.")
            }
        })
    }

    /**
     * Pages through the user's calendar list, passing a null token first, until no next-page token
     * is returned. The break ends the scan of the current page only; later pages are still
     * fetched. With no match, the calendar is created.
     */
    private fun getCalendarList() {
        var pageToken: String? = null
        var isCalendarFound = false
        do {
            val callist = mService!!.calendarList().list().setPageToken(pageToken).execute()
            val items = callist.items

            for (calendarListEntry in items) {
                if (calendarListEntry.summary.equals(calendarSummary, ignoreCase = true)) {
                    calendarId = calendarListEntry.id
                    Log.e("getCalendarList:1683 ", calendarId.toString())
                    PreferenceUtil.storeStringCalendarCredential(
                        "google_calendar_id",
                        userName,
                        calendarId
                    )
                    isCalendarFound = true
                    break
                }
            }

            pageToken = callist.nextPageToken
        } while (pageToken != null)

        if (!isCalendarFound) {
            createNewCalendar(calendarSummary)
        } else {
            Log.e("remminderResponse392: ", reminderResponse.toString())
            for (i in reminderResponse.indices) {
                insertCalendarEvent(reminderResponse[i],calendarId!!)
            }
        }
    }

    /**
     * Inserts a calendar titled calendarTitle. When the returned id is non-empty, it is stored and
     * every reminder is inserted; with an empty id nothing is inserted.
     */
    private fun createNewCalendar(calendarTitle: String) {
        val calendar = com.google.api.services.calendar.model.Calendar()
        calendar.setSummary(calendarTitle)
        val createdCalendar = mService!!.calendars().insert(calendar).execute()
        Log.e("createNewCalendar: ", createdCalendar.id)
        val calendarId: String? = createdCalendar.id
        if (!calendarId.isNullOrEmpty()) {
            this.calendarId = calendarId
            PreferenceUtil.storeStringCalendarCredential(
                "google_calendar_id",
                userName,
                this.calendarId
            )
            for (i in 0 until reminderResponse.size) {
                insertCalendarEvent(reminderResponse[i], calendarId)
            }
        }
    }

    private fun insertCalendarEvent(
        reminderResponseData: ReminderResponseData? = null,
        calendarId: String
    ) {
        // The calendar id is stored again on each call. A null reminder does nothing further.
        PreferenceUtil.storeStringCalendarCredential(
            "google_calendar_id",
            userName,
            calendarId
        )
        if(reminderResponseData!=null){
            Utils.showErrorLog(
                941,
                "calendar",
                "${reminderResponseData.id} ${reminderResponseData.remindText} ${reminderResponseData.remindAt}"
            )
            var event = Event()
                .setSummary(reminderResponseData.remindText)
            if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
                event = event.setLocation(reminderResponseData.appointmentLocation)
            }
            // The link is set first, and notes are then put before it, giving "notes\nlink" when
            // both exist.
            if (!reminderResponseData.appointmentLink.isNullOrEmpty()) {
                event = event.setDescription(reminderResponseData.appointmentLink)
            }
            if (!reminderResponseData.notes.isNullOrEmpty()) {
                event = event.setDescription(
                    if (event.description == null) reminderResponseData.notes
                    else reminderResponseData.notes + "\n" + event.description
                )
            }

            // These times skip the UTC-to-local step used elsewhere. The stored wall time gets a
            // .000Z suffix, so 14:00:00 becomes T14:00:00.000Z and is read as a UTC instant; the
            // device zone is attached as the event's zone.
            val startDateTime =
                DateTime(changeDateFromOneToAnother(reminderResponseData.remindAt,
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            Log.e("insertCalendarEvent:1643 ", "$startDateTime")
            var start =
                EventDateTime()
                    .setDateTime(startDateTime).setTimeZone(java.util.TimeZone.getDefault().id)
            event.start = start

            val endDateTime =
                DateTime(changeDateFromOneToAnother(reminderResponseData.endAt,
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            var end =
                EventDateTime()
                    .setDateTime(endDateTime)
                    .setTimeZone(java.util.TimeZone.getDefault().id)
            event.end = end;
            Log.e("insertCalendarEvent:1661 ", "$endDateTime")
            // A fixed 10-minute popup replaces the calendar's default reminders, whatever
            // reminder_time_offset says.
            val reminderOverrides = arrayOf(
                EventReminder().setMethod("popup").setMinutes(10)
            )
            val reminders = Event.Reminders()
                .setUseDefault(false)
                .setOverrides(Arrays.asList(*reminderOverrides))
            event.reminders = reminders
            var isGoogleEvent = false
            // For each GOOGLE key, the event whose id is the key's calendar_id is updated; an
            // IOException falls back to inserting a new event. Every GOOGLE key adds an entry, and
            // isGoogleEvent prevents the plain insert below.
            if(reminderResponseData.nativeCalendarKeys !=null){

                reminderResponseData.nativeCalendarKeys?.forEach {
                    if(it.typeName == CalendarTypeKey.GOOGLE.name){
                        try {
                            event = mService!!.events().update(calendarId, it.calendar_id, event).execute()
                            Log.e("updateCalendarEvent:1723 ", "${it.calendar_id}${event.id}")
                            calenderSyncList.add(CalenderSyncRequest(event.id, reminderResponseData.id))
                        }catch (e: IOException){
                            // Update failed, so the event is inserted as new
                            Log.e("insertCalendarEvent: ", "1007")
                            event = mService!!.events().insert(calendarId, event).execute()
                            calenderSyncList.add(CalenderSyncRequest(event.id, reminderResponseData.id))
                        }
                        isGoogleEvent = true
                    }
                }
            }
            if(!isGoogleEvent){
                Log.e("insertCalendarEvent: ", "1018")
                event = mService!!.events().insert(calendarId, event).execute()
                calenderSyncList.add(CalenderSyncRequest(event.id, reminderResponseData.id))
            }
            Log.e("insertCalendarEvent: ", "${event.id} other ${reminderResponseData.remindText} time ${event.start}")
            // Once the count covers all reminders this only logs; the sync itself is sent by
            // makeRequestTask.
            if (calenderSyncList.size >= reminderResponse.size) {
                GlobalScope.launch {
                    withContext(Dispatchers.IO){
                        Log.e("insertCalendarEvent: ", "synced all events to $calendarId")
                    }
                }
            }
        }
    }


    private fun batchCalendarEvent(initialCalendarSize: Int, lastCalendarSize: Int) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                for (i in initialCalendarSize until lastCalendarSize) {
                    insertCalendarEvent(reminderResponse[i], calendarId ?: "")
                }
            }
        }
    }

    private fun deleteCalendarEvent(calendarId: String, eventId: String) {

        mService!!.events().delete(calendarId, eventId).execute()
    }

    /**
     * Pages through every event of the calendar and deletes each with its own request, printing
     * each summary.
     */
    private fun deleteAllEvent(calendarId: String) {
        Log.e("deleteAllEvent:31 ", calendarId)
        var pageToken: String? = null
        do {
            val events = mService!!.events().list(calendarId).setPageToken(pageToken).execute()
            val items = events.items

            for (event in items) {
                val eventId = event.id
                deleteCalendarEvent(calendarId, eventId);
                val summary = event.summary
                println(summary)
            }
            pageToken = events.nextPageToken
        } while (pageToken != null)
    }


    /**
     * Deletes every event in the current Google calendar. Failures are handled the same way as in
     * makeRequestTask, except that an unrecognised error gets no log line.
     */
    private fun deleteRequestTask() {
        var mLastError: Exception? = null
        executeAsyncTask(lifecycleScope, {
            showProgressBar()
        }, {
            try {
                deleteAllEvent(calendarId ?: "")
            } catch (e: Exception) {
                Log.d("Google 226", e.message ?: "null")
                mLastError = e
                throw CancellationException(e.message)
            }
        }, {
            hideProgressBar()
        }, {
            hideProgressBar()
            if (mLastError != null) {
                if (mLastError is GooglePlayServicesAvailabilityIOException) {
                    showGooglePlayServicesAvailabilityErrorDialog(
                        (mLastError as GooglePlayServicesAvailabilityIOException)
                            .getConnectionStatusCode()
                    )
                } else if (mLastError is UserRecoverableAuthIOException) {
                    startActivityForResult(
                        (mLastError as UserRecoverableAuthIOException)
                            .getIntent(),
                        1001
                    )
                }
            }
        })
    }


    private fun displayError(exception: Exception) {
        Log.e("displayError: ", exception.toString())
    }

    companion object {
        /**
         * Add or update requests for the Google calendar event of an appointment, posted by the
         * appointment summary after an edit.
         */
        val upsertToGoogleCalendarLiveData = MutableLiveData<UpsertToGoogleCalendarModel>()

        val scopes: Array<String>
            get() = arrayOf("User.Read", "Calendars.ReadWrite")

        var tempNativeCalendarKeysList = ArrayList<NativeCalendarKeyItem>()
    }

    private fun updateUI() {
        isfetchOutlookCalendarList = true
        if (with(Ext) { ("").getCalendarCredential("outlook_calendar_id",
                userName) }.isEmpty()
        ) {
            makeOutlookRequest()
        }

    }


    private fun showToastOnSignOut() {
        Toast.makeText(this, "Signed Out.", Toast.LENGTH_SHORT).show()
    }


    /**
     * Reads a per-user Boolean sync flag.
     */
    private fun isEnable(key: String): Boolean {
        return with(Ext) { (false).getCalendarCredential(key, userName) }
    }

    /**
     * Stores and returns the name of the first device account, or returns null when there is none.
     */
    fun getEmail(context: Context): String? {
        val accountManager = AccountManager.get(context)
        val account = getAccount(accountManager)
        if (account != null) {
            PreferenceUtil.storeStringCalendarCredential(
                "native_auth_account",
                userName,
                account.name
            )
            if(account.name != null){
               if(scNative!!.isChecked){
               }
            }
            Log.e("getEmail: ", account.name)
        }
        return if (account == null) {
            null
        } else {
            account.name
        }
    }

    /**
     * Returns the first account in the returned array, or null when the array is null or empty.
     */
    private fun getAccount(accountManager: AccountManager): Account? {
        val accounts = accountManager.getAccountsByType("")
        return if (accounts != null && accounts.isNotEmpty()) {
            accounts[0]
        } else {
            null
        }
    }

    /**
     * True only when every listed permission is granted, and true for an empty array. A null
     * context throws through !!.
     */
    private fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    context!!,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Headers attached to each Outlook batch sub-request, with the access token sent as a bearer
     * token.
     */
    private fun getHeaders(accessToken: String): Map<String, String> {

        return mapOf("ConsistencyLevel" to "eventual", "Content-Type" to "application/json", "Authorization" to "Bearer $accessToken")
    }

    private fun getBody(notes: String): Map<String, String> {

        return mapOf("contentType" to "HTML", "content" to notes)
    }


}
